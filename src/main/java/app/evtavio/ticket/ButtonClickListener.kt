/*
 * Routes clicks from the payout dialog's views, picked by clickType. Codes 0 and 2 close the
 * dialog. Code 1 turns on the ticket widget's loading state and sends a cash-out request. Codes 3
 * and 4, and every other value, store a payout mode and redraw the mode checks.
 */
package app.evtavio.ticket

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget

class ButtonClickListener(
    private val dialog: TurboPayoutDialog,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                dialog.dismiss()
                return
            }
            1 -> {
                dialog.binding!!.apply {
                    (ticketWidget as TicketDialogWidget).showLoading(null, true)
                    // A missing cash-out amount is sent as 0.0, and the payoutMode currently
                    // selected on the dialog goes with the request.
                    dialog.jalvedorViewModel.sendCashOutRequest(
                        dialog.ticket.ticketId,
                        dialog.ticket.cashOutAmount ?: 0.0,
                        dialog.payoutMode
                    )
                }
                return
            }
            2 -> {
                dialog.dismiss()
                return
            }
            3 -> {
                dialog.payoutMode = "UP_TO_10_PERCENTS"
                dialog.bindPayoutModeChecks()
                return
            }
            4 -> {
                dialog.payoutMode = "ALL_CHANGES"
                dialog.bindPayoutModeChecks()
                return
            }
            else -> {
                dialog.payoutMode = "JUST_BIGGER"
                dialog.bindPayoutModeChecks()
                return
            }
        }
    }
}
