/*
 * Requests region display names for the window from fromTime to toTime from the event repository
 * and posts the result to regionsResult.
 */
package app.viewmodel

import app.util.postTo
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue

class RegionFetchLiveData(
    private val viewModel: SportsViewModel,
    private val fromTime: Long,
    private val toTime: Long,
) {
    suspend operator fun invoke() {
        val result = viewModel.eventRepository.getRegionDisplayName(GetRegionValue(fromTime, toTime))
        result.postTo(viewModel.regionsResult)
    }
}
