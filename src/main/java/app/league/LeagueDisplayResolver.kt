/*
 * Builds a display label for a league from its name, region and sport, joined by dashes. When the
 * regular league lookup gives no name, it falls back to the region's outright leagues; missing
 * parts become empty strings.
 */
package app.league

import app.base2.ComposeRoomUtils
import app.cache.flow.LeagueRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SportRepository
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import app.outcome.ResultState
import app.outcome.SuccessState

class LeagueDisplayResolver(
    private val leagueRepository: LeagueRepository,
    private val regionRepository: RegionRepository,
    private val sportRepository: SportRepository,
) : ComposeRoomUtils() {

    suspend operator fun `invoke`(request: GetLeagueValue): ResultState<*> {
        val name = leagueRepository.getLeague(request.leagueId)
            ?.name
            .orEmpty()
            .ifEmpty {
                leagueRepository
                    .getOutrightLeaguesByRegion(request.regionId)
                    .find { it.leagueId == request.leagueId }
                    ?.leagueName
                    .orEmpty()
            }

        val regionName = regionRepository.getRegion(request.regionId)?.name.orEmpty()
        val sportName = sportRepository.getSportById(request.sportId)?.name.orEmpty()

        val dash1 = if (name.isNotEmpty()) "-" else ""
        val dash2 = if (regionName.isNotEmpty()) "-" else ""
        // Each dash depends only on the part before it, and all spaces are kept. Name Premier,
        // region England and sport Football give "Premier - England - Football", while an empty
        // region gives "Premier -   Football".
        val formatted = "$name $dash1 $regionName ${dash2} $sportName"
        return SuccessState(
            LeagueDisplayModel(
                displayName = formatted
            )
        )
    }

    /**
     * Same result as calling invoke directly.
     */
    suspend fun getLeague(request: GetLeagueValue): ResultState<*> = invoke(request)
}
