/*
 * Groups a ticket's formatted results: the first point, per-period scores, the current and final
 * periods, and the red and yellow card lists.
 */
package be.evvaria.meridianbet.core.room.model

class TicketFormattedResultsModel(
    var firstPoint: Int? = null,
    var periods: List<TicketFormattedResultsPeriodModel>? = listOf(),
    var currentPeriod: TicketFormattedResultsPeriodModel? = null,
    var finalPeriod: TicketFormattedResultsPeriodModel? = null,
    var redCards: List<Int>? = listOf(),
    var yellowCards: List<Int>? = listOf()
)
