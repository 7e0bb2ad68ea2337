/*
 * Holds a non-null amount with an optional payment method id and a deposit flag.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidatePaymentAmountValue(
    val paymentMethodId: String?,
    val amount: Double,
    val isDeposit: Boolean
)
