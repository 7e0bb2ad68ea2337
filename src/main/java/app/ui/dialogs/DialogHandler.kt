package app.ui.dialogs

import app.base.BaseActivity2
import app.dialog.AccountVerificationDialog
import app.dialogs.LifetimeNetProfitDialog
import app.limit2.SetLimitDialog
import app.signin.FingerprintDialogFragment
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI

/**
 * The activity's queue of named dialogs, one shown at a time: the head of dialogQueue is the one
 * showing (currentDialog). When it closes, PaymentDialogFragment.onDialogDismissed removes it and
 * shows the next one through showDialog(item).
 */
class DialogHandler(private val activity: BaseActivity2) {

    var currentDialog: String? = null

    val dialogQueue: MutableList<DialogHandlerObject> = mutableListOf()

    /** Queues the dialog [name]; it shows at once when no other queued dialog is showing. */
    fun showDialog(name: String, params: HashMap<String, Any>) {
        val item = DialogHandlerObject(name, params)
        dialogQueue.add(item)
        if (currentDialog == null) {
            currentDialog = name
            showDialog(item)
        }
    }

    /** Shows the dialog that [item] names, with its parameters. */
    fun showDialog(item: DialogHandlerObject) {
        val fragmentManager = activity.supportFragmentManager
        when (item.enumName) {
            DialogNames.NET_BALANCE -> LifetimeNetProfitDialog().apply {
                profit = item.customParams[DialogNames.NET_BALANCE_MODEL] as LifetimeNetProfitUI?
            }.show(fragmentManager, item.enumName)
            DialogNames.VERIFICATION_USER -> AccountVerificationDialog().show(fragmentManager, item.enumName)
            DialogNames.LIMITS -> SetLimitDialog().show(fragmentManager, item.enumName)
            DialogNames.FINGER_PRINT -> FingerprintDialogFragment().show(fragmentManager, item.enumName)
        }
    }

    /** Opens the dialog [name] through the queue, as showDialog does. */
    fun openDialog(name: String, params: HashMap<String, Any>) = showDialog(name, params)
}
