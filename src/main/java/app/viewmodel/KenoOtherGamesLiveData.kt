/*
 * Emits LiveData of the games for the current event as the source of the caller's scope. The games
 * come from the game data source with the value's non-other template ids, are collected on IO, and
 * are wrapped in ConvertedFlow before conversion.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper as FlowMapper
import app.repository.GameListByEventFlow
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class KenoOtherGamesLiveData(
    private val repository: CasinoLobbyViewModel,
    private val value: GetKenoOtherGamesValue
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val gameDataSource = repository.regionRepository.gameRepository.gameDataSource
        // asLiveData collects only while the resulting LiveData has an active observer, so the
        // game query starts on first observation rather than here.
        scope.emitSource(
            ConvertedFlow(
                FlowMapper(
                    GameListByEventFlow(
                        gameDataSource,
                        value.currentEventId,
                        value.nonOtherTemplateIds
                    )::invoke
                ).flowOn(Dispatchers.IO),
                19
            ).asLiveData()
        )
    }
}
