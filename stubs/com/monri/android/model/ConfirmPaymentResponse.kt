// Stand-in for the Monri payments SDK: the answer to a payment confirmation.
package com.monri.android.model

/** Where the player must go to finish the payment (3-D Secure), when anywhere. */
class ActionRequired(val redirectTo: String? = null)

class ConfirmPaymentResponse(
    val status: PaymentStatus? = null,
    val paymentResult: PaymentResult? = null,
    val actionRequired: ActionRequired = ActionRequired(),
)
