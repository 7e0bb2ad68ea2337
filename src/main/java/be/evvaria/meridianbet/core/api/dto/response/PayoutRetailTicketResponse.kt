/*
 * Maps a retail ticket payout reply to its UI model, using empty strings when the payload or
 * either of its fields is null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import mapper.Mapper

class PayoutRetailTicketResponse : Mapper<PayoutRetailTicketResponse, PayoutRetailTicketUI> {

    val payload: PayoutRetailTicketPayload? = null

    override fun map(value: PayoutRetailTicketResponse): PayoutRetailTicketUI {
        return PayoutRetailTicketUI(
            ticketId = payload?.ticketId ?: "",
            message = payload?.message ?: "",
        )
    }
}
