package app.errors2

/**
 * Wraps one row error so it can travel as a JalveDorEvent.
 */
data class PaymentValidationError(val paymentRowError: PaymentRowError) : JalveDorEvent()
