/*
 * Maps the argument's payload into one RecommendedTicketUI per ticket, in order, with selections
 * built by mapToUI, or empty when selections is null. map does not read errorCode or parameters.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.modelui.RecommendedTicketUI
import mapper.Mapper

class RecommendedTicketsResponse : Mapper<RecommendedTicketsResponse, List<RecommendedTicketUI>> {

    var errorCode: Int? = null
        private set

    var parameters: String? = null
        private set

    val payload: List<RecommendedTicketPayload> = mutableListOf()

    override fun map(value: RecommendedTicketsResponse): List<RecommendedTicketUI> {
        return value.payload.map { ticket ->
            RecommendedTicketUI(
                ticketId = ticket.ticketId,
                selections = ticket.selections?.mapToUI() ?: emptyList()
            )
        }
    }
}
