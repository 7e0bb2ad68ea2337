package be.evvaria.meridianbet.core.usecase.model

/**
 * Use-case input carrying a single payin amount as a double-precision value.
 */
data class UpdateTicketPayinMethodValue(val payin: Double)
