/*
 * Holds one event's preview display state and turns it into text: a start-time or live-clock
 * label, a tracker link, and live result rows built from period results and score. Non-live events
 * yield no result rows.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import app.coroutine.result.EventHolderPair
import app.config.SportResources
import java.text.SimpleDateFormat
import java.util.Date

data class EventPreviewUI(
    var id: Long,
    var regionId: Long,
    var sportId: Long,
    val code: String,
    var type: Int,
    var displayHeader: String,
    var time: String,
    var startTime: Long,
    var date: String,
    var isLive: Boolean,
    val homeTeam: String,
    val awayTeam: String,
    val favorite: Boolean,
    val showFavoriteTab: Boolean,
    val showStatisticTab: Boolean,
    val showStreamTab: Boolean,
    val result: EventResultUI,
    val periodDuration: String?,
    val matchTime: String?,
    val periodDescription: String?,
    val hasBetRadarStream: Boolean = false,
    val betRadar: EventBetRadarModel? = null,
    val statisticsUrl: String? = null,
    val periodResults: List<List<Int>> = listOf(),
    val halfTimeResult: EventHolderPair? = null,
    val headerResults: List<EventHeaderResult> = listOf(),
    val score: List<Int> = listOf(),
    var matchTrackerAvailable: Int = 0,
    var norsaBexId: Long? = null
) {
    /**
     * Live events show clock and period; others show startTime, read as epoch milliseconds, in the
     * default time zone and locale.
     */
    fun getTimePreview(): String {
        if (isLive) {
            return liveTime()
        } else {
            val date = Date(startTime)
            return SimpleDateFormat("dd/MM/yyyy HH:mm").format(date)
        }
    }

    fun liveTime(): String {
        // Each non-empty part is followed by a space, newlines become spaces, and the result is
        // trimmed; e.g. "45'" and "1st\nHalf" give "45' 1st Half", and two null parts give "".
        return "${
            if (!matchTime.isNullOrEmpty()) {
                "$matchTime "
            } else {
                ""
            }
        }${
            if (!periodDescription.isNullOrEmpty()) {
                "$periodDescription "
            } else {
                ""
            }
        }".replace("\n", " ").trim()
    }

    /**
     * The custom getter runs on every read, so the link follows the currently selected language.
     */
    val merbetTrackerUrl: String
        get() = "https://mc.tracker.example/index.php?match=$id&lang=${LanguageUtil.selectedLanguage()}"

    fun results(allResult: Boolean = false): List<EventHolderPair> {
        return if (!this.isLive) {
            emptyList()
        } else {
            // The cast is unchecked, so element types are not verified at this point.
            @Suppress("UNCHECKED_CAST")
            (SportResources.buildMarketRows(
                this.sportId,
                this.periodResults,
                this.score,
                allResult
            ) as List<EventHolderPair>)
        }
    }
}
