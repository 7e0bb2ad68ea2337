/*
 * Turns a region query into the league's event source: a flow over the event local data source,
 * run on Dispatchers.IO, reaches the scope via FlowTransform.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import app.repository.standardEventFlowLambda
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import app.outcome.ResultState
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class StandardEventsLiveDataTask(
    private val owner: LeagueViewModel,
    private val eventRegionQuery: GetStandardEventByRegionValue?
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val binder = owner.eventBinder
        // A null query throws NullPointerException here, before anything is emitted.
        val query = eventRegionQuery!!
        // These flags change the caller's query object itself.
        query.addHeader = false
        query.addBottomPadding = true
        val flow = BlockFlow(standardEventFlowLambda(binder.eventRepository.eventLocalDataSource, query))
            .flowOn(Dispatchers.IO)

        scope.emitSource(FlowTransform(flow, 21).asLiveData())
    }
}
