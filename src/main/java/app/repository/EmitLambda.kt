package app.repository

import app.errors2.CacheState
import app.outcome.ErrorState
import kotlinx.coroutines.flow.FlowCollector

// Error handler that reports a cache error to the outer collector; the caught exception is not used.
fun emitLambda(collector: FlowCollector<Any>): suspend FlowCollector<Any>.(Throwable) -> Unit = {
  collector.emit(ErrorState(CacheState))
}
