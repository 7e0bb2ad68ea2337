/*
 * Collects the given flow and sends each value through a UiMappingCollector on the downstream
 * collector, passing mode along; mode defaults to 23.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SportsFlowCollector(private val flow: Flow<*>, private val mode: Int = 23) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(UiMappingCollector(collector, mode))
    }
}
