package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import java.util.ArrayList
import kotlinx.coroutines.launch

fun SportsViewModel.getStandardRegions(sportId: Long, regionList: ArrayList<String>, standard: Boolean) = viewModelScope.launch {
    // The expanded region ids arrive as text. The three arguments travel as one request value, and the built items are posted to
    // filtersResult.
    postResult(expandedRegionsRepository.buildRegionItems(GetStandardRegionsValue(sportId, regionList.map { it.toLong() }, standard)), filtersResult)
}
