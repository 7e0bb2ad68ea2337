/*
 * Wraps an untyped source flow as a suspend function over a result collector; invoking it collects
 * the source through a UiMapper that holds that collector.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI as CasinoPromotionData
import app.cache.sql.UiMapper
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CasinoPromotionCollector2 constructor(
    val source: Flow<*>
) : suspend (FlowCollector<ResultState<CasinoPromotionData?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<CasinoPromotionData?>>) {
        source.collect(UiMapper(collector, 7))
    }
}
