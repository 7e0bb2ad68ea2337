/*
 * Turns the league navigation flow of the configuration local data source into LiveData and sets
 * it as the source of the caller's LiveDataScope, so observers get each value that flow emits.
 */
package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper as FlowMapper
import app.repository.LeagueNavigationFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CatalogLiveData(private val repository: LeftMenuViewModel) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val catalogDataSource = repository.bonusRepository.configurationRepository.configurationLocalDataSource
        // flowOn(Dispatchers.IO) moves only the upstream collection onto IO; the TransformedFlow
        // wrap and the LiveData conversion stay outside it.
        scope.emitSource(
            TransformedFlow(
                FlowMapper(LeagueNavigationFlow(catalogDataSource)).flowOn(Dispatchers.IO),
                13
            ).asLiveData()
        )
    }
}
