/*
 * Sends the chosen virtual game values to sortStore for adding to a ticket, and posts the outcome
 * to addToTicketState through DateFormatter.postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import app.util.DateFormatter

/**
 * ticketId is sent as numberOfGames, and multiplier is always false.
 */
internal suspend fun CasinoLobbyViewModel.addVirtualGame(games: List<String>, ticketId: Int) {
    DateFormatter.postResult(
        sortStore.addVirtualGameOnTicket(
            AddVirtualGameOnTicketValue(
                selectedValues = games,
                multiplier = false,
                numberOfGames = ticketId,
                virtualGameType = "LUCKY6",
                templateId = 2655
            )
        )
        , addToTicketState
    )
}
