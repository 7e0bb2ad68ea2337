// Stand-in for the Monri payments SDK: the outcome of a charged card payment.
package com.monri.android.model

class PaymentResult(
    val status: String? = null,
    val orderNumber: String? = null,
    /** In minor units (cents). */
    val amount: Int? = null,
    val currency: String? = null,
    val createdAt: String? = null,
    val errors: List<String>? = null,
)
