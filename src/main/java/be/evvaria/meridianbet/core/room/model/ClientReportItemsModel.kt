/*
 * Holds ticket items; the reassignable list defaults to empty.
 */
package be.evvaria.meridianbet.core.room.model

data class ClientReportItemsModel(
    var items: List<TicketItemModel> = emptyList()
)
