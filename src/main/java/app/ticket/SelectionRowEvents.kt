package app.ticket

import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI

/*
 * The taps of the ordinary selection row (SelectionTicketViewHolder2), made the events the screens
 * already act on for the bet-boost row's taps (TicketClickListener): the row opens its event (an
 * ACTIVE selection's only; another's tap is an event no screen acts on), the banker icon sets the
 * banker, and both remove views (the results pair's action views) remove the selection.
 */
fun SelectionItemEvent(ui: TicketItemSelectionUI, holder: TicketItemViewHolder2): TicketItemEvent =
    if (ui.status == "ACTIVE") OnOpenEvent(ui.eventId) else object : TicketItemEvent() {}

fun BankerClickEvent(ui: TicketItemSelectionUI, holder: TicketItemViewHolder2) = SetBunkerEvent(ui.itemId)

fun ResultsClickEvent(ui: TicketItemSelectionUI, holder: TicketItemViewHolder2) = RemoveTicketItemEvent(ui.itemId)
