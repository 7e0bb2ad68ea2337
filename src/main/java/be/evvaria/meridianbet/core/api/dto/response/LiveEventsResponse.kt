/*
 * Flattens a live-events response into event models, one per event across every sport in the
 * payload.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import mapper.Mapper
import app.mapper.ModelMappers

class LiveEventsResponse : Mapper<LiveEventsResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: SportsPayload = SportsPayload()

    /**
     * Reads only the passed value, not this instance, so any response object can act as the
     * mapper.
     */
    override fun map(value: LiveEventsResponse): List<EventModel> {
        val list = arrayListOf<EventModel>()
        value.payload.sports.forEach { payload ->
            val positionHeaders = payload.positionHeaders.mapToModel()
            // A sport whose events are null adds nothing.
            payload.events?.forEach { event ->
                list.add(
                    ModelMappers.toEventModel(event.eventHeader,
                        positionHeaders,
                        event.positions,
                        payload.positionHeaders.configuredPositions)
                )
            }

        }

        // Order follows sports, then events within each sport.
        return list
    }
}
