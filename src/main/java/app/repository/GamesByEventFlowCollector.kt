/*
 * Collects the game rows into a UiMappingCollector built with the downstream collector and the
 * value 4.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GamesByEventFlowCollector(
    private val gamesFlow: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        gamesFlow.collect(UiMappingCollector(collector, 4))
    }
}
