/*
 * Turns a top-standard response into a list of event models. All events share one set of position
 * headers, and each event is passed through ModelMappers.toEventModel in payload order.
 */
package be.evvaria.meridianbet.core.api.dto.response.topstandard

import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import mapper.Mapper
import app.mapper.ModelMappers

class TopStandardResponse : Mapper<TopStandardResponse, List<EventModel>> {
    var errorCode = 0
        private set
    var parameters: String? = null
        private set
    val payload: SportStandardTopEventPayload = SportStandardTopEventPayload()

    override fun map(value: TopStandardResponse): List<EventModel> {
        val eventsModels = arrayListOf<EventModel>()
        // Headers are converted once for the whole payload, unlike the per-sport handling of the
        // live response. An empty events list yields an empty result.
        val positions = value.payload.positionHeaders.mapToModel()
        val configuredPositions = value.payload.positionHeaders.configuredPositions
        value.payload.events.forEach { event ->
            eventsModels.add(
                ModelMappers.toEventModel(
                    event.eventHeader,
                    positions,
                    event.positions,
                    configuredPositions,
                    null,
                    false,
                    true
                )
            )
        }
        return eventsModels
    }
}
