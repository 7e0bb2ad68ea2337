/*
 * Collects the given flow through a UiMapper that is built around the downstream collector with
 * the code 16.
 */
package app.repository

import app.cache.sql.UiMapper
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoPromotionCollector(private val flow: Flow<*>) {

    suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(UiMapper(emit, 16))
    }
}
