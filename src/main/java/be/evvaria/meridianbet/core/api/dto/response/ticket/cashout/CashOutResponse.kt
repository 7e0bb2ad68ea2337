/*
 * Maps a cash-out response to its nullable Double payload, read from the argument rather than from
 * the receiver.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

import mapper.Mapper

class CashOutResponse : Mapper<CashOutResponse, Double?> {
    val payload: Double? = 0.0
    override fun map(value: CashOutResponse): Double? {
        return value.payload
    }
}
