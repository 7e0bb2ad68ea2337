/*
 * Converts a page of standard events into event models, giving every event the same mapped
 * position headers alongside its own positions and the payload's configured positions.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import mapper.Mapper
import eventmodel.toEventModel

class StandardEventsResponse : Mapper<StandardEventsResponse, List<EventModel>> {

    override fun map(value: StandardEventsResponse): List<EventModel> {
        // Mapped once before the loop and shared by every event.
        val positionHeaders = value.payload.positionHeaders.mapToModel()
        // A null events list gives an empty result; each event's header carries the conversion.
        return value.payload.events?.map {
            it.eventHeader.toEventModel(
                headers = positionHeaders,
                positionHeaders = it.positions,
                configuredPositions = value.payload.positionHeaders.configuredPositions
            )
        } ?: listOf()
    }
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: SportPayload = SportPayload()
}
