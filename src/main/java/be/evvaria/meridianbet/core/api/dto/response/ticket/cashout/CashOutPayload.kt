package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

/** The answer to a cash out request: how long to wait before the ticket is asked for again. */
class CashOutPayload {
    val ticketDelayTime: Long? = null
}
