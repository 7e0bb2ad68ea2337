package be.evvaria.meridianbet.core.modelui

import formatting.formatPrice

fun TicketUI.mapToButton(): TicketButtonUI {
    val maxPriceText = maximumPrice.formatPrice(false)
    // Counts only selection items; other TicketItemUI types add nothing.
    val count = ticketItems.filter {
        it is TicketVirtualItemSelectionUI || it is TicketItemSelectionUI
    }.size
    return TicketButtonUI(maxPriceText, count)
}
