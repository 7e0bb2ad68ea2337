package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import app.util.DateFormatter

/**
 * Only the segments and ticket id vary. isLivePlay and the game values below are always the same.
 */
internal suspend fun CasinoLobbyViewModel.addVirtualGame(games: ArrayList<CasinoSegmentUI>, ticketId: Int) {
    DateFormatter.postResult(
        filterStore.addVirtualGameToTicket(
            AddVirtualGameOnTicketValue(
                caseSeg = games,
                isLivePlay = false,
                ticketId = ticketId,
                keno = "LUCKY6",
                gameId = 2655
            )
        )
        , eventState
    )
}
