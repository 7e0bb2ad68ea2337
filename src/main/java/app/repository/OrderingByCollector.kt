package app.repository

import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.NavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each list of league navigation items, in the order the query returned them, to the
 * collector as a finished success.
 */
class OrderingByCollector(
    private val source: Flow<Any?>,
) : suspend (FlowCollector<ResultState<List<NavigationItem>?>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<NavigationItem>?>>) {
        source.collect { collector.emit(SuccessState(it as List<NavigationItem>?)) }
    }
}
