/*
 * Handles the outcome of a cash-out call for the payout dialog, picked by resultType. Type 1
 * treats the value as a payment error, type 0 as a successful payout, and any other type as a
 * refreshed ticket. The error path and the success path both turn off the ticket widget's loading
 * state, which the cash-out click turned on. The error path maps each failure to a message and
 * decides whether the dialog stays open.
 */
package app.evtavio.ticket

import app.config.StringResolver
import app.errors2.AmountChangedResult
import app.errors2.ApiError2
import app.errors2.NotAllowedResult
import app.errors2.PaymentError
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.PayoutDetailsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget

class CashOutResultHandler(
    private val dialog: TurboPayoutDialog,
    private val resultType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (resultType) {
            1 -> {
                val error = result as PaymentError
                dialog.binding!!.apply {
                    (ticketWidget as TicketDialogWidget).showLoading(null, false)
                }
                // A not-allowed outcome shows a message and closes the dialog. An amount-changed
                // outcome shows a message and leaves the dialog open.
                if (error is NotAllowedResult) {
                    dialog.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                    dialog.dismiss()
                    return
                }
                if (error is AmountChangedResult) {
                    dialog.showMessage(StringResolver.resolve("CASH_OUT_AMOUNT_CHANGED"), true)
                    return
                }
                if (error is ApiError2) {
                    // Server error codes map onto the same two messages and the same close-or-stay
                    // choice. An unlisted code, or any other error type, falls through to the
                    // generic showError below.
                    when (error.errorResponse.code()) {
                        "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID", "CASH_OUT_NOT_ALLOWED" -> {
                            dialog.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                            dialog.dismiss()
                            return
                        }
                        "CASH_OUT_AMOUNT_CHANGED" -> {
                            dialog.showMessage(StringResolver.resolve("CASH_OUT_AMOUNT_CHANGED"), true)
                            return
                        }
                        "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED" -> {
                            dialog.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                            dialog.dismiss()
                            return
                        }
                    }
                }
                dialog.showError(error)
                return
            }
            0 -> {
                val payout = result as PayoutDetailsUI?
                dialog.listener?.invoke(CashOutSuccess)
                dialog.binding!!.apply {
                    (ticketWidget as TicketDialogWidget).showLoading(null, false)
                    payoutText.text = "${payout?.payout} ${payout?.currency}"
                    ViewUtils.setVisibleOrHidden(payoutLayout, true)
                    ViewUtils.setVisibleOrHidden(changeLayout, false)
                    return
                }
            }
            else -> {
                (result as TicketUI?)?.let {
                    // The new ticket replaces the stored one before the values are bound again. A
                    // null ticket leaves the dialog unchanged.
                    dialog.ticket = it
                    dialog.bindTicketValues()
                    return
                }
                return
            }
        }
    }
}
