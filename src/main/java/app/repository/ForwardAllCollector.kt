package app.repository

import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun forwardAllCollector(
    flow: Flow<List<IntentEvent.IncidentEvent?>?>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    // Runs in the collector's coroutine, and upstream errors propagate to it unchanged.
    flow.collect(UiMappingCollector(this, 17))
}
