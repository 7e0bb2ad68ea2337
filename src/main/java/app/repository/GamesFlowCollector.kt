package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GamesFlowCollector(private val flow: Flow<List<GameDataTuple>>) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Every game list the flow emits passes through UiMappingCollector before reaching the
        // collector.
        flow.collect(UiMappingCollector(collector, 2))
    }
}
