/*
 * Picks a ticket flow by the report model's type, collects it on IO, and emits the converted
 * LiveData as the source of the caller's scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper as FlowMapper
import app.repository.CurrentTicketsFlow
import app.repository.ScannedTicketsContinuation
import app.repository.TemporaryTicketFlow
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ReportTicketsLiveData(
    private val repository: AutoCashOutViewModel,
    private val model: GetReportTicketsModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val ticketDataSource = repository.ticketRepositoryHolder.ticketRepository.ticketDataSource
        scope.emitSource(
            ConvertedFlow(
                when (model.type) {
                    0 -> FlowMapper(CurrentTicketsFlow(ticketDataSource, model.status)::invoke)

                    // This branch uses the flow that TemporaryTicketFlow returns as is, with no
                    // FlowMapper wrap; model.status is ignored here and for type 4.
                    3 -> TemporaryTicketFlow(ticketDataSource)()

                    4 -> FlowMapper(ScannedTicketsContinuation(ticketDataSource, null))

                    else -> FlowMapper(CurrentTicketsFlow(ticketDataSource, model.status)::invoke)
                }.flowOn(Dispatchers.IO),
                8
            ).asLiveData()
        )
    }
}
