/*
 * Builds a flow that collects any list flow through a UiMappingCollector given this collector and
 * 18.
 */
package app.repository

import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun forwardAllItemsCollector(
    flow: Flow<List<Any?>?>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(UiMappingCollector(this, 18))
}
