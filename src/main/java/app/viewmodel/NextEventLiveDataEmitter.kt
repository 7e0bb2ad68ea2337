/*
 * Builds the LiveData source for the event after a given one: a DAO query wrapped as a flow runs
 * on the IO dispatcher, is wrapped in IndexedCollectFlow and is handed to the liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.VirtualEventLoad as NextEventQuery
import app.flow.SuspendFlow
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * `liveData { emitSource(...) }` body: streams the event following the
 * given one, queried on the IO dispatcher.
 */
internal class NextEventLiveDataEmitter(
    private val state: CasinoLobbyViewModel,
    private val eventId: Long?
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val useCase = state.marketRepository
        // A null eventId throws NullPointerException here.
        val value = GetNextEventValue(eventId!!, "")
        val currentEventId = value.currentEventId
        val eventDao = useCase.jalsaNoRepository.localDataSource
        val flow = SuspendFlow(NextEventQuery(eventDao, GetNextEventValue(currentEventId, ""))::invoke)
            .flowOn(Dispatchers.IO)
        val source: LiveData<Any?> = IndexedCollectFlow(flow, 21)
            .asLiveData()
        // emitSource removes any source emitted earlier in this scope and forwards this one.
        scope.emitSource(source)
    }
}
