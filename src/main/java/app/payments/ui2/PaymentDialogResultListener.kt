/*
 * Turns the delete dialog's observed result into its outcome, with mode choosing whether the
 * result is read as the new list or as a PaymentError.
 */
package app.payments.ui2

import app.errors2.PaymentError
import app.observers.ObserverUtils

// mode 0 handles the deleted result, any other mode handles an error
class PaymentDialogResultListener(
    private val dialog: DeletePaymentMethodDialog,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = result as List<Any>
                dialog.onConfirm?.invoke(paymentMethods)
                dialog.paymentId = null
                dialog.dismiss()
            }

            else -> {
                // A result that is not a PaymentError throws ClassCastException here, before the
                // dialog is dismissed.
                val error = result as PaymentError
                dialog.paymentId = null
                // dismiss is called before showError, and both are passed the same dialog.
                dialog.dismiss()
                ObserverUtils.showError(dialog, error)
            }
        }
    }
}
