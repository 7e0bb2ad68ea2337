/*
 * Reacts to a value emitted for the withdraw fragment, choosing by kind: kind 0 opens the value as
 * a URL in a web dialog over the host activity, and every other kind opens a sheet for deleting
 * the given card.
 */
package app.payment.withdraw

import actions.ActivityCallback
import app.welbevia.DeleteVivaCardDialog
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

class DialogActionLambda(
    private val fragment: WithdrawDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val html = value as String
                val act = fragment.activity
                // When the fragment has no activity the URL is dropped and no dialog appears.
                if (act != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = html
                    dialog.title = null
                    dialog.hideToolbar = false
                    dialog.isFullScreen = false
                    dialog.allowZoom = false
                    dialog.headerTitle = null
                    dialog.postData = null
                    dialog.extraHeaders = HashMap<String, String>()
                    dialog.onDismiss = ActivityCallback(act, 25)
                    dialog.show(act.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            else -> {
                val vivaCard = value as WelbeViaCardUI
                val dlg = DeleteVivaCardDialog()
                dlg.card = vivaCard
                // The payment method is read when the value arrives, not when this lambda was
                // built.
                dlg.paymentMethod = fragment.selectedPaymentMethod
                dlg.onConfirm = WithdrawCallback(fragment, 23)
                // The sheet goes through the parent fragment manager, not the activity's.
                dlg.show(fragment.parentFragmentManager, "DeleteVivaCardBottomSheet")
            }
        }
    }
}
