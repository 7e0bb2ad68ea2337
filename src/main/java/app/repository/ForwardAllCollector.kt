/*
 * Builds a flow that collects the given allowed-countries list flow through a UiMappingCollector
 * holding this flow's collector and 17.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun forwardAllCollector(
    flow: Flow<List<AllowedCountriesModel?>?>
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(UiMappingCollector(this, 17))
}
