/*
 * Turns a throwable into a single ErrorState, whose error is CacheState, emitted into the wrapped
 * collector.
 */
package app.repository

import app.errors2.CacheState
import app.outcome.ErrorState
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(
    private val type: Int,
    private val flow: FlowCollector<Any?>,
) {
    suspend operator fun invoke(error: Throwable) = flow.emit(
        ErrorState(
            error = CacheState
        )
    )
}
