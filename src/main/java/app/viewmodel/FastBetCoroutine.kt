package app.viewmodel

import app.actions.CheckSubmitAuthorizationUseCase

/**
 * The fast bet (direct playing, switched on in the settings): the ticket a tapped odd was just put
 * on is placed at once, its pay-in the player's default pay-in; the outcome reaches the slip as its
 * Submit's does (submitTicketResult).
 */
class FastBetCoroutine(private val viewModel: TicketViewModel2) {
    suspend operator fun invoke() {
        (viewModel.ticketUseCases.auxiliary as CheckSubmitAuthorizationUseCase).applyDefaultPayin()
        viewModel.submitTicketCoroutine(0, false, false, false)
    }
}
