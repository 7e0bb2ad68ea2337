/*
 * Makes the stored games for an outright the LiveData scope's source, reading them from the local
 * data source on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.TransformedFlow
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class GetGamesByOutrightCoroutine(
    private val scope: LiveDataScope<Any?>,
    private val repository: GamesViewModel,
    private val request: GetGamesByOutrightValue?,
) {
    suspend operator fun invoke() {
        // The non-null assertion on request throws NullPointerException when the class was built
        // with null. The query then passes through TransformedFlow with 29 before it becomes
        // LiveData.
        scope.emitSource(
            TransformedFlow(
                repository.gamesRepository.gameRepository.gameLocalDataSource
                    .getGamesByOutright(request!!)
                    .flowOn(Dispatchers.IO),
                29
            ).asLiveData()
        )
    }
}
