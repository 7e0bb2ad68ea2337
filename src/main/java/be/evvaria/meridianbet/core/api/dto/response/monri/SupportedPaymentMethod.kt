/*
 * Pairs a payment method type with optional card data.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

data class SupportedPaymentMethod(
    val type: String,
    val data: PaymentMethodData?,
)
