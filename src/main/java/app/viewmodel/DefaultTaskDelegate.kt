package app.viewmodel

import app.outcome.ErrorState
import app.outcome.StateHandler

/**
 * What a ticket list request hands to the use case that runs it: the request itself, and where
 * its failures go.
 */
interface DefaultTaskDelegate<V, R> {
    fun getValue(): V
    fun handleBunkerStatus(message: String?)
    fun onError(error: ErrorState)
    fun onError(action: String?, id: String?)
}

// Values of the ticket list LiveData: each outcome as a StateHandler.
/** The my-bets list: its tickets and the report filters they were loaded for. */
typealias TicketListResult = Pair<List<be.evvaria.meridianbet.core.modelui.TicketUI?>, List<be.evvaria.meridianbet.core.modelui.ReportFilter>?>?
typealias TicketEvaluationResult = StateHandler<*>
typealias TicketSlipResult = StateHandler<*>
typealias TicketReportResult = StateHandler<*>
typealias TicketResult = StateHandler<*>
typealias EmptyTicketState = StateHandler<*>
typealias JalveDorViewModel = TicketViewModel2
