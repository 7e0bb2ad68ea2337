/*
 * Holds one search event's summary: id, timing, rivals, state, its sport, region and league, and
 * optional result and betting flags. Being a data class, equality and copy work on all fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.EventBetRadar
import be.evvaria.meridianbet.core.api.dto.response.EventResult

/**
 * Only eventId, sport, region and league are declared non-nullable; every other field is a
 * nullable type.
 */
data class Header(
    val eventId: Long,
    val code: String?,
    val tsStart: Long?,
    val tsLastUpdate: Long?,
    val rivals: List<String>?,
    val state: String?,
    val sport: SearchSportObjectV3,
    val region: SearchRegionObjectV3,
    val league: SearchLeagueObjectV3,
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
)
