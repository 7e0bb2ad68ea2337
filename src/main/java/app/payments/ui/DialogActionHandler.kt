/*
 * Runs one of four dialog callbacks chosen by mode, each taking one untyped argument and returning
 * UnitValue.instance: toggling the cancel button, finishing with a provider result, reporting a
 * payment error, or opening a URL in a web dialog. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws.
 */
package app.payments.ui

import app.coroutine.result.UnitValue
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.text.EventDispatcher
import app.webdialog.WebDialogFragment
import kotlin.jvm.functions.Function1
import payment.response.PaymentProviderResult

// mode selects which of the dialog's callbacks this instance runs
class DialogActionHandler(val owner: PaymentDetailsDialog, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                // A non-null argument enables the button and null disables it; binding must
                // already be inflated or this throws.
                owner.binding!!.cancelButton.isEnabled = it != null
                return UnitValue.instance
            }
            1 -> {
                val result = it as PaymentProviderResult?
                owner.setButtonsEnabled(false)
                result?.also { owner.handleResponseEvent(result, true) }
                // Dismisses whether or not a result arrived, after the buttons are disabled.
                owner.dismiss()
                return UnitValue.instance
            }
            2 -> {
                val error = it as PaymentError
                owner.setButtonsEnabled(false)
                // An ApiError2 supplies a user-facing message from its error response; every other
                // PaymentError goes to showError.
                if (error is ApiError2) {
                    val message = error.errorResponse.getUserMessage(owner.requireContext(), error)
                    owner.showNotificationMessage(message, true)
                } else {
                    owner.showError(error)
                }
                return UnitValue.instance
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here, for example 3 or -1, and the argument
                // must then be a String URL.
                val url = it as String
                val activity = owner.activity
                // With no attached activity there is no fragment manager, so the URL is dropped
                // without showing anything.
                if (activity != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = url
                    dialog.html = null
                    dialog.isDismissible = true
                    dialog.isFullScreen = false
                    dialog.hideToolbar = false
                    dialog.title = null
                    dialog.message = null
                    dialog.extraHeaders = HashMap<String, String>()
                    dialog.onDismiss = EventDispatcher(activity, 25)
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
                return UnitValue.instance
            }
        }
    }
}
