/*
 * Relays a flow by collecting it through a UiMappingCollector set up with the downstream collector
 * and the value 24.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorRelay(
    private val flow: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(UiMappingCollector(collector, 24))
    }
}
