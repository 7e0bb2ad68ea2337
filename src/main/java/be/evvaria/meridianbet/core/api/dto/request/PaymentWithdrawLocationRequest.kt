/*
 * Pairs a payment id with a numeric location id for a withdrawal.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class PaymentWithdrawLocationRequest(
    val paymentId: String,
    val locationId: Int
)
