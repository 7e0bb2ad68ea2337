/*
 * Cancel handler for the delete dialog: it clears paymentId and closes the dialog without sending
 * any request.
 */
package app.payments.ui2

import android.view.View

class PaymentDialogClickListener(private val dialog: DeletePaymentMethodDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.paymentId = null
        dialog.dismiss()
    }
}
