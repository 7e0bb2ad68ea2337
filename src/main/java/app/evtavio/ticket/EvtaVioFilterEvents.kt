package app.evtavio.ticket

/*
 * The my-bets screen's filter button asks the ticket view model to show the current filter.
 */

/** An event of a screen for the view models: what happened, on which screen, which action. */
class OtherEvent(val event: Any, val screen: String, val action: String)

/** The my-bets screen's requests about its ticket list. */
sealed class TicketEvent {
    /** Show the filter the list is loaded with. */
    class ShowCurrentFilter(val filter: TicketFilter) : TicketEvent()
}

/** A filter of the my-bets list. */
sealed class TicketFilter {
    /** The statuses of the open or settled tab. */
    class DefaultFilter(val statuses: List<Any?>) : TicketFilter()
}
