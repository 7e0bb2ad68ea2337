/*
 * Collects the limit configuration source flow into a LimitConfigMapper that wraps the downstream
 * collector with code 21.
 */
package app.repository

import app.cache.sql.UiMapper as LimitConfigMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitConfigFlowCollector(
    private val source: Flow<*>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(LimitConfigMapper(collector, 21))
    }
}
