/*
 * Maps a league's events response to event models. The payload's position headers are converted
 * once and passed, with each event's header and positions, to ModelMappers.toEventModel.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import app.mapper.ModelMappers
import mapper.Mapper

class EventsByLeagueResponse : Mapper<EventsByLeagueResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = SportLeaguePayload()

    /**
     * Reads value rather than this; null events give an empty list.
     */
    override fun map(value: EventsByLeagueResponse): List<EventModel> {
        val headerEvents = value.payload.positionHeaders.mapToModel()
        return value.payload.events?.map { ModelMappers.toEventModel(it.eventHeader, headerEvents, it.positions , value.payload.positionHeaders.configuredPositions,  null) } ?: listOf()
    }
}
