/*
 * Converts recommended selection payloads into RecommendedSelectionUI items.
 * RecommendedTicketsResponse.map calls it on each ticket's selections when they are not null. The
 * @file:JvmName annotation fixes the generated Java class name, so Java callers reach the function
 * as a static method of RecommendedTicketsResponseKt. Payload fields with private setters are
 * still read here through their public getters. The function only reads from the payloads, so
 * calling it leaves the input list unchanged.
 */
@file:JvmName("RecommendedTicketsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI

/**
 * Builds one UI item per selection, keeping order, so an empty list gives an empty result. Every
 * payload field is passed across by name, so a field added to the payload is dropped unless it is
 * also added here. Nullable fields such as away, handicap and braraTro stay null rather than
 * getting defaults.
 */
fun List<RecommendedSelectionPayload>.mapToUI(): List<RecommendedSelectionUI> {
    // The mutable list is returned typed as List, so callers get a read-only view of it.
    val result = mutableListOf<RecommendedSelectionUI>()
    // Each pass reads every field from the same this[i], so item i of the result always comes from
    // payload i.
    for (i in indices) {
        result.add(
            RecommendedSelectionUI(
                id = this[i].id,
                name = this[i].name,
                marketName = this[i].marketName,
                code = this[i].code,
                eventStartTime = this[i].eventStartTime,
                price = this[i].price,
                priceTrend = this[i].priceTrend,
                status = this[i].status,
                handicap = this[i].handicap,
                handicapTrend = this[i].handicapTrend,
                overUnder = this[i].overUnder,
                overUnderTrend = this[i].overUnderTrend,
                marketId = this[i].marketId,
                eventId = this[i].eventId,
                home = this[i].home,
                away = this[i].away,
                sportId = this[i].sportId,
                submodule = this[i].submodule,
                sportSlug = this[i].sportSlug,
                gameTemplateId = this[i].gameTemplateId,
                eventTemplateId = this[i].eventTemplateId,
                leagueId = this[i].leagueId,
                leagueName = this[i].leagueName,
                leagueSlug = this[i].leagueSlug,
                regionId = this[i].regionId,
                regionName = this[i].regionName,
                regionSlug = this[i].regionSlug,
                selectedValues = this[i].selectedValues,
                drawId = this[i].drawId,
                multiplier = this[i].multiplier,
                antepost = this[i].antepost,
                eventType = this[i].eventType,
                formattedResult = this[i].formattedResult,
                sportName = this[i].sportName,
                matchTime = this[i].matchTime,
                screenTime = this[i].screenTime,
                periodDescription = this[i].periodDescription,
                customBetGroup = this[i].customBetGroup,
                customBetStatus = this[i].customBetStatus,
                braraTro = this[i].braraTro,
                braraTroGroup = this[i].braraTroGroup,
                braraTroPrices = this[i].braraTroPrices,
                braraTroStatus = this[i].braraTroStatus,
                emptyBet = this[i].emptyBet,
                live = this[i].live,
                dummy = this[i].dummy,
                triggersNativeRegionAlarm = this[i].triggersNativeRegionAlarm
            )
        )
    }
    // For example, two payloads with ids "a" and "b" give a list of size 2 holding "a" then "b".
    return result
}
