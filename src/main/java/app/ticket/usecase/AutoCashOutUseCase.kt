/*
 * Turns automatic cash out on, edits it or turns it off for a ticket through the remote data
 * source, then can refresh the stored ticket report. updateAutoCashOut reads the locally stored
 * ticket first and sends an activate request when it has no automaticCashOutAmount and an edit
 * request otherwise, while deleteAutoCashOut sends a deactivate request. On success with
 * shouldFetch set, both call fetchAndSaveTicketReport with flags copied from the stored ticket; on
 * error they return the error and fetch nothing.
 */
package app.ticket.usecase

import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.coroutine2.TicketUseCases
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class AutoCashOutUseCase(
    private val ticketRepository: TicketRepository,
    private val ticketReportRepository: TicketUseCases
) : ComposeRoomUtils() {


    suspend fun updateAutoCashOut(value: AddAutoCashOutValue): ResultState<Unit> {

        val existingTicket = ticketRepository.getTicketById(value.ticketId)

        // A ticket not found locally also counts as having no amount, so an unknown ticket id goes
        // to activateAutoCashOut; a stored ticket with automaticCashOutAmount 10.0 goes to
        // editAutoCashOut with the new minimalCashOut.
        val result = if (existingTicket?.automaticCashOutAmount == null) {
            // Create a new auto cash out setting
            ticketRepository.remoteDataSource.activateAutoCashOut(
                UpdateAutoCashOutRequest(
                    ticketId = value.ticketId,
                    minimalCashOut = value.minimalCashOut
                )
            )
        } else {
            // Update existing auto cash out setting
            ticketRepository.remoteDataSource.editAutoCashOut(
                UpdateAutoCashOutRequest(
                    ticketId = value.ticketId,
                    minimalCashOut = value.minimalCashOut
                )
            )
        }

        return when (result) {
            is SuccessState -> {
                if (value.shouldFetch) {
                    // When the ticket is not stored, the flags fall back to isScanned false,
                    // isTemporary false and isReport true.
                    val scannedStatus = existingTicket?.isScanned ?: false
                    val temporaryStatus = existingTicket?.isTemporary ?: false
                    val reportStatus = existingTicket?.isReport ?: true
                    ticketReportRepository.fetchAndSaveTicketReport(
                        FetchAndSaveTicketReportByIdModel(
                            ticketId = value.ticketId,
                            isReport = reportStatus,
                            isTemporary = temporaryStatus,
                            isScanned = scannedStatus
                        )
                    )
                }
                SuccessState(Unit)
            }
            is ErrorState -> ErrorState(result.error)
        }
    }

    suspend fun deleteAutoCashOut(value: DeleteAutoCashOutValue): ResultState<Unit> {
        // The ticket is read before the remote call, so the flags below describe it as stored
        // before deactivation; the lookup does not change which request is sent.
        val existingTicket = ticketRepository.getTicketById(value.ticketId)

        return when (val result = ticketRepository.remoteDataSource.deactivateAutoCashOut(value.ticketId)) {
            is SuccessState -> {
                if (value.shouldFetch) {
                    val scannedStatus = existingTicket?.isScanned ?: false
                    val temporaryStatus = existingTicket?.isTemporary ?: false
                    val reportStatus = existingTicket?.isReport ?: true
                    ticketReportRepository.fetchAndSaveTicketReport(
                        FetchAndSaveTicketReportByIdModel(
                            ticketId = value.ticketId,
                            isReport = reportStatus,
                            isTemporary = temporaryStatus,
                            isScanned = scannedStatus
                        )
                    )
                }
                SuccessState(Unit)
            }
            is ErrorState -> ErrorState(result.error)
        }
    }

}
