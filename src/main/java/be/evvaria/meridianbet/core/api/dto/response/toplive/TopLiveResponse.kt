/*
 * Flattens a top-live response into one list of event models. For each sport entry it converts
 * that sport's position headers once, then passes every event, with those headers, through
 * ModelMappers.toEventModel. Only the argument's payload is read, and errorCode and parameters are
 * not consulted.
 */
package be.evvaria.meridianbet.core.api.dto.response.toplive

import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import mapper.Mapper
import app.mapper.ModelMappers

class TopLiveResponse : Mapper<TopLiveResponse, List<EventModel>> {
    var errorCode = 0
        private set
    var parameters: String? = null
        private set
    val payload: SportLiveTopPayload = SportLiveTopPayload()

    override fun map(value: TopLiveResponse): List<EventModel> {
        val eventsModels = arrayListOf<EventModel>()
        // Headers belong to each sport here, so positions and configured positions are rebuilt per
        // sport. Events from all sports are appended in payload order.
        value.payload.sports.forEach { eventPayload ->
            val positions = eventPayload.positionHeaders.mapToModel()
            val configuredPositions = eventPayload.positionHeaders.configuredPositions
            eventPayload.events.forEach { event ->
                eventsModels.add(
                    ModelMappers.toEventModel(
                        event.eventHeader,
                        positions,
                        event.positions,
                        configuredPositions,
                        null,
                        true
                    )
                )
            }
        }
        return eventsModels
    }
}
