/*
 * Turns an untyped Room flow into a suspend function over a collector of group-header results,
 * collecting the source through a UiMappingCollector that wraps the downstream collector.
 */
package app.repository

import app.outcome.ResultState
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI as GameGroupHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventGameGroupHeaderCollector constructor(
    val source: Flow<*>
) : suspend (FlowCollector<ResultState<List<GameGroupHeader>?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<GameGroupHeader>?>>) {
        source.collect(UiMappingCollector(collector, 1))
    }
}
