/*
 * Converts a single-sport live response into a flat list of EventModel, in event order.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import eventmodel.toEventModel
import mapper.Mapper

class LiveEventsBySportResponse : Mapper<Any?, Any?> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = SportLivePayload()

    /**
     * Throws if value is null or not a LiveEventsBySportResponse.
     */
    override fun map(value: Any?) = map(value as LiveEventsBySportResponse)

    fun map(value: LiveEventsBySportResponse): List<EventModel> {
        val list: MutableList<EventModel> = mutableListOf()
        // Converted once and shared by every event, along with the configured positions.
        val positions = value.payload.positionHeaders.mapToModel()
        // If events is null, the result is an empty list.
        value.payload.events?.forEach { event ->  list.add(event.eventHeader.toEventModel(positions, event.positions, value.payload.positionHeaders.configuredPositions)) }
        return list
    }
}
