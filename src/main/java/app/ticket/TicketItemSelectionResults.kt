package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI

/** The selection's period results (getResults()) under the property name the ticket rows read. */
val TicketItemSelectionUI.results get() = getResults()
