/*
 * Routes a click to an action on one of several screen objects, picked by the integer kind given
 * at construction. The target is stored untyped and cast to the type its kind expects, so pairing
 * a kind with the wrong target throws ClassCastException when the click happens, not at
 * construction. The clicked View itself is never read.
 */
package app.ui.payments

import android.view.View
import app.coroutine.result.UnitValue
import limits.ClearLimitEvent
import app.limit2.LimitTransactionDataView
import app.limit2.SetLimitDialog
import app.notifications.ReadAllEvent
import app.payments.BankAccountEmptyEvent
import app.payments.OpenChooseBank
import app.sheet.SelectionSheetFragment
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NotificationReadAllButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import dialogs.CachedInstance

class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind outside 0 to 8, negatives included, falls to the else branch and dismisses a
        // SelectionSheetFragment.
        when(kind) {
            0 -> (target as NotificationReadAllButton).listener?.invoke(ReadAllEvent)
            1 -> (target as ToolbarBalanceButton).onClickListener?.invoke(UnitValue.INSTANCE)
            2 -> (target as LimitTransactionDataView).event?.invoke(ClearLimitEvent)
            3 -> (target as SetLimitDialog).dismiss()
            4 -> (target as IMVerificationActivity).onBackPressed()
            // A CachedInstance holding a value is cleared and given update(null) on the first
            // click; only a click when value is already null dismisses it.
            5 -> (target as CachedInstance).let {if(it.value!=null) { it.value = null; it.update(null) } else it.dismiss()}
            6 -> (target as AddBankAccountEUWidget).listener?.invoke(OpenChooseBank((target as AddBankAccountEUWidget).selectedBank?.id))
            // Each click flips expand and then calls refresh.
            7 -> (target as InputBetShopWidget).let { it.expand = !it.expand; it.refresh() }
            8 -> (target as PayoutRetailTicketConfirmDialogWidget).listener?.invoke(BankAccountEmptyEvent.INSTANCE)
            else -> (target as SelectionSheetFragment).dismiss()
        }
    }

}
