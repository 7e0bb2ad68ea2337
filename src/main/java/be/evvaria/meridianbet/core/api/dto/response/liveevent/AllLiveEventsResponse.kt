/*
 * Flattens a live-events response grouped by sport into one list of EventModel. Each sport's
 * position headers are converted once, and every event in that sport reuses them along with its
 * own positions and the sport's configured positions.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import eventmodel.toEventModel
import mapper.Mapper

class AllLiveEventsResponse : Mapper<Any?, Any?> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = AllLiveSportPayLoad()

    /**
     * Throws if value is null or not an AllLiveEventsResponse.
     */
    override fun map(value: Any?) = map(value as AllLiveEventsResponse)

    /**
     * Maps the argument, not this instance.
     */
    fun map(value: AllLiveEventsResponse): List<EventModel> {

        val list: MutableList<EventModel> = mutableListOf()

        value.payload.sports.forEach { sports ->
            val positions = sports.positionHeaders.mapToModel()
            // A sport with null events adds nothing, and the output order is by sport and then by
            // event.
            sports.events?.forEach { event ->
                list.add(
                    event.eventHeader.toEventModel(
                        positions,
                        event.positions,
                        sports.positionHeaders.configuredPositions,
                    )
                )
            }

        }
        return list
    }
}
