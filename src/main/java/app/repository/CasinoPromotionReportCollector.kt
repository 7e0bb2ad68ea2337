/*
 * Function object used with FlowCollectorWrapper: collects the given Room flow through a UiMapper
 * with code 15, which writes to the downstream collector.
 */
package app.repository

import app.cache.sql.UiMapper
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoPromotionReportCollector(private val flow: Flow<*>) : suspend (FlowCollector<SuccessState<*>>) -> Unit {
    override suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(UiMapper(emit, 15))
    }
}
