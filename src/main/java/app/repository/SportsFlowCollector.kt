package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SportsFlowCollector(private val flow: Flow<*>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Every sport list the flow emits passes through UiMappingCollector before reaching the
        // collector.
        flow.collect(UiMappingCollector(collector, 23))
    }
}
