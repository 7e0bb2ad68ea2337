/*
 * Turns a temporary-ticket request into LiveData. The ticket must be non-null, or !! throws
 * NullPointerException. getByTemporaryCode chooses between TicketByCodeFlow and loadTicketById,
 * both given ticketDataSource and value.id, and in either case collection upstream runs on
 * Dispatchers.IO. The chosen flow passes through ViewModelMappedFlow with 9 and asLiveData, and
 * emitSource then attaches it to the scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.TicketByCodeFlow
import app.repository.loadTicketById
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class TemporaryTicketLiveDataCoroutine(
    private val viewModel: TicketViewModel2,
    private val ticket: GetTemporaryTicketValue?
) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val value = ticket!!
        with(viewModel.ticketHolder) {
            val ticketFlow = when (value.getByTemporaryCode) {
                true -> FlowCollectorWrapper(
                    { c: FlowCollector<Any?> -> c.emitAll(TicketByCodeFlow(ticketRepository.ticketDataSource, value.id)()) }
                ).flowOn(Dispatchers.IO)
                else -> FlowCollectorWrapper(
                    { c: FlowCollector<Any?> -> loadTicketById(ticketRepository.ticketDataSource, value.id, c as FlowCollector<Any>) }
                ).flowOn(Dispatchers.IO)
            }
            liveDataScope.emitSource(ViewModelMappedFlow(ticketFlow, 9).asLiveData())
        }
    }
}
