/*
 * Requests standard outrights for one region in viewModelScope and hands the result, with
 * oddsResult, to postResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue
import kotlinx.coroutines.launch

fun SportsViewModel.getStandardOutright(regionId: Long) = viewModelScope.launch {
    postResult(filterRepository.getStandardOutrightsByRegion(GetStandardOutrightByRegionValue(regionId)), oddsResult)
}
