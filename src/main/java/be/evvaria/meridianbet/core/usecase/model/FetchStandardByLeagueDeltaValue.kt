/*
 * Pairs a league id with a sport id, both required with no defaults.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardByLeagueDeltaValue(
    val leagueId: Long,
    val sportId: Long
)
