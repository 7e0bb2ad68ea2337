/*
 * Ticket id and minimum cash-out amount; shouldFetch defaults true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddAutoCashOutValue(
    val ticketId: String,
    val minimalCashOut: Double,
    val shouldFetch: Boolean = true
)
