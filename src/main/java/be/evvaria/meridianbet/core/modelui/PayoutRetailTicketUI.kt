/*
 * Holds a retail ticket id and a message, both defaulting to empty, so a no-argument instance is
 * valid.
 */
package be.evvaria.meridianbet.core.modelui

data class PayoutRetailTicketUI(
    val ticketId: String = "",
    val message: String = ""
)
