/*
 * Routes one untyped value to one of the payment dialog's reactions, chosen by the integer kind
 * fixed at construction. Kinds 0 and 1 open a String URL in a web dialog, with or without a
 * header. Kinds 2 and 3 feed a payment method or a card list into the cards widget, and 4 to 6
 * handle a card-loading error, the confirm result and the confirm error. Any other kind
 * re-evaluates the OK button. Each branch first casts the argument to its expected type, so a
 * mismatched value throws ClassCastException before any view changes.
 */
package app.payments.ui

import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.text.EventDispatcher
import app.errors2.PaymentError
import app.webdialog.WebDialogFragment

internal class MonriDialogCallback(
    private val fragment: MonriPaymentDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?): Unit {
        return when (kind) {
            0 -> {
                // If the fragment is detached, activity is null and no dialog opens. The cast
                // still runs first, so a non-String argument throws either way.
                val url = param as String
                fragment.activity?.let { activity ->
                    WebDialogFragment().apply {
                        this.url = url
                        htmlContent = null
                        showHeader = true
                        showFooter = false
                        closeOnRedirect = false
                        title = null
                        redirectUrl = null
                        extraHeaders = HashMap()
                        onCloseListener = EventDispatcher(activity, 25)
                    }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
                Unit
            }
            1 -> {
                val url = param as String
                fragment.activity?.let { activity ->
                    WebDialogFragment().apply {
                        this.url = url
                        htmlContent = null
                        // Same as kind 0 except that the header is hidden. The fragment wires this
                        // kind to the cards widget's terms link.
                        showHeader = false
                        showFooter = false
                        closeOnRedirect = false
                        title = null
                        redirectUrl = null
                        extraHeaders = HashMap()
                        onCloseListener = EventDispatcher(activity, 25)
                    }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
                Unit
            }
            2 -> {
                val ui = param as PaymentMethodUI?
                fragment.binding!!.run {
                    // A null payment method leaves the widget unchanged.
                    ui?.let { cardsWidget.bindPaymentMethod(it) }
                }
                Unit
            }
            3 -> {
                // List is covariant, so this fits the element type the widget expects
                @Suppress("UNCHECKED_CAST")
                val cards = param as List<Nothing>?
                fragment.showWidget()
                cards?.let {
                    fragment.binding!!.run {
                        cardsWidget.setCards(it)
                    }
                }
                Unit
            }
            4 -> {
                // The error value is only type-checked. The handling is the same widget reveal as
                // after a successful load, and the error itself is not shown.
                param as PaymentError
                fragment.showWidget()
                Unit
            }
            5 -> {
                val ui = param as MonriConfirmUI?
                fragment.setLoading(false)
                fragment.getHostActivity()?.let { it ->
                    fragment.let { fragment ->
                        MonriConfirmDialog().let {
                            it.url = ui?.redirectUrl
                            it.html = null
                            it.confirmInfo = ui
                            it.successTemplate = fragment.successHtml
                            it.errorTemplate = fragment.errorHtml
                            it.statusCode = ui?.responseCode
                            it.messageText = ui?.statusMessage
                            it
                        }.show(it.supportFragmentManager, "ShowMonriUrlDialog")
                    }
                }
                // Runs whether or not a host activity was found, so without one the payment dialog
                // closes with nothing shown.
                fragment.dismiss()
                Unit
            }
            6 -> {
                val error = param as PaymentError
                // Loading is cleared first, so the OK and Cancel buttons are back before the error
                // appears.
                fragment.setLoading(false)
                fragment.showError(error)
                Unit
            }
            else -> {
                // The flag's value is ignored because the widget's own check decides. A
                // non-Boolean argument fails this cast.
                param as Boolean
                fragment.binding!!.let { ui ->
                    ui.run {
                        // The OK button follows the widget's own validity check
                        val isValidCards = cardsWidget.isFormValid()
                        if (!isValidCards) {
                            okButton.isEnabled = false
                        } else {
                            okButton.isEnabled = true
                        }
                    }
                }
                Unit
            }
        }
    }
}
