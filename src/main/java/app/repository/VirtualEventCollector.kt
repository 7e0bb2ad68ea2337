package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each list of virtual events the query emits, grouped under a header per subtype
 * (VirtualMappingCollector 3), to the collector.
 */
class VirtualEventCollector(private val source: Flow<*>) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        source.collect(VirtualMappingCollector(collector, 3))
    }
}
