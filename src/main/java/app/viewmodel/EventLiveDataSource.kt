/*
 * Turns the game group headers of one event into LiveData for a LiveData builder scope. The event
 * repository's group repository is cast to GameGroupRepository, its local data source feeds
 * EventGameGroupHeaderFlow, and the result goes through FlowCollectorWrapper and SqlFlowCollector
 * before being emitted.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel.IndexedCollectFlow as SqlFlowCollector
import app.flow.FlowCollectorWrapper
import app.repository.EventGameGroupHeaderFlow
import app.cache.flow.GameGroupRepository

class EventLiveDataSource(
    private val viewModel: GamesViewModel,
    private val eventId: Long?,
) {
    suspend fun emitEvents(scope: LiveDataScope<Any?>) {
        // The game groups' repository that the view model's PasswordViewModel was built with.
        val localDataSource = (viewModel.eventRepository.mGroupGameRepository as GameGroupRepository).gameGroupLocalDataSource
        // Both the `as` cast above and `eventId!!` fail fast, with ClassCastException or
        // NullPointerException, before any flow starts.
        val flow = EventGameGroupHeaderFlow(localDataSource, eventId!!)
        val data = SqlFlowCollector(FlowCollectorWrapper(flow), 27).asLiveData()
        scope.emitSource(data)
    }
}
