/*
 * Names a league in search results; favoriteLeague defaults to null when omitted.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchLeagueObjectV3(
    val leagueId: Long?,
    val name: String?,
    val favoriteLeague: Boolean? = null
)
