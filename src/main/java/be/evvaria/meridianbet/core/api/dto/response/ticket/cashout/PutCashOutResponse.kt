/*
 * Maps a put cash-out response to the ticket delay time inside its payload, giving null when no
 * payload was set.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

import mapper.Mapper

class PutCashOutResponse : Mapper<PutCashOutResponse, Long?> {
    var payload: CashOutPayload? = null
        private set

    override fun map(value: PutCashOutResponse): Long? {
        return value.payload?.ticketDelayTime
    }
}
