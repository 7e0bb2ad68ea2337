/*
 * Holds one event from a search result and formats its time for display. For live events it joins
 * the match time and the period description; otherwise it reads matchTime as epoch milliseconds
 * and formats a date. The base id is eventId as a string.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.EventBetRadar
import be.evvaria.meridianbet.core.api.dto.response.EventResult
import be.evvaria.meridianbet.core.api.dto.response.search.SearchLeagueObjectV3
import be.evvaria.meridianbet.core.api.dto.response.search.SearchRegionObjectV3
import be.evvaria.meridianbet.core.api.dto.response.search.SearchSportObjectV3
import java.text.SimpleDateFormat
import java.util.Date

data class SearchBetHeaderUI(
    val eventId: Long,
    val code: String?,
    val tsStart: Long?,
    val tsLastUpdate: Long?,
    val rivals: List<String>?,
    val state: String?,
    val sport: SearchSportObjectV3?,
    val region: SearchRegionObjectV3?,
    val league: SearchLeagueObjectV3?,
    val offerType: String?,
    val offerSubType: String?,
    val periodDuration: String?,
    val matchTime: String?,
    val periodDescription: String?,
    val statisticsURL: String?,
    val betradar: EventBetRadar?,
    val flags: List<String>?,
    val result: EventResult?,
    val topMatch: Boolean?,
    val setEventOrder: Int?,
    val antepost: Boolean?,
    val hasEarlyPayout: Boolean?
) : SearchBetItemUI(eventId.toString()) {
    /**
     * The caller's live flag picks the branch; isLive is not consulted.
     */
    fun getTime(live: Boolean): String {
        return if (live) {
            liveTime()
        } else {
            if (!matchTime.isNullOrEmpty()) {
                // matchTime must be a numeric millisecond string here. The pattern gives
                // day/month/year and 24-hour time in the default time zone.
                SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(matchTime.toLong()))
            } else ""
        }
    }

    /**
     * This is an exact match, so a null or differently cased offerSubType gives false.
     */
    val isLive: Boolean
        get() = offerSubType == "LIVE_BET"

    fun liveTime(): String {
        val periodDescriptionValue = if (!periodDescription.isNullOrEmpty()) {
            "$periodDescription "
        } else ""
        val matchTimeValue = if (!matchTime.isNullOrEmpty()) {
            "$matchTime "
        } else ""
        // For example, "45" and "1st\nhalf" give "45 1st half". Empty parts add nothing, so both
        // empty gives "".
        return "$matchTimeValue$periodDescriptionValue".replace("\n", " ").trim()
    }
}
