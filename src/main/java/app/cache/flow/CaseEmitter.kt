package app.cache.flow

import android.util.Log
import app.errors2.CacheState
import app.outcome.ErrorState
import kotlinx.coroutines.flow.FlowCollector

// Emits the cache error state to the captured collector; variant 11 also logs it.
internal class CaseEmitter(
    private val flow: FlowCollector<Any?>,
    private val config: Int
) {
    constructor(flow: FlowCollector<Any?>, cause: Any?, config: Int) : this(flow, config)

    suspend fun emitError() {
        if (config == 11) {
            Log.d("TAG", "CACHE ERROR")
        }
        // Runs for every config value, and suspends until the collector accepts the ErrorState.
        flow.emit(ErrorState(CacheState.ERROR))
    }
}
