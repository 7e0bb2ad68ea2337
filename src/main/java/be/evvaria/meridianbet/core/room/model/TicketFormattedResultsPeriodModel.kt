/*
 * Holds one period's list of points, which may be null or empty.
 */
package be.evvaria.meridianbet.core.room.model

class TicketFormattedResultsPeriodModel(
    var points: List<Int>? = listOf()
)
