/*
 * Builds a TicketUI for a ticket id, either from locally stored data or by fetching it from the
 * remote source and saving it locally. fetchTicketUi reads the stored ticket and its items from
 * the repository. fetchAndSaveReport routes scanned or temporary tickets to that local path;
 * otherwise it fetches remotely, merges flags from the request and the stored copy, saves, and
 * maps the result. A remote error is passed on as an ErrorState, and a ticket that is not found
 * yields a SuccessState with null data.
 */
package app.ticket.usecase

import be.evvaria.meridianbet.core.room.model.TicketModel
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.mapper.toTicketUI
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

class FetchTicketReport(
    private val ticketRepository: TicketRepository,
) : ComposeRoomUtils() {

    /**
     * Items are fetched even when no stored ticket exists for the id; in that case the data is
     * null.
     */
    suspend fun fetchTicketUi(request: FetchAndSaveTicketReportByIdModel): ResultState<TicketUI?> {
        val ticketModel = ticketRepository.getTicketById(request.ticketId)
        val itemModels = ticketRepository.fetchTicket(request.ticketId)

        return SuccessState(
            data = ticketModel?.let {
                it.toTicketUI(itemModels, request.isReport)
            },
        )
    }

    suspend fun fetchAndSaveReport(request: FetchAndSaveTicketReportByIdModel): ResultState<TicketUI?> {

        // Scanned or temporary tickets skip the network and are served only from local storage.
        if (request.isScanned || request.isTemporary) {
            return fetchTicketUi(request)
        }

        val response =
            ticketRepository.ticketRemoteDataSource.fetchTicket(request.ticketId)

        // This is read before the save below so that the stored expanded and details-collected
        // flags survive the overwrite.
        val currentTicketModel =
            ticketRepository.getTicketById(request.ticketId)

        when (response) {
            is ErrorState -> {
                return ErrorState(response.error)
            }

            is SuccessState -> {
                val ticketModel = response.data as TicketModel?
                val isReportPreviouslyCollected = request.isTemporary || request.isScanned

                ticketModel?.apply {
                    isReport = request.isReport
                    isTemporary = request.isTemporary
                    isScanned = request.isScanned
                    isCurrent = false
                    // If the stored copy was expanded, the ticket stays expanded; with no stored
                    // copy it becomes false.
                    isTicketReportExpanded = currentTicketModel?.isTicketReportExpanded ?: false
                    isTicketDetailsCollected = currentTicketModel?.isTicketDetailsCollected ?: isReportPreviouslyCollected
                    ticketRepository.saveTicket(this)
                }

                val items = ticketModel?.items ?: listOf()

                return SuccessState(
                    data = ticketModel?.let {
                        it.toTicketUI(items, request.isReport)
                    },
                )
            }
        }
    }
}
