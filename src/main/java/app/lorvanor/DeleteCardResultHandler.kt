/*
 * Handles the outcome of the delete request for the dialog. Kind 0 takes the success list and kind
 * 1 takes a PaymentError. Both clear the selection and close the dialog.
 */
package app.lorvanor

import app.errors2.PaymentError
import app.observers.ObserverUtils

class DeleteCardResultHandler(val dialog: DeleteCardDialogFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as List<*>
                with(dialog) {
                    // The callback runs before the selection is cleared and the dialog is
                    // dismissed.
                    onDeleted?.invoke(result)
                    selectedCard = null
                    dismiss()
                }
            }
            else -> {
                val event = value as PaymentError
                with(dialog) {
                    selectedCard = null
                    dismiss()
                    // The error is reported after the dismiss, using the dialog as the owner.
                    ObserverUtils.handleError(this, event)
                }
            }
        }
    }
}
