package app.dialog2

import androidx.lifecycle.viewModelScope
import app.payments.BankAccountEmptyEvent
import app.payments.OnEnteredCode
import app.ui.binding.TicketMultibetBinding
import app.viewmodel.PayoutRetailTicketCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The retail payout confirm widget's events on PayoutRetailFragment (its listener of kind 14): the
 * close resets the widget and clears the shown ticket; an entered code pays the shown ticket out
 * (the result reaches TicketViewModel2.payoutResult).
 */
class PayoutConfirmListener(
    private val kind: Int,
    private val fragment: PayoutRetailFragment,
    private val binding: TicketMultibetBinding
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        fragment.resetScanState()
        when (event) {
            is BankAccountEmptyEvent -> {
                binding.payoutConfirmWidget.reset(false)
                fragment.clearResults()
            }
            is OnEnteredCode -> {
                val viewModel = fragment.ticketViewModel()
                // The payout code is a number: leading zeros are not kept.
                val code = event.ticketCode.trim().toIntOrNull() ?: 0
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PayoutRetailTicketCoroutine(code, viewModel, event.ticketId, null)(this)
                }
            }
        }
    }
}
