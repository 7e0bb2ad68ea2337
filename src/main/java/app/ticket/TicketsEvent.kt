package app.ticket

/** An event of the my-bets ticket list: open, collapse, share, delete or scroll to a ticket. */
abstract class TicketsEvent
