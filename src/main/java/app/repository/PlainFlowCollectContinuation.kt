package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until flow completes, re-emitting each value in order.
 */
private suspend fun <D> FlowCollector<D>.emitPlainFlow(flow: Flow<D>) = flow.collect {
    this@emitPlainFlow.emit(it)
}

/** Passes every value of flow on unchanged to the collector it is run with. */
class PlainFlowCollectContinuation<D>(private val flow: Flow<D>) : suspend (FlowCollector<D>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<D>) = collector.emitPlainFlow(flow)
}
