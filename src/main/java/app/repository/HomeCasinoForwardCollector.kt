/*
 * Builds a flow that collects any flow through a UiMappingCollector given this collector and 8;
 * homeCasinoGamesCollector feeds it.
 */
package app.repository

import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun homeCasinoForwardCollector(
    flow: Flow<*>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(UiMappingCollector(this, 8))
}
