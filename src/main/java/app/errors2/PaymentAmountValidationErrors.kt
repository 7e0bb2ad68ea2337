package app.errors2

/**
 * Payment rows whose amount failed its checks.
 */
data class PaymentAmountValidationErrors(val errors: List<PaymentRowError>) : PaymentError()
