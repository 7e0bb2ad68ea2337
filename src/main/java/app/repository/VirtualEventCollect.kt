/*
 * Forwards an upstream flow to a downstream collector by collecting it through a
 * VirtualModelCollector built from that collector and 2.
 */
package app.repository

import app.repository.VirtualMappingCollector as VirtualModelCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VirtualEventCollect(private val upstream: Flow<*>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(value: FlowCollector<Any?>) {
        upstream.collect(VirtualModelCollector(value, 2))
    }
}
