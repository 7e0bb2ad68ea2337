/*
 * Loads the signed-in client's ticket report from the server and maps it to UI tickets, optionally
 * refreshing the local ticket store first. A logged-out user and a null report both give an empty
 * success, and a remote error is passed on. When saving, stored report tickets that are temporary
 * or scanned are set aside and the rest are merged with the fresh tickets. The merged ids are then
 * deleted, and the fresh tickets are saved with their scanned flag taken from the scanned-ticket
 * store.
 */
package app.ticket.usecase

import be.evvaria.meridianbet.core.room.model.ClientReportModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.base2.ComposeRoomUtils
import app.cache.flow.AuthRepository
import app.cache.flow.TicketRepository
import app.mapper.toTicketUIs
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import tickets.mergeTickets

class ClientReportUseCase(
    val ticketRepository: TicketRepository,
    val authRepository: AuthRepository,
) : ComposeRoomUtils() {

    suspend fun loadClientReport(value: ClientReportValue): ResultState<List<TicketUI>> {
        // When logged out, no request is sent.
        return if (authRepository.isLogged()) {
            when (val clientReportRemoteResponse = ticketRepository.fetchClientReport(
                ClientReportRequest(
                    value.balanceType,
                    value.startTime,
                    value.endTime,
                    value.ticketStatus
                )
            )) {
                is SuccessState -> {
                    // A payload of another non-null type throws ClassCastException at this cast.
                    val clientReportModel = clientReportRemoteResponse.data as ClientReportModel?
                    if (clientReportModel != null) {
                        if (value.shouldSave) {
                            val reportTickets = ticketRepository.loadReportTickets()
                            val scannedTicketsModel = ticketRepository.loadScannedTickets()
                            val scannedTicketsIds = scannedTicketsModel.map { it.id }
                            // Example: stored A (isTemporary), B (isScanned) and C leave
                            // filterReportTickets as [C].
                            val temporaryTickets = reportTickets.filter { it.isScanned || it.isTemporary }
                            val temporaryTicketsIds = temporaryTickets.map { it.id }
                            val filterReportTickets = reportTickets.filter { !temporaryTicketsIds.contains(it.id) }
                            val finalTickets = filterReportTickets.mergeTickets(clientReportModel.tickets)
                            for (ticket in clientReportModel.tickets) {
                                // This runs before saveTickets below, so the saved tickets carry
                                // the flag. With scanned ids {C} and fresh tickets C and D, only C
                                // is marked.
                                ticket.isScanned = scannedTicketsIds.contains(ticket.id)
                            }

                            // Deletes by the ids of the merged list before the fresh tickets are
                            // written.
                            ticketRepository.deleteTicketsByIds(finalTickets.map { ticket -> ticket.id })

                            ticketRepository.saveTickets(clientReportModel.tickets)
                        }
                        // Each fresh ticket is paired with its own items before mapping, whether
                        // or not it was saved.
                        SuccessState(toTicketUIs(clientReportModel.tickets.map { TicketWithItemsModel(it, it.items) }))
                    } else {
                        SuccessState(emptyList())
                    }
                }

                is ErrorState -> {
                    // Re-wrapped so the error result has this method's type.
                    ErrorState(clientReportRemoteResponse.error)
                }
            }
        } else {
            SuccessState(emptyList())
        }
    }

}
