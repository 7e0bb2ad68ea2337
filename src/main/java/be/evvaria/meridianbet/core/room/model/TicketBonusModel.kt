/*
 * Holds a ticket bonus: its price map, id, type and nullable value.
 */
package be.evvaria.meridianbet.core.room.model

class TicketBonusModel(
    var priceMap: List<PriceMapItem> = listOf(),
    var id: Long = 0,
    var type: String = "",
    var value: Double? = 0.0
)
