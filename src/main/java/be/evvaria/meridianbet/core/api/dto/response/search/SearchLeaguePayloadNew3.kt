/*
 * Search-result league entry: top-level id and name plus optional nested league, sport and region
 * objects.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchLeaguePayloadNew3(
    val leagueId: Long? = null,
    val name: String? = null,
    val league: SearchLeagueObjectV3? = null,
    val sport: SearchSportObjectV3? = null,
    val region: SearchRegionObjectV3? = null,
)
