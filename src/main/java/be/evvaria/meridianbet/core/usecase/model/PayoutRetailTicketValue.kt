/*
 * Holds a ticket id and an integer payout code, each with a default.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PayoutRetailTicketValue(
    val ticketId: String = "",
    val payoutCode: Int = 0
)
