// Stand-in for the Monri payments SDK: what a card payment's confirmation sends (the payment the
// server created, its client secret and the card).
package com.monri.android.model

class ConfirmPaymentParams(
    val paymentId: String,
    val clientSecret: String,
    val paymentMethod: Map<String, Any>,
)
