/*
 * Holds the display state of one listed event and derives what its row shows: active status, a
 * countdown to start, a live clock or start date, stream presence, and whether the chosen market's
 * selections can be bet on. When a newer copy of the same event arrives, checkOddChange compares
 * it with the previous copy and marks each selection's price movement. Live result rows come from
 * SportResources, built from the period results and score.
 */
package be.evvaria.meridianbet.core.modelui

import android.util.Log
import be.evvaria.meridianbet.core.room.model.EventPosition
import app.config.MoneyFormatter
import app.config.SportResources
import java.text.SimpleDateFormat
import java.util.Date
import app.coroutine.result.EventHolderPair

/**
 * Being a data class, the equality that eq relies on covers every constructor field, including
 * view-only ones such as selectedIndex and isOverlayVisible.
 */
data class EventRowUI(
    val id: Long,
    val code: String,
    val headerName: String,
    val regionIconName: String?,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val isActive: Boolean,
    val type: Int,
    val live: Boolean,
    val time: Date,
    val flags: List<String>,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    val selectedGroup: GameUI? = null,
    val singleMarket: GameUI? = null,
    val favorite : Boolean = false,
    val matchTracker: Boolean = true,
    val periodDescription: String? = null,
    val matchTime: String? = null,
    val state: String = "",
    val showOneTimeDescription: Boolean = false,
    val periodResults: List<List<Int>> = emptyList(),
    val score: List<Int> = emptyList(),
    val hasStream: Boolean = false,
    val hasBetRadarStream: Boolean = false,
    val isOverlayVisible: Boolean = false,
    val redCards : List<Int> = emptyList(),
    val yellowCards : List<Int> = emptyList(),
    val selectedIndex: Int = 0,
    val positions: List<EventPosition> = emptyList(),
    val servingIndex: Int?,
    val norsaBexId: Long? = null,
    val isSortedByTime: Boolean = true,
    val numberOfVisibleSelections : Int = 0,
    val hasEarlyPayout: Boolean = false,
    val antepost: Boolean = false
) : EventUI(id.toString()) {

    fun activeEvent(): Boolean {
        // Blocked events still count as active; any other state, including the default empty
        // string, does not.
        return state == "ACTIVE" || state == "BLOCKED"
    }

    fun calculateTimeBeforeStart(): String {
        // Integer division truncates the remaining time to whole minutes: 150.9 minutes ahead
        // gives "2h : 30m". After the start, values turn negative; 5 minutes past gives "0h :
        // -5m".
        val timeBeforeStart = (startTime - System.currentTimeMillis()) / (1000 * 60)
        val h: Long = (timeBeforeStart / 60)
        val m: Long = (timeBeforeStart % 60)
        return "$h" + "h : " + "$m" + "m"
    }

    // 3 = price up, 4 = price down, 6 = unchanged, 5 = no previous price
    override fun checkOddChange(oldEvent : EventUI) {
        // The selected group is preferred over the single market on both sides. If either copy has
        // neither, no selection is updated and the old marks remain.
        if (oldEvent !is EventRowUI) return
        val lastMarket = oldEvent.selectedGroup?: oldEvent.singleMarket ?: return
        val currentMarket = this.selectedGroup ?: singleMarket ?: return
        for (item in currentMarket.selections) {
            // Selections are matched by id, not position, so a reordered list still compares each
            // price with its own previous value.
            val lastValue = lastMarket.selections.find { it.id == item.id }?.priceValue
            item.oddsChange = lastValue?.let {
                when {
                    item.priceValue > it -> 3
                    item.priceValue < it -> 4
                    else -> 6
                }
            } ?: 5 // no previous price for this selection
        }
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is EventRowUI) return false
        // Rows are equal only when every field matches, not just the id.
        return this == other
    }

    fun fromSport(sportId: Long): Boolean {
        return this.sportId == sportId
    }

    fun getDateDDMMHHmm(): String {
        // The result ends with a trailing space.
        return "${MoneyFormatter.formatDate(Date(startTime))} ${MoneyFormatter.formatTime(Date(startTime))} "
    }

    /** The live clock for live events, else the start date. */
    val time_2: String
        get() = if (live) liveTime()
        else SimpleDateFormat("dd/MM/yyyy HH:mm").format(time)

    fun hasAnyStream(): Boolean {
        return hasStream || hasBetRadarStream || norsaBexId != null
    }

    fun liveTime(): String {
        // The match time comes before the period, and newlines become spaces. For example,
        // matchTime "45'" and periodDescription "1st\nHalf" give "45' 1st Half".
        val period = if (periodDescription?.isNotEmpty() == true) {
            "$periodDescription "
        } else {
            ""
        }
        var time = ""
        if (matchTime?.isNotEmpty() == true) {
            time += "$matchTime "
        }
        time += period
        return time.replace("\n", " ").trim()
    }

    fun marketAvailable(): Boolean {
        // A single inactive selection locks the market. With no single market the result is false;
        // with an empty selection list only isAvailable decides.
        val inactiveCount = singleMarket?.selections?.filter { !it.isActive }?.size ?: 0
        val marketLocked = inactiveCount > 0
        return singleMarket?.let { it.isAvailable && !marketLocked } ?: false
    }

    fun redLabel(): String {
        if (flags.contains("IsVirtualFootball")) {
            return "virt"
        }
        return "virt"
    }

    fun results(allResult: Boolean = false): List<EventHolderPair> {
        // Non-live events never produce result rows.
        if (!live) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return SportResources.buildMarketRows(
            sportId, periodResults, score,allResult
        ) as List<EventHolderPair>
    }

    fun selectionsAvailable(): Boolean {
        val inactiveCount = selectedGroup?.selections?.filter { !it.isActive }?.size ?: 0
        val marketName = homeTeam
        val marketLocked = inactiveCount > 0
        val group = selectedGroup
        val available = group?.isAvailable
        val locked = !marketLocked
        Log.e("GROUP LOCK", "AVALIABLE EVENT $marketName ${group != null} ${available} ${locked}")

        // Uses the same rule as marketAvailable, applied to the selected group instead of the
        // single market.
        return selectedGroup?.let { it.isAvailable && !marketLocked } ?: false
    }

    fun selectionsAvailableFeatured(): Boolean {
        // Unlike selectionsAvailable, this ignores isAvailable. It fails only for a blocked state,
        // an empty or missing group, or any inactive selection.
        if (state == "BLOCKED") return false
        if ((selectedGroup?.selections?.size ?: 0) <= 0) return false
        val inactiveCount = selectedGroup?.selections?.filter { !it.isActive }?.size ?: 0
        val marketLocked = inactiveCount > 0
        return !marketLocked
    }

    fun showGameName(): Boolean {
        // The elvis operator binds tighter than ||, so a missing group counts as false and the
        // name is still shown when there are no positions.
        return selectedGroup?.containsTemplateWithVariableMarketName ?: false || positions.isEmpty()
    }

    fun showRedLabel(): Boolean {
        return flags.contains("IsVirtualFootball")
    }

    fun showSelectionName(): Boolean {
        return positions.isEmpty()
    }
}
