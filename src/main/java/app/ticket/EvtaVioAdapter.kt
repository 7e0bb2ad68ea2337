package app.ticket

/** The my-bets ticket list's adapter, under the name the my-bets and payout screens use. */
typealias EvtaVioAdapter = TicketAdapter
