/*
 * Carries league and sport ids, a millisecond count and a list of event ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByLeagueDeltaRequest(
    val leagueId: Long,
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>
)
