/*
 * Requests standard events for a region and league with the filter "ALL" and the given time, then
 * posts the result to loadingResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import app.util.DateFormatter

suspend fun standardByRegionAllCoroutine(
    viewModel: SportsViewModel,
    regionId: Long,
    leagueId: Long,
    live: Boolean,
    time: Long
) {
    val result = viewModel.sportsRepository.loadStandardByRegion(
        GetStandardByRegionRequest(
            regionId,
            leagueId,
            live,
            0,
            false,
            "ALL",
            time
        )
    )
    val loadingResult = viewModel.loadingResult
    DateFormatter.postResult(result, loadingResult)
    // Cleared only after posting, so an exception thrown earlier leaves isBusyRegions set.
    viewModel.isBusyRegions = false
}
