/*
 * Loads standings for the given league, sport, region and live filter, then posts the result to
 * the loading state.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest

class LoadStandardByLeague(
    private val viewModel: FavoriteLeagueViewModel,
    private val leagueId: Long,
    private val sportId: Long,
    private val regionId: Long,
    private val liveOnly: Boolean
) {
    suspend operator fun invoke() {
        viewModel.leagueUseCase.loadStandardByLeague(
            GetStandardByLeagueRequest(leagueId, sportId, regionId, liveOnly)
        ).postResult(viewModel.loadingState)
        // loadStarted is cleared only after the result has been posted.
        viewModel.loadStarted = false
    }
}
