/*
 * Wraps the local ticket state flow in IndexedCollectFlow, turns it into LiveData and feeds it to
 * the builder scope; emitSource replaces any source emitted earlier.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class FlowToLiveDataSource(
    private val viewModel: AutoCashOutViewModel,
    private val emptyValue: Unit
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val flow = viewModel.ticketHolder.ticketRepository.localDataSource.ticketState
        val data = IndexedCollectFlow(flow, 5).asLiveData()
        scope.emitSource(data)
    }
}
