/*
 * Emits the games of one event from the casino game insert repository as LiveData. The event id is
 * wrapped in GetNextEventValue, its currentEventId feeds GamesByEventIdFlow on Dispatchers.IO, and
 * IndexedCollectFlow turns that into the scope's source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import app.flow.FlowCollectorWrapper
import app.repository.GamesByEventIdFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class NextEventSource(
    private val viewModel: CasinoLobbyViewModel,
    private val eventId: Long?,
) {
    suspend fun emitNextEvent(scope: LiveDataScope<Any?>) {
        val repository = viewModel.casinoRepository
        // `eventId!!` throws a NullPointerException when eventId is null, before the repository is
        // queried or any flow is built.
        val currentEventId = GetNextEventValue(eventId!!, "").currentEventId
        val insertRepository = repository.gameRepository.insertRepository
        val flow = FlowCollectorWrapper(GamesByEventIdFlow(insertRepository, currentEventId)).flowOn(Dispatchers.IO)
        val data = IndexedCollectFlow(flow, 18).asLiveData()
        scope.emitSource(data)
    }
}
