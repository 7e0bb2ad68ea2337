/*
 * Dispatches payout-screen callbacks by kind, casting the stored target and the argument to what
 * each kind needs. Kind 0 stores a chosen bank account on a MainBankTransferWidget and kind 1
 * gates a ticket confirm button. Kind 2 toggles early-payout info, kind 3 forwards a card
 * selection, kind 4 turns a query into a search-filter event, and any other kind swaps the scan
 * and fetch controls.
 */
package app.payments

import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget
import app.event.list.GameGroupAdapter
import app.event.list.OnChangeSearch
import app.ui.binding.EarlyPayoutBinding
import binding.PayoutRetailTicketConfirmDialogBinding
import app.ui.dialogs.ViewUtils

class PayoutLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val bankAccount = p1 as BankAccountUI
                val widget = target as MainBankTransferWidget
                widget.bankAccount = bankAccount
                // Picking an account enables the widget's confirm button through its listener, if
                // one is set.
                widget.listener?.invoke(EnableConfirmButton(true))
            }
            1 -> {
                val code = p1 as String
                // The ticket code has exactly six characters
                (target as PayoutRetailTicketConfirmDialogBinding).buttonSubmit.isEnabled = code.length == 6
            }
            2 -> {
                val visible = p1 as Boolean
                // Kind 2 and the fallback both read mainView from an EarlyPayoutBinding but cast
                // it to different view types, so the binding passed must match the kind.
                val earlyPayoutWidget = (target as EarlyPayoutBinding).mainView as EarlyPayoutInfoWidget
                ViewUtils.showOrHide(earlyPayoutWidget, visible)
            }
            3 -> {
                MonriSelectedCardWidget.onCardSelected(target as MonriSelectedCardWidget, p1 as String)
            }
            4 -> {
                val query = p1 as String
                (target as GameGroupAdapter).onFilterChanged.invoke(OnChangeSearch(query))
            }
            else -> {
                val code = p1 as String
                val binding = target as EarlyPayoutBinding
                val imageViewScanCode = binding.mainView as ImageFilterView
                // An empty code shows the scan icon and hides the fetch button; typing "AB", for
                // example, flips both.
                ViewUtils.setVisible(imageViewScanCode, code.length == 0)
                val buttonFetchTicket = binding.buttonFetchTicket as ImageView
                ViewUtils.setVisible(buttonFetchTicket, code.length > 0)
            }
        }
        return Unit
    }
}
