package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until flow completes, re-emitting each value in order.
 */
private suspend fun <D> FlowCollector<D>.emitPlainFlow(flow: Flow<D>) = flow.collect {
    this@emitPlainFlow.emit(it)
}
