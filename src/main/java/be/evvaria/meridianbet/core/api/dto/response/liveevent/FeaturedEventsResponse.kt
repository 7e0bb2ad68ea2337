/*
 * Turns a featured-events response into a flat list of EventModel, with one model per event in
 * payload order.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.room.model.EventModel
import eventmodel.toEventModel
import mapper.Mapper

class FeaturedEventsResponse : Mapper<Any?, Any?> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = FeaturedEventsPayload()

    /**
     * Throws if value is null or not a FeaturedEventsResponse.
     */
    override fun map(value: Any?) = map(value as FeaturedEventsResponse)

    fun map(value: FeaturedEventsResponse): List<EventModel> {
        val list: MutableList<EventModel> = mutableListOf()
        // Featured events have no position headers, so each call passes empty position lists,
        // true, and the event's market.
        value.payload.events.forEach { event ->
            list.add(
                event.eventHeader.toEventModel(
                    listOf(),
                    emptyList(),
                    true,
                    event.market
                )
            )
        }
        return list
    }
}
