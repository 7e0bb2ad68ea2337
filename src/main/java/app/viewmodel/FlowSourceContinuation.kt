/*
 * Supplies a liveData block with top live events read from the event local data source, mapped by
 * LiveCountFlowMapper with 5 and attached through emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.TopLiveEventsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowSourceContinuation(
    val owner: HomeFooterViewModel,
    val unit: Unit
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Any?>) {
        val eventLocalDataSource = owner.sportsRepository.eventRepository.eventLocalDataSource
        val flow = FlowCollectorWrapper(TopLiveEventsFlow(eventLocalDataSource))
            .flowOn(Dispatchers.IO)
        emitter.emitSource(LiveCountFlowMapper(flow, 5).asLiveData())
    }
}
