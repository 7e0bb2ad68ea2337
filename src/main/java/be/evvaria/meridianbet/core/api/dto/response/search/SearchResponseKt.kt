/*
 * Maps search league entries to league rows, taking values from the nested league object first and
 * then from top-level fields.
 */
@file:JvmName("SearchResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.LeagueItemUI

/**
 * The id joins region and league ids, e.g. "3-12", and a null id prints as "null". Other missing
 * ids default to -1.
 */
fun List<SearchLeaguePayloadNew3>.mapToUI(): List<LeagueItemUI> = this.map { league ->
    LeagueItemUI(
        id = "${league.region?.regionId}-${league.leagueId}",
        leagueId = league.league?.leagueId ?: league.leagueId ?: -1L,
        regionId = league.region?.regionId ?: -1L,
        sportId = league.sport?.sportId ?: -1L,
        iconName = league.region?.iconName,
        regionName = league.region?.name,
        name = league.league?.name ?: league.name ?: "",
        0,
        favoriteLeague = league.league?.favoriteLeague ?: false,
        false,
        null,
        false,
    )
}
