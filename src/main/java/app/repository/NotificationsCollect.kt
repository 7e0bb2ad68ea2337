/*
 * Forwards an upstream flow to a downstream collector by collecting it through a ModelCollector
 * built from that collector and 12.
 */
package app.repository

import app.repository.CollectorAdapter as ModelCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsCollect(private val upstream: Flow<*>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(value: FlowCollector<Any?>) {
        upstream.collect(ModelCollector(value, 12))
    }
}
