package app.evtavio.ticket

/** The turbo payout dialog's news to the screen that opened it: the ticket was cashed out. */
object CashOutSuccess
