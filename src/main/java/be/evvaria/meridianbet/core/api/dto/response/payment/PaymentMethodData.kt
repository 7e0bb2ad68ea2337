/*
 * Card details of a payment method: brand, issuer, masked number, expiry and token.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

data class PaymentMethodData(
    val brand: String?,
    val issuer: String?,
    val masked: String?,
    val expiration_date: String?,
    val token: String?,
)
