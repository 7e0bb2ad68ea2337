/*
 * Immutable request value naming one league by its sport, region and league ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardOutrightByLeagueRequest(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long,
)
