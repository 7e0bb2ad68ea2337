/*
 * Holds league, region and sport ids together as one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetLeagueValue(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
)
