/*
 * Has the same shape as the league delta request, but is keyed by region instead of league.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByRegionDeltaRequest(
    val regionId: Long,
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>
)
