/*
 * Builds LiveData of the regions for one sport from the region local data source and sets it as
 * the source of the caller's scope.
 */
package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper as FlowMapper
import app.repository.regionsBySportFlow
import app.cache.flow.RegionRepository
import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue

class RegionsBySportLiveData(
    private val repository: SportsViewModel,
    private val value: GetRegionsBySportValue
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        // The cast throws ClassCastException before anything is emitted if
        // userRepository.repository is not a RegionRepository.
        val regionDataSource =
            (repository.userRepository.repository as RegionRepository).localDataSource
        // No flowOn is applied here, so the region flow is collected on the dispatcher asLiveData
        // uses by default rather than on IO.
        scope.emitSource(
            TransformedFlow(
                FlowMapper<ResultState<Any?>> { it.regionsBySportFlow(regionDataSource, value) },
                28
            ).asLiveData()
        )
    }
}
