/*
 * Receives the delete result for the dialog. Action 0 passes the returned list to onConfirm, and
 * action 1 hands the PaymentError to handleError. Both actions clear the card and dismiss the
 * dialog.
 */
package app.welbevia

import app.errors2.PaymentError
import observers.handleError

class DeleteDialogResultListener(val dialog: DeleteVivaCardDialog, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val list = p1 as List<*>
                dialog.onConfirm?.invoke(list)
                dialog.card = null
                dialog.dismiss()
            }
            else -> {
                val p1 = p1 as PaymentError
                dialog.card = null
                dialog.dismiss()
                dialog.handleError(p1)
            }
        }
    }
}
