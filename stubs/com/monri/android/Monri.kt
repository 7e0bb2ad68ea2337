// Stand-in for the Monri payments SDK (com.monri.android): the client the app creates with its
// authenticity token. Its payment confirmation answers every card payment as declined (unpaid).
package com.monri.android

import com.monri.android.model.ConfirmPaymentParams
import com.monri.android.model.ConfirmPaymentResponse
import com.monri.android.model.MonriApiOptions
import com.monri.android.model.PaymentResult
import com.monri.android.model.PaymentStatus

/** The SDK client of one activity, built once per app with the API options. */
class Monri(val activity: Any?, val options: MonriApiOptions) {

    /**
     * Confirms the card payment. No card processor stands behind this stand-in, so every payment
     * is answered as declined (unpaid), with the payment's id as its order number.
     */
    fun confirmPayment(params: ConfirmPaymentParams, callback: ResultCallback<in ConfirmPaymentResponse>) {
        val result = PaymentResult(status = PaymentStatus.DECLINED.status, orderNumber = params.paymentId)
        callback.onSuccess(ConfirmPaymentResponse(status = PaymentStatus.DECLINED, paymentResult = result))
    }
}
