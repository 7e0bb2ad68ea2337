package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each list of boosted single events the query emits through UiMapper (24), which turns
 * them into the bet boost UI models, to the collector.
 */
class EmitFlowContinuation(
    private val rowsFlow: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        rowsFlow.collect(UiMapper(collector, 24))
    }
}
