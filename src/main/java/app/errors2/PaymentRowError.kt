package app.errors2

/**
 * Plain value, not a JalveDorEvent; only reached through PaymentValidationError.
 */
data class PaymentRowError(val rowId: String)
