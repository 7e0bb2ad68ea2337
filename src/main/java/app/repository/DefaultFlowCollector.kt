/*
 * Adapts a flow of row lists into a block that FlowCollectorWrapper can run, collecting every list
 * through a UiMapper built on the downstream collector.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultFlowCollector(private val flow: Flow<List<Any?>>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(UiMapper(collector, 9))
    }
}
