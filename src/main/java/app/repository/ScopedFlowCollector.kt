package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.outcome.SuccessState

/**
 * Re-emits each database result as SuccessState, with isLoading set to false on every item.
 */
suspend fun FlowCollector<Any?>.scopedFlowCollector(flow: Flow<Any?>) {
    flow.collect { data ->
        emit(SuccessState(data = data, isLoading = false))
    }
}
