/*
 * Holds one bet selection on a ticket and turns its raw fields into the text and flags the ticket
 * screens show. The time label is picked from several sources: a fixed date and time for
 * STANDARD_BET, the formatted start time, or the match clock with its period. Report screens use a
 * separate rule that depends on status ACTIVE and submodule LIVE_BET. Results and final scores
 * come from the base class helpers, which read formattedResult.
 */
package be.evvaria.meridianbet.core.modelui

import formatting.formatAmount
import formatting.moneyFormatter

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

import java.text.SimpleDateFormat
import java.util.Date

class TicketItemSelectionUI(
    override val id: String,

    val itemId: String,
    val eventName: String,
    val sportId: Long?,
    val eventId: Long,
    val eventType: Int,
    val eventCode: String,
    val gameName: String,
    val isEmptyBet: Boolean,
    var leagueName: String = "",
    var regionName: String = "",
    var screenTime: String = "",
    var matchTime: String = "",
    var isTemporary: Boolean = false,
    var isReport: Boolean = false,
    var marketName: String = "",
    var periodDescription: String = "",
    var drawId: String? = "",
    var live: Boolean = false,
    var showSystemAround: Boolean = false,
    var showSystemBottom: Boolean = false,
    var handicapOUValue: Double? = null,
    var time: Date?,
    var homeTeam: String = "",
    var awayTeam: String? = "",

    val name: String,
    val price: String,
    val status: String,
    val submodule: String,
    var bankerStatus: BankerStatus = BankerStatus.NO_BANKER,
    val selections: List<String> = emptyList(),
    val isActive: Boolean = true,
    val priceChangeStatus: PriceChangeStatus = PriceChangeStatus.NO_CHANGES,
    val isCustomBet: Boolean,
    val braraTro: Boolean,
    val braraTroGroup: Int? = null,
    val braraTroPrices: BraraTroPricesModel? = null,
    val braraTroStatus: String? = null,

    val isVirtual: Boolean,
    val ticketGameNames: List<TicketGameNameModelUI>,
    val resultedByCashout: Boolean,

    val formattedResult: TicketFormattedResultsModel? = null,

    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean = false,
) : TicketItemUI(id) {

    // Gives one points row per period, keeping at most the last TICKET_PERIOD_COUNT_SHOW periods,
    // and an empty list when there is no formattedResult.
    fun getResults() = getResult(formattedResult)

    // False when formattedResult, its current period or that period's points are null, and also
    // when the points list is empty.
    fun hasFinalScore() = getFinalScore(formattedResult).isNotEmpty()

    override fun isBraraTro(): Boolean {
        return braraTro
    }

    // Neither this class nor TicketItemUI overrides equals, so two selections match only when they
    // are the same object.
    override fun eq(other: Any?): Boolean {
        if (other is TicketItemSelectionUI) {
            return this.equals(other)
        }
        return false
    }

    // For example, STANDARD_BET with a time gives "dd/MM/yyyy HH:mm". If matchTime and
    // periodDescription are both empty, the result is the formatted time, or "" when time is null.
    // Otherwise the result is the two joined by a space, so matchTime "45'" with an empty period
    // gives "45' ".
    fun getTime(
        isReport: Boolean = false
    ): String {
        return if (isReport) {
            getTimeForReport()
        } else {
            if (submodule == "STANDARD_BET" && time != null) {
                // time is a mutable property, so it cannot be smart-cast after the null check, and
                // the elvis operator is needed to satisfy the type.
                SimpleDateFormat("dd/MM/yyyy HH:mm").format(time ?: Date())
            } else if (periodDescription.isEmpty() && matchTime.isEmpty()) {
                time?.moneyFormatter() ?: ""
            } else
                "$matchTime $periodDescription"
        }
    }

    // Only an active live selection that has a period description shows the clock text. Every
    // other case prints the date, and a null time prints the current moment.
    private fun getTimeForReport(): String {
        return if (status == "ACTIVE" && submodule == "LIVE_BET") {
            if (periodDescription.isEmpty())
                SimpleDateFormat("dd/MM/yyyy HH:mm").format(time ?: Date())
            else
                "$matchTime $periodDescription"
        } else {
            SimpleDateFormat("dd/MM/yyyy HH:mm").format(time ?: Date())
        }
    }

    // In report mode liveness is worked out from status, submodule and period. Otherwise the
    // stored live flag is used as is.
    fun isLiveColorText(isReport: Boolean = false) = if (isReport) {
        status == "ACTIVE" && submodule == "LIVE_BET" && periodDescription.isNotEmpty()
    } else live

    // Depends only on submodule, so it can differ from the mutable live flag.
    val isLive: Boolean
        get() = submodule == "LIVE_BET"

    fun showLiveClock() = eventType == 2

    fun getOverUnder(): String {
        // Returns the value with a leading space so it can be appended to a label, for example 2.5
        // becomes " " followed by the formatted amount. Both null and exactly 0.0 give "".
        if (handicapOUValue != null && handicapOUValue != 0.0) return " ${handicapOUValue?.formatAmount()}"
        return ""
    }

    // Wraps the score as a single row to match the shape of getResults. An empty score yields one
    // empty row, not an empty list.
    fun finalScore(): List<List<Int>> = listOf(getFinalScore(formattedResult))
}
