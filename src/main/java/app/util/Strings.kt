package app.util

import be.evvaria.meridianbet.core.api.dto.response.VirtualEventWithMarketsResponse
import be.evvaria.meridianbet.core.room.model.GameModel

/** Helpers the virtual-event sync applies to the server's event lists. */
object Strings {
    /** The games (markets) of every virtual event in the list, in event order. */
    @JvmStatic
    fun toGames(events: List<VirtualEventWithMarketsResponse>): List<GameModel> =
        events.flatMap { it.gameModel.orEmpty() }
}
