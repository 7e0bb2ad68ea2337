/*
 * Holds a payment confirmation result in which any of the seven fields may be null.
 */
package be.evvaria.meridianbet.core.modelui

data class MonriConfirmUI(
    val redirectUrl: String?,
    val orderNumber: String?,
    val amount: Double?,
    val currency: String?,
    val responseCode: String?,
    val date: String?,
    val statusMessage: String?
)
