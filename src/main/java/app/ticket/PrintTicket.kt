/*
 * Ticket event carrying a full TicketUI model rather than an id.
 */
package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

data class PrintTicket(
    val ticket: TicketUI
) : TicketEvent()
