/*
 * Collects the wrapped entity flow with a UiMapper bound to the downstream collector, so each item
 * passes through it.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowCollector(
    private val entities: Flow<Any?>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Any?>) {
        entities.collect(UiMapper(flow, 25))
    }
}
