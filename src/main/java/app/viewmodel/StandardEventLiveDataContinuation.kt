/*
 * Turns a standard-event request into a LiveData source: sportEventsCollector queries the event
 * DAO, flowOn moves that reading to IO, and EventFlowMapper with 23 maps the results before
 * emitSource attaches them.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.sportEventsCollector
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class StandardEventLiveDataContinuation(
    val owner: LiveEventsViewModel,
    val value: GetStandardEventValue?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Any?>) {
        val eventBinder = owner.eventBinder
        // A null request throws here, before any flow is built.
        val request = value!!
        val eventLocalDataSource = eventBinder.eventRepository.eventLocalDataSource
        val flow = sportEventsCollector(eventLocalDataSource.eventDao, request)
            .flowOn(Dispatchers.IO)
        emitter.emitSource(EventFlowMapper(flow, 23).asLiveData())
    }
}
