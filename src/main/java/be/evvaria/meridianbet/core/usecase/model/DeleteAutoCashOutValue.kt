/*
 * Pairs a ticket id with a shouldFetch flag that defaults to true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeleteAutoCashOutValue(
    val ticketId: String,
    val shouldFetch: Boolean = true
)
