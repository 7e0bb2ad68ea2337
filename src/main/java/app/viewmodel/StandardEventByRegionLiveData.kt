/*
 * Turns the local event source's standard-events-by-region flow into a LiveData and makes it the
 * source of the calling liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.standardEventFlowLambda
import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class StandardEventByRegionLiveData(
    private val viewModel: LeagueViewModel,
    private val request: GetStandardEventByRegionValue?,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val eventLocalDataSource = viewModel.eventBinder.eventRepository.eventLocalDataSource
        // request must not be null, because !! throws NullPointerException before any flow is
        // built.
        val flow = FlowCollectorWrapper(standardEventFlowLambda(eventLocalDataSource, request!!))
        // flowOn moves the upstream reads to Dispatchers.IO, while asLiveData itself collects on
        // the main dispatcher by default.
        val transform = flow.flowOn(Dispatchers.IO)
        val liveData = StandardEventCollectFlow(transform, 22).asLiveData()
        scope.emitSource(liveData)
    }
}
