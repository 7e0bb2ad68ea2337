package app.ticket.usecase

import androidx.lifecycle.LiveData
import app.cache.flow.TicketRepository
import app.outcome.SuccessState
import app.report.run
import app.viewmodel.DefaultTaskDelegate
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel

/** A use case of the bet slip that the ticket view model is built with; it holds the ticket store. */
class TicketProcessor(val ticketRepository: TicketRepository) {

    /**
     * The stored report tickets of the request's statuses (all of them when it names none); runs
     * when the LiveData is observed, a failure also goes to the delegate.
     */
    fun <R> registerTask(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        run(delegate) { request ->
            val tickets = ticketRepository.ticketLocalDataSource.getTickets()
            SuccessState(tickets.filter { it.isReport && (request.status.isEmpty() || it.status in request.status) })
        }
}
