/*
 * Feeds a LiveData builder with the current ticket: the DAO's flow is collected on the IO
 * dispatcher, wrapped in TicketMappedFlow, and attached as the emitter's live source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class AccountInfoSource(
    private val viewModel: TicketViewModel2,
    private val accountState: Unit,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val flow = viewModel.loadTicketsPage.ticketRepository.ticketDao.loadCurrentTicket()
            .flowOn(Dispatchers.IO)
        emitter.emitSource(TicketMappedFlow(flow, 7).asLiveData())
    }
}
