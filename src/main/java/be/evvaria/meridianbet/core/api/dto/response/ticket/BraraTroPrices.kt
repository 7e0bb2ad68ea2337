package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

/** The price of a boosted ticket selection before and after the boost, read straight into the model. */
typealias BraraTroPrices = BraraTroPricesModel

/** The formatted score of a ticket selection's event, read straight into the model. */
typealias TicketFormattedResults = TicketFormattedResultsModel

/** A ticket someone recommends, with its selections. */
class RecommendedTicketPayload {
    val ticketId: Int = 0
    val selections: List<RecommendedSelectionPayload>? = null
}
