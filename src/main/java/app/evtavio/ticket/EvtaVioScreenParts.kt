package app.evtavio.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.base.BaseActivity2
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.modelui.TicketUI

/*
 * What the my-bets screen (EvtaVioFragment) names beside its view models: its tickets, its report
 * filters, its observers and its messages.
 */

/** A ticket of the my-bets list. */
typealias Ticket = TicketUI

/** A report filter of the my-bets list. */
typealias FilterReportTicket = ReportFilter

/**
 * Observes a view model's result while the screen's view lives: the data of a success goes to
 * onSuccess, the message of an error to onError.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeAppViewModel(source: LiveData<*>, onSuccess: (T) -> Unit, onError: (String) -> Unit = {}) {
    source.observe(viewLifecycleOwner) { value ->
        when (val state = (value as? StateHandler<*>)?.state ?: value) {
            is ErrorState -> onError(messageOf(state))
            is SuccessState<*> -> onSuccess(state.data as T)
            else -> onSuccess(state as T)
        }
    }
}

/** The same for a result the server answers directly (the ticket print). */
fun <T> Fragment.observeApiViewModel(source: LiveData<*>, onSuccess: (T) -> Unit, onError: (String) -> Unit) =
    observeAppViewModel(source, onSuccess, onError)

private fun messageOf(error: ErrorState): String {
    val api = error.error as? ApiError2 ?: return error.error.toString()
    return api.errorResponse.getJoinedErrorMessages() ?: api.errorResponse.getError() ?: ""
}

/** The screen's messages, shown by the hosting activity. */
class ScreenMessages(private val fragment: Fragment) {
    fun showSuccess(message: String) {
        (fragment.activity as? BaseActivity2)?.showToast(message, true)
    }

    fun showError(message: String) {
        (fragment.activity as? BaseActivity2)?.showToast(message, false)
    }
}

/** The my-bets screen shows its messages through this. */
val EvtaVioFragment.SnackbarManager: ScreenMessages get() = ScreenMessages(this)
