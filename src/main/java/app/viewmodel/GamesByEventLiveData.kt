/*
 * Builds LiveData of the games for one event, limited to the given template ids, from the game
 * data source, and emits it as the source of the caller's LiveDataScope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper as FlowMapper
import app.repository.GamesByTemplateFlow
import app.flow.MappedFlow
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GamesByEventLiveData(
    private val repository: GamesViewModel,
    private val value: GetGamesByEventValue
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val gameDataSource = repository.templatesRepository.gameRepository.gameDataSource
        // emitSource drops any source this scope emitted before, so only the latest games flow
        // feeds the LiveData; collection runs on IO through flowOn.
        scope.emitSource(
            MappedFlow(
                FlowMapper(
                    GamesByTemplateFlow(gameDataSource, value.eventId, value.templateIds)::collect
                ).flowOn(Dispatchers.IO),
                28
            ).asLiveData()
        )
    }
}
