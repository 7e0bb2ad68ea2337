package be.evvaria.meridianbet.core.modelui

/** The points of one period of a ticket item's event, as TicketItemUI.getResult lists them. */
typealias TicketItemResults = List<Int>
