package app.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.coroutine2.TicketUseCases
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.viewmodel.DefaultTaskDelegate
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel

/**
 * The ticket lists of the report screen. Each request runs when its LiveData is observed; a failure
 * also goes to the delegate's onError.
 */
class ReportTicketsUseCase(private val ticketUseCases: TicketUseCases) {

    /** The player's tickets of the request's wallet type and statuses. */
    fun <R> fetchTicketDetails(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        run(delegate) { ticketUseCases.getTransactionReport(reportOf(it)) }

    /** The same list, evaluated again after the selections of the stored tickets are synced. */
    fun <R> evaluateTicketList(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        run(delegate) {
            ticketUseCases.syncTicketSelections()
            ticketUseCases.getTransactionReport(reportOf(it))
        }

    /** Drops the selections of tickets no longer in the list by syncing them with the server. */
    fun <R> clearFetchedTickets(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        run(delegate) { ticketUseCases.syncTicketSelections() }
}

/** Refreshes the report list; the preset amounts of the ticket screen follow its tickets. */
class ReportSyncUseCase(private val ticketUseCases: TicketUseCases) {
    fun <R> updatePresetAmount(delegate: DefaultTaskDelegate<GetReportTicketsModel, LiveData<R>>): LiveData<R> =
        run(delegate) { ticketUseCases.getTransactionReport(reportOf(it)) }
}

/** The whole history up to now, for the request's wallet type and statuses. */
internal fun reportOf(request: GetReportTicketsModel) =
    ClientReportValue(listOf(request.type.toString()), 0L, System.currentTimeMillis(), request.status)

@Suppress("UNCHECKED_CAST")
internal fun <V, R> run(delegate: DefaultTaskDelegate<V, LiveData<R>>, block: suspend (V) -> ResultState<*>): LiveData<R> =
    liveData {
        val result = block(delegate.getValue())
        if (result is ErrorState) delegate.onError(result)
        emit(StateHandler(result) as R)
    }
