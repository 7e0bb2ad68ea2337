/*
 * Builds region items from regionId, the regionIds list and includeInactive through the regions
 * repository, then posts them into eventsResult through DateFormatter.postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import app.util.DateFormatter

class StandardRegionsLoadCoroutine(
    private val repository: SportsViewModel,
    private val regionId: Long,
    private val regionIds: ArrayList<Long>,
    private val includeInactive: Boolean
) {
    suspend fun execute() {
        val result = repository.regionsRepository.buildRegionItems(GetStandardRegionsValue(regionId, regionIds, includeInactive))
        DateFormatter.postResult(result, repository.eventsResult)
    }
}
