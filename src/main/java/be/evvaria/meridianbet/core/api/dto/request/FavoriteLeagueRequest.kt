/*
 * Pairs a league ID with the sport ID it belongs to, both as Long.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class FavoriteLeagueRequest(
    val leagueId: Long,
    val sportId: Long,
)
