package app.cache.flow

import android.util.Log
import app.errors2.CacheState
import app.outcome.ErrorState
import kotlinx.coroutines.flow.FlowCollector

// Emits the cache error state to the captured collector; variant 11 also logs it. Given to catch
// it reports the failure instead of the value; used as a collector it passes values on.
internal class CaseEmitter<T>(
    flow: FlowCollector<*>,
    private val config: Int
) : suspend (FlowCollector<T>, Throwable) -> Unit, FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val flow = flow as FlowCollector<Any?>

    constructor(flow: FlowCollector<*>, cause: Any?, config: Int) : this(flow, config)

    suspend fun emitError() {
        if (config == 11) {
            Log.d("TAG", "CACHE ERROR")
        }
        // Runs for every config value, and suspends until the collector accepts the ErrorState.
        flow.emit(ErrorState(CacheState.ERROR))
    }

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) = emitError()

    suspend operator fun invoke(cause: Throwable) = emitError()

    override suspend fun emit(value: Any?) = flow.emit(value)
}
