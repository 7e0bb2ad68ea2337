/*
 * Holds a ticket id and payout code, defaulting to empty and zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

/**
 * Not a data class, so equals compares references.
 */
class PayoutRetailTicketRequest(
    val ticketId: String = "",
    val payoutCode: Int = 0
)
