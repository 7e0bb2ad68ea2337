/*
 * Pairs a Long league id with a Long sport id as one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetEventByLeagueValue(
    val leagueId: Long,
    val sportId: Long
)
