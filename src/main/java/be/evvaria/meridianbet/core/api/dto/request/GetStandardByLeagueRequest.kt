/*
 * Names sport, region and league by id, with mutable paging that starts at page 1.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByLeagueRequest(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long,
    var resetPage: Boolean = false,
    var page: Int = 1
)
