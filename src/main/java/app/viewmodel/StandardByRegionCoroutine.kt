/*
 * Builds the same region request as the "ALL" variant but without a time, using the view model's
 * initialized flag and selectedFilter, and posts the result to loadingResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import app.util.DateFormatter

suspend fun standardByRegionCoroutine(
    viewModel: SportsViewModel,
    regionId: Long,
    leagueId: Long,
    live: Boolean
) {
    val result = viewModel.sportsRepository.loadStandardByRegion(
        GetStandardByRegionRequest(
            regionId,
            leagueId,
            live,
            0,
            viewModel.initialized,
            viewModel.selectedFilter
        )
    )
    val loadingResult = viewModel.loadingResult
    DateFormatter.postResult(result, loadingResult)
    // Cleared only after posting, so isBusyEvents stays set for the whole load.
    viewModel.isBusyEvents = false
}
