/*
 * Wraps a single payment id string as an immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CheckPaymentValue(val paymentId: String)
