/*
 * Dispatches card-related callbacks for a DepositDialog, choosing the action by the caseIndex
 * fixed at construction and casting the untyped argument to the type that case expects. Case 0
 * fills and shows the saved-card list, cases 1, 5 and 6 open the same WebDialogFragment for a URL,
 * and case 2 forwards a result to handlePaymentEvent. Case 3, case 4 and the else branch open a
 * delete dialog for one of three card kinds. A handler built with an index that does not match its
 * caller's argument fails at the cast with a ClassCastException.
 */
package app.payments.ui

import actions.ActivityCallback
import app.lorvanor.DeleteCardDialogFragment
import app.payment.monricard.CardDeleteDialog
import app.ui.dialogs.setVisible
import app.welbevia.DeleteVivaCardDialog
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import paymentmethods.BankTransferResult

class CardActionsHandler(
    private val owner: DepositDialog,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null list is accepted and shown as no saved cards.
                p1 as List<LorvaNorCardUI>?
                owner.binding.lorvaNorView.setSavedCards(p1 ?: emptyList())
                owner.binding.lorvaNorView.setVisible(true)
            }
            1 -> {
                // The argument must be a non-null String, because a null throws at this cast.
                p1 as String
                val activity = owner.activity
                // When the dialog is no longer attached to an activity, the URL is dropped and no
                // dialog is shown.
                if (activity != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = p1
                    dialog.title = null
                    dialog.isHtml = false
                    dialog.hideToolbar = false
                    dialog.openInBrowser = false
                    dialog.htmlContent = null
                    dialog.postData = null
                    dialog.extraHeaders = HashMap()
                    dialog.onDismiss = ActivityCallback(activity, 25)
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            2 -> {
                p1 as BankTransferResult
                owner.handlePaymentEvent(p1)
            }
            3 -> {
                p1 as LorvaNorCardUI
                val dialog = DeleteCardDialogFragment()
                dialog.selectedCard = p1
                dialog.paymentMethod = owner.paymentMethod
                // Once deletion completes, the result goes to case 0 of this handler, so it must
                // be the refreshed List<LorvaNorCardUI>.
                dialog.onDeleted = CardActionsHandler(owner, 0)
                // Delete dialogs are shown on the parent fragment manager, while the URL dialogs
                // use the activity's supportFragmentManager.
                dialog.show(owner.parentFragmentManager, "DeleteCardBottomSheet")
            }
            4 -> {
                p1 as WelbeViaCardUI
                val dialog = DeleteVivaCardDialog()
                dialog.card = p1
                dialog.paymentMethod = owner.paymentMethod
                dialog.onConfirm = PaymentCallback(owner, 29)
                dialog.show(owner.parentFragmentManager, "DeleteVivaCardBottomSheet")
            }
            5 -> {
                p1 as String
                val activity = owner.activity
                if (activity != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = p1
                    dialog.title = null
                    dialog.isHtml = false
                    dialog.hideToolbar = false
                    dialog.openInBrowser = false
                    dialog.htmlContent = null
                    dialog.postData = null
                    dialog.extraHeaders = HashMap()
                    dialog.onDismiss = ActivityCallback(activity, 25)
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            6 -> {
                p1 as String
                val activity = owner.activity
                if (activity != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = p1
                    dialog.title = null
                    dialog.isHtml = false
                    dialog.hideToolbar = false
                    dialog.openInBrowser = false
                    dialog.htmlContent = null
                    dialog.postData = null
                    dialog.extraHeaders = HashMap()
                    dialog.onDismiss = ActivityCallback(activity, 25)
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            else -> {
                // Every index above 6 lands here, so the argument must be a MonriCardUI.
                p1 as MonriCardUI
                val dialog = CardDeleteDialog()
                dialog.card = p1
                dialog.paymentMethod = owner.paymentMethod
                dialog.paymentCallback = PaymentCallback(owner, 27)
                dialog.show(owner.parentFragmentManager, "DeleteMonriCardBottomSheet")
            }
        }
        // Every case returns Unit, so callers never get a value back from this handler.
        return Unit
    }
}
