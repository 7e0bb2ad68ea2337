/*
 * Inside a liveData builder, passes the ticket DAO's current-ticket flow through TicketFlowMapper
 * (argument 6) and emits the result as the source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class TicketLiveDataEmitter(val viewModel: TicketViewModel2, val state: Unit) {
    suspend fun LiveDataScope<Any?>.emitTickets() {
        val flow = viewModel.loadTicketsPage.ticketRepository.ticketDao.loadCurrentTicket()
        emitSource(TicketFlowMapper(flow, 6).asLiveData())
    }
}
