/*
 * Wires the ticket repository's updatedSelectionState flow into a liveData block: TicketFlowMapper
 * wraps it with 11, asLiveData converts it, and emitSource attaches it.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class FlowLiveDataEmitter6(
    val owner: TicketViewModel2,
    val unit: Unit
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Any?>) {
        val ticketMaintenance = owner.ticketHolder
        val flow = ticketMaintenance.ticketRepository.ticketEvents.updatedSelectionState
        val bridge = TicketFlowMapper(flow, 11).asLiveData()
        emitter.emitSource(bridge)
    }
}
