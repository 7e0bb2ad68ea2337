/*
 * Holds a payment status message with an error flag; paymentType defaults to null.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentStatusUI(
    val message: String,
    val isError: Boolean,
    val paymentType: String? = null
)
