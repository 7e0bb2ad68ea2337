/*
 * Makes the stored games for an event the LiveData scope's source, read from the casino lobby view
 * model's local data source on the IO dispatcher.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class GetNextEventSourceCoroutine(
    private val repository: CasinoLobbyViewModel,
    private val eventId: Long?,
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        // eventId!! throws NullPointerException when eventId is null. The GetNextEventValue is
        // built only to read back currentEventId, which getGamesByEventId receives. The result
        // then passes through MappedFlow with 20.
        scope.emitSource(
            MappedFlow(
                repository.casinoRepository.gameRepository.gameLocalDataSource.getGamesByEventId(
                    GetNextEventValue(
                        eventId!!,
                        ""
                    ).currentEventId
                ).flowOn(Dispatchers.IO),
                20
            ).asLiveData()
        )
    }
}
