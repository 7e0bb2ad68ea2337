package app.repository

import app.flow.FlowEmitter
import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.flow.Flow

/**
 * Builds the standard event list of a sport (FlowEmitter 3) from each list of events the query
 * emits. Upstream exceptions reach whoever collects this flow.
 */
fun standardEventsCollector(
    flow: Flow<*>,
    standardEventValue: GetStandardEventValue
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(FlowEmitter(3, this, standardEventValue))
}
