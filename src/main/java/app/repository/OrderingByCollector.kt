package app.repository

import app.outcome.ResultState
import be.evvaria.meridianbet.core.room.model.NavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each list of league navigation items, in the order the query returned them, to the
 * collector as a finished success of league cards (ResultCollect, UiMapper 23).
 */
class OrderingByCollector(
    private val source: Flow<Any?>,
) : suspend (FlowCollector<ResultState<List<NavigationItem>?>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<NavigationItem>?>>) {
        ResultCollect(source)(collector as FlowCollector<Any?>)
    }
}
