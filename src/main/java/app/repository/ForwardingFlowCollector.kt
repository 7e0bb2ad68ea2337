/*
 * Collects a flow of event entity lists and sends each one through a UiMapper that wraps the given
 * collector; nothing runs until collect is called.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.EventModel as EventEntity
import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlowCollector(private val flow: Flow<List<EventEntity>>) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(UiMapper(collector, 25))
    }
}
