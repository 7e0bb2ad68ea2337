/*
 * Flattens a BraraTroEvent's nested header and market into flat records, one for display and one
 * for Room storage. The stored form also converts each selection to its own Room type. Missing
 * header or market parts become null, except eventId, and marketId in the stored form, which
 * default to 0.
 */
@file:JvmName("BraraTroHomeResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.braratro

import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom

/**
 * Selections pass through unchanged here, and eventId falls back to 0 when the header or its id is
 * missing.
 */
fun BraraTroEvent.mapToUI(): BraraTroEventUI = BraraTroEventUI(
    eventId = this.header?.eventId ?: 0L,
    sportId = this.header?.sport?.sportId,
    sportName = this.header?.sport?.sportName,
    leagueId = this.header?.league?.leagueId,
    leagueName = this.header?.league?.leagueName,
    regionId = this.header?.region?.regionId,
    regionName = this.header?.region?.regionName,
    startTime = this.header?.startTime,
    rivals = this.header?.rivals,
    betBooster = this.header?.betBooster,
    marketId = this.market?.marketId,
    marketState = this.market?.marketState,
    selections = this.market?.selections,
    startPrice = this.market?.startPrice,
    boostPrice = this.market?.boostPrice,
    boosterType = this.market?.boosterType
)

/**
 * marketId and eventId default to 0, so the stored row always has ids. boosterTypeInt is 1 only
 * for exactly "BET_BOOST", so a null or any other booster type gives 2.
 */
fun BraraTroEvent.mapToRoom(): BraraTroSingleEventRoom = BraraTroSingleEventRoom(
    marketId = this.market?.marketId ?: 0L,
    eventId = this.header?.eventId ?: 0L,
    sportId = this.header?.sport?.sportId,
    sportName = this.header?.sport?.sportName,
    leagueId = this.header?.league?.leagueId,
    leagueName = this.header?.league?.leagueName,
    regionId = this.header?.region?.regionId,
    regionName = this.header?.region?.regionName,
    startTime = this.header?.startTime,
    rivals = this.header?.rivals,
    betBooster = this.header?.betBooster,
    marketState = this.market?.marketState,
    selections = this.market?.selections?.map { it.mapToSelectionsRoom() },
    startPrice = this.market?.startPrice,
    boostPrice = this.market?.boostPrice,
    boosterType = this.market?.boosterType,
    // 1 for a plain bet boost, 2 for any other booster type
    boosterTypeInt = when (this.market?.boosterType) {
        "BET_BOOST" -> 1
        else -> 2
    }
)

/**
 * Copies the five selection fields one to one without defaults, so nulls stay null.
 */
fun BraraTroSelection.mapToSelectionsRoom(): BraraTroSelectionRoom = BraraTroSelectionRoom(
    selectionId = this.selectionId,
    selectionName = this.selectionName,
    marketName = this.marketName,
    overUnder = this.overUnder,
    handicap = this.handicap
)
