package app.viewmodel

import app.betting.notify.NotificationSettings
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import app.util.DateFormatter
import app.outcome.StateHandler
import app.outcome.SuccessState

internal suspend fun TicketViewModel2.submitTicketCoroutine(
    ticketType: Int,
    isLive: Boolean,
    isVirtual: Boolean,
    isSingle: Boolean
) {
    // The flag is on only around the submit and post. It is turned off again even if submitTicket
    // throws or is cancelled.
    NotificationSettings.enabled = true
    try {
        val result = ticketUseCases.submitTicket(
                SubmitTicketValue(
                    ticketType,
                    isLive,
                    isVirtual,
                    isSingle
                )
            )
        DateFormatter.postResult(result, submitTicketResult)
        if (result is SuccessState<*>) ticketResetEvent.postValue(StateHandler(SuccessState(true)))
    } finally {
        NotificationSettings.enabled = false
    }
}

/** The submit in the form the ticket's wallet buttons start it (JobRelaunchContinuation); mode is not read. */
internal class SubmitTicketCoroutine(
    private val walletType: Int,
    private val viewModel: TicketViewModel2,
    private val mode: Any?,
    private val forceRefresh: Boolean,
    private val showLoading: Boolean,
    private val showError: Boolean,
) {
    suspend operator fun invoke() = viewModel.submitTicketCoroutine(walletType, forceRefresh, showLoading, showError)
}
