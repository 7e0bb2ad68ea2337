package app.repository

import app.cache.sql.UiMapper
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

/**
 * Maps each list of recently played casino games to their UI models, one entry per game id
 * (UiMapper 8). Upstream exceptions reach whoever collects this flow.
 */
fun recentCasinoForwardCollector(
    flow: Flow<*>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(UiMapper(this, 8))
}
