/*
 * Immutable value pairing a league id and sport id with a favorite flag.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FavoriteLeagueValue(
    val leagueId: Long,
    val sportId: Long,
    val favorite: Boolean
)
