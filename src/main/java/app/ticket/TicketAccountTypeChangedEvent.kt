/*
 * Event that carries an integer value together with the TicketUI it belongs to.
 */
package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

data class TicketAccountTypeChangedEvent(val value: Int, val ticketUI: TicketUI): JalvedorEvent() {
    override fun toString(): String = "TicketAccountTypeChanged(value=$value, ticketUI=$ticketUI)"
}
