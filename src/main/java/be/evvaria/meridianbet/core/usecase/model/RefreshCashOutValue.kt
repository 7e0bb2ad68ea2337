/*
 * Wraps exactly one required TicketUI in a data class with one read-only property.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.TicketUI

data class RefreshCashOutValue(
    val ticketUI: TicketUI
)
