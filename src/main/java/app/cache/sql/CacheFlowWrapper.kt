package app.cache.sql

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow over source whose every value reaches the collector through UiMapper(mode), which
 * turns stored rows into what the screens show.
 */
class CacheFlowWrapper(private val source: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(UiMapper(collector, mode))
    }
}
