@file:JvmName("ClientReportResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * Null amounts and confirmTime become 0 and null texts become empty strings. Every result is
 * marked as a report ticket, with one model per input in the same order.
 */
fun List<Tickets>.mapToTicketModel(): List<TicketModel> {
    val result = mutableListOf<TicketModel>()
    for (ticket in this) {
        result.add(
            TicketModel(
                id = ticket.ticketId,
                payin = ticket.payin ?: 0.0,
                payout = ticket.payout ?: 0.0,
                status = ticket.status ?: "",
                timestamp = ticket.confirmTime ?: 0L,
                subStatus = ticket.substatus ?: "",
                isReport = true
            )
        )
    }
    return result
}
