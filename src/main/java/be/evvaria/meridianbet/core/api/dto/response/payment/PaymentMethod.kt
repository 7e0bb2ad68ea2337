/*
 * Payment method type paired with its card data; either may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

data class PaymentMethod(
    val type: String?,
    val data: PaymentMethodData?,
)
