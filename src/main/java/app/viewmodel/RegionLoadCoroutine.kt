package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import app.util.DateFormatter

class RegionLoadCoroutine(
    private val repository: SportsViewModel,
    private val regionId: Long,
) {
    suspend fun execute() {
        val result = repository.statusResult
        // The second GetRegionValue argument is always 0L; only regionId varies.
        val response = repository.oddsRepository.loadRegion(GetRegionValue(regionId, 0L))
        DateFormatter.postResult(response, result)
    }
}
