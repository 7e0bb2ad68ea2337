/*
 * Builds a SingleEventModel from a single-event response. The header becomes the event model, and
 * the games and group configuration go through the extension functions in SingleEventResponseKt.
 * Booster events, if present, are mapped and sorted.
 */
package be.evvaria.meridianbet.core.api.dto.response

import eventmodel.toEventModel
import be.evvaria.meridianbet.core.api.dto.response.braratro.mapToRoom
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import mapper.Mapper

class SingleEventResponse : Mapper<SingleEventResponse, SingleEventModel> {

    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: SingleEventPayload = SingleEventPayload()

    override fun map(value: SingleEventResponse): SingleEventModel {
        val model = payload.eventHeader.toEventModel(emptyList(), emptyList(), false)
        // Every game gets the header's event id and state, with an empty string when the state is
        // null.
        val eventGames = payload.eventGames.mapToModel(
            payload.eventHeader.eventId,
            payload.eventHeader.state ?: ""
        )
        // Group models get sport id 0 when the header has none.
        val gameGroupConfiguration = payload.gameGroupConfiguration.mapToGameGroupModel(
            payload.eventHeader.sport.sportId ?: 0L
        )
        // Null when betBooster or its events are null. Otherwise BET_BOOST sorts first,
        // SINGLE_BOOST second and any other type third. Ties break on startTime and then on
        // eventId, so a SINGLE_BOOST at 10:00 still comes before an unknown type at 09:00.
        val braraTroEvents = payload.betBooster?.events?.map { it.mapToRoom() }?.sortedWith(
            compareBy({
                when (it.boosterType) {
                    "BET_BOOST" -> 1
                    "SINGLE_BOOST" -> 2
                    else -> 3
                }
            }, { it.startTime }, { it.eventId }))
        return SingleEventModel(model, eventGames.toMutableList(), gameGroupConfiguration.toMutableList(), braraTroEvents)
    }
}
