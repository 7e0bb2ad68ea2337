package app.ticket

/** An event of one bet slip row: remove it, set it as banker, open its event or its menu. */
abstract class TicketItemEvent
