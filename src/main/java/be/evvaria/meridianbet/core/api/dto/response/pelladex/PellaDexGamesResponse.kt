/*
 * Flattens every game payload in the response into one list of GameModel rows through mapToModel,
 * keeping payload order; an empty payload gives an empty list.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.room.model.GameModel
import mapper.Mapper

class PellaDexGamesResponse : Mapper<PellaDexGamesResponse, List<GameModel>> {
    val payload: List<PellaDexGamePayload> = emptyList()
    override fun map(value: PellaDexGamesResponse): List<GameModel> {
        return payload.flatMap { payload ->
            payload.mapToModel()
        }
    }
}
