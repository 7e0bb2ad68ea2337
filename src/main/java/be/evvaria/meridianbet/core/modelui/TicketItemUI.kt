/*
 * Provides the base type for ticket items, which gives every item an id plus shared helpers that
 * read period points from TicketFormattedResultsModel. Subclasses must supply eq and isBraraTro.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsPeriodModel

abstract class TicketItemUI(
    open val id: String
) {

    companion object {
        /**
         * Upper limit on how many period rows getResult returns.
         */
        const val TICKET_PERIOD_COUNT_SHOW = 5
    }

    /**
     * Copies the current period's points into a new list. The list is empty if any link in the
     * chain is null.
     */
    fun getFinalScore(formattedResult: TicketFormattedResultsModel?): List<Int> {
        val scoreList = mutableListOf<Int>().apply {
            if (formattedResult != null) {
                formattedResult.currentPeriod?.let { currentPeriod ->
                    currentPeriod.points?.let { addAll(it) }
                }
            }
        }
        return scoreList
    }

    // Points of the last TICKET_PERIOD_COUNT_SHOW periods; a period without points counts as 0:0.
    fun getResult(formattedResult: TicketFormattedResultsModel?): List<List<Int>> {
        val resultList = mutableListOf<List<Int>>().apply {
            if (formattedResult != null) {
                formattedResult.periods?.let {
                    // With 7 periods startIndex is 2, so indices 2 to 6 are returned. With 3
                    // periods it starts at 0 and all are returned.
                    val startIndex = if (it.size >= TICKET_PERIOD_COUNT_SHOW)
                        it.size - TICKET_PERIOD_COUNT_SHOW
                    else
                        0

                    for (i in startIndex until it.size) {
                        val point = it[i].points ?: listOf(0, 0)
                        add(point)
                    }
                }
            }
        }
        return resultList
    }

    abstract fun eq(other: Any?): Boolean
    abstract fun isBraraTro(): Boolean
}
