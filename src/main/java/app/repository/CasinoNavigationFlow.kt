/*
 * Collects the row flow into a UiMapper that wraps the downstream collector, so callers receive
 * only what the mapper emits.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoNavigationFlow(
    private val rowsFlow: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val mapped = UiMapper(collector, 10)
        rowsFlow.collect(mapped)
    }
}
