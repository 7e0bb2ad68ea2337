// Stand-in for the Monri payments SDK: a payment's state, read again after a required action.
package com.monri.android.model

class PaymentStatusResponse(val paymentResult: PaymentResult? = null)
