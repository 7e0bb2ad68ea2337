package app.repository

import be.evvaria.meridianbet.core.room.model.EventModel as ModelEventP
import app.outcome.ResultState
import app.outcome.SuccessState
import app.mapper.buildEventList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(
    private val source: Flow<List<ModelEventP>>
) {
    /**
     * Wraps each list, as the screens' rows, as a success state, with no loading state and no error
     * handling; exceptions reach the caller.
     */
    suspend fun collect(collector: FlowCollector<ResultState<List<Any>>>) {
        source.collect { result ->
            collector.emit(SuccessState(result.buildEventList()))
        }
    }
}
