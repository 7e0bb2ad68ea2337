package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashout.RefreshCashOutUseCase
import app.cashout.RequestCashOutUseCase
import app.util.postResult
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketViewModel(
    val ticketUseCase: RefreshCashOutUseCase,
    val ticketRepository: RequestCashOutUseCase
) : ViewModel() {

    val loadingState = MutableLiveData<Any?>()
    val ticketResult = MutableLiveData<Any?>()
    /** The my-bets screen's requests (e.g. show the current filter), in the order they were sent. */
    val events = MutableLiveData<Any?>()

    fun sendEvent(event: Any?) {
        viewModelScope.launch(Dispatchers.Main) { events.value = event }
    }

    /** A cash-out request's result (the turbo payout dialog observes ticketResult). */
    val cashOutResult: MutableLiveData<Any?> get() = ticketResult

    /** Sends the cash-out of the ticket for amount; payoutMode is the change option the player accepted. */
    fun sendCashOutRequest(ticketId: String, amount: Double, payoutMode: String) {
        viewModelScope.launch(Dispatchers.IO) { CashOutRequest2(this@TicketViewModel, ticketId, amount, payoutMode).invokeSuspend() }
    }

    /**
     * Loading is posted at once, then the cash-out refresh runs on IO and its result goes to
     * ticketResult. Repeated calls each launch a separate refresh.
     */
    fun sendTicket(ticketUI: TicketUI) {
        loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(ticketUseCase.refreshCashOut(ticketUI), ticketResult)
        }
    }
}
