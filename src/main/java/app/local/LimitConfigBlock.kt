package app.local

import app.outcome.ResultState
import app.repository.DaoBundle
import app.repository.limitConfigurationFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The stored limit configuration as a flow block (ObserveLiveDataSourceTask): a loading state, then
 * the configuration row, again on each change of its table.
 */
class LimitConfigBlock(private val dao: DaoBundle, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<ResultState<Any?>>).limitConfigurationFlow(dao)
    }
}
