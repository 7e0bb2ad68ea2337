/*
 * Holds the client report filter state and builds ClientReportValue requests from it. Callers
 * change the mutable flags and dates, then getRequest maps them to type and status strings.
 * calculateMinDate and setLastSevenDays overwrite fields in place. getEvtaVioFilter reads none of
 * the stored fields and builds a fixed window from NotificationTypes lists.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import app.config3.NotificationTypes
import Logger2.AppConfigHolder
import app.config.MoneyFormatter
import java.util.Calendar
import java.util.Date

data class ReportFilter(
    var from: Date = MoneyFormatter.startOfDay(Date()),
    var to: Date = MoneyFormatter.endOfDay(Date()),
    var winner: Boolean = true,
    var loser: Boolean = true,
    var open: Boolean = true,
    var standard: Boolean = true,
    var bonus: Boolean = true,
    var sportBonus: Boolean = false,
    var sportsTicket: Boolean? = null,
    var numbersTicket: Boolean? = null,
    var minDate: Date? = null,
) {
    /**
     * Leaves minDate unchanged when the config or clientReportTimeLimit is null. A limit of 30
     * gives now minus 30 days, keeping the current time of day.
     */
    fun calculateMinDate() {
        AppConfigHolder.initialConfiguration?.clientReportTimeLimit?.let { limit ->
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -limit)
            minDate = cal.time
        }
    }

    /**
     * Going back 6 days covers seven calendar days, today included: on the 10th, from becomes the
     * 4th.
     */
    fun setLastSevenDays() {
        to = MoneyFormatter.startOfDay(Date())
        val now = Date()
        from = Calendar.getInstance().also { cal ->
            cal.time = now
            cal.add(Calendar.DAY_OF_YEAR, -6)
        }.time
    }

    /**
     * With the default flags this sends STANDARD and BONUS plus six statuses. If every flag is
     * false, it sends empty lists.
     */
    fun getRequest(): ClientReportValue {
        val transactionTypes = ArrayList<String>()
        if (standard) transactionTypes.add("STANDARD")
        if (bonus) transactionTypes.add("BONUS")
        val transactionStatuses = ArrayList<String>()
        if (winner) transactionStatuses.addAll(listOf("WINNER", "PAID_OUT"))
        if (open) transactionStatuses.addAll(listOf("CONFIRMED", "IN_PROGRESS"))
        if (loser) transactionStatuses.addAll(listOf("LOSER", "HALF_LOSER"))
        return ClientReportValue(
            transactionTypes,
            MoneyFormatter.startOfDay(from).time,
            MoneyFormatter.endOfDay(to).time,
            transactionStatuses,
            false
        )
    }

    // Covers the last 45 days up to now.
    fun getEvtaVioFilter(openSettledTab: Int): ClientReportValue {
        val transactionStatuses = getStatusesByOpenSettled(openSettledTab)
        val transactionTypes = NotificationTypes.transactionTypes

        // Both bounds use the current instant, not day boundaries. Adding zero days leaves toDate
        // at now.
        val fromDate = Calendar.getInstance().also {
            it.time = Date()
            it.add(Calendar.DAY_OF_YEAR, -45)
        }.time.time
        val toDate = Calendar.getInstance().also {
            it.time = Date()
            it.add(Calendar.DAY_OF_YEAR, 0)
        }.time.time

        return ClientReportValue(transactionTypes, fromDate, toDate, transactionStatuses)
    }

    /**
     * Tab 0 picks the open statuses; any other value picks the settled ones.
     */
    fun getStatusesByOpenSettled(openSettledTab: Int): List<String> {
        return if (openSettledTab == 0) {
            NotificationTypes.openStatuses
        } else {
            NotificationTypes.settledStatuses
        }
    }
}
