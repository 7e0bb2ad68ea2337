/*
 * Builds a flow that collects a flow of casino-provider lists, imported under the alias
 * SportEvent, through a UiMapper given this collector and 17.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel as SportEvent
import app.cache.sql.UiMapper
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun forwardDataCollector(
    flow: Flow<List<SportEvent?>?>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(UiMapper(this, 17))
}
