/*
 * Adds a selection to the current ticket with a recommendation type, and keeps the local selection
 * state, the stored ticket and analytics in step. addSelectionAndLog marks the selection as added
 * locally and then sends the request. On error it undoes the local mark and returns the error. On
 * success it saves the returned ticket, logs a new ticket when that ticket holds one item, emits
 * the selection id on the ticket events flow and passes the selection's price to logBetAdded,
 * which sends analytics events and reads the current ticket from the repository.
 */
package app.ticket.usecase

import com.google.firebase.analytics.a
import be.evvaria.meridianbet.core.room.model.TicketModel
import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.base2.ComposeRoomUtils
import app.cache.flow.SelectionRepository
import app.cache.flow.TicketRepository
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import app.coroutine2.TicketUseCases
import app.notify.OracleEventLogger
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.usecase.AppUseCases
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.analytics.FirebaseAnalytics

class AddBetToTicketUseCase(
    private val ticketRepository: TicketRepository,
    private val ticketReportRepository: TicketUseCases,
    private val selectionUpdater: AppUseCases,
    firebaseAnalytics: Q1_2,
    private val ticketLogRepository: OracleEventLogger,
    private val selectionValidator: TicketMaintenance,
    private val selectionRepository: SelectionRepository

) : ComposeRoomUtils() {

    suspend fun addSelectionAndLog(value: AddSelectionValue): ResultState<Unit> {

        if (selectionValidator.isAuthorizationChangeRequired()) {
            return SuccessState(Unit)
        }

        // The event id is the text before the first underscore, so "12345_7" gives 12345; a prefix
        // that is not a number throws NumberFormatException here, before any state is changed.
        val eventId = value.selectionId.split("_")[0].toLong()

        // The selection is marked as added before the remote call, so local state already shows it
        // while the request runs; the ErrorState branch below reverses this update with
        // addSelection = false.
        selectionUpdater.updateSelection(
            UpdateSelectionValue(
                eventId = eventId,
                selectionId = value.selectionId,
                addSelection = true
            )
        )

        when (val result = ticketRepository.remoteDataSource.addSelectionWithRecommendation(
            AddSelectionRequest(value.selectionId, value.recommendationType)
        )) {
            is ErrorState -> {
                selectionUpdater.updateSelection(
                    UpdateSelectionValue(
                        eventId = eventId,
                        selectionId = value.selectionId,
                        addSelection = false
                    )
                )
                return ErrorState(result.error)
            }

            is SuccessState -> {
                (result.data as TicketModel?)?.let {
                    ticketReportRepository.saveTicket(ticket = it)

                    // 🧾 Log if this is a new ticket (only 1 item)
                    if (it.items.size == 1) {
                        ticketLogRepository.logNewTicket(
                            LogNewTicketValue(ticketId = it.id)
                        )
                    }
                }
            }
        }

        // ✅ Emit success to updatedSelectionState channel
        ticketRepository.ticketEvents.updatedSelectionState.emit(SuccessState(value.selectionId))

        // 💰 Log the added selection's price
        selectionRepository.getSelectionById(value.selectionId)?.let {
            // This runs only when selectionRepository finds the selection, and its price is sent
            // as the ticket_quote_added value; the emit above and this step also run on success
            // when the returned ticket is null.
            logBetAdded(
                betAmount = it.price
            )
        }

        return SuccessState()
    }


    suspend fun logBetAdded(betAmount: Double) {
        (AnalyticsProvider.tracker.source as FirebaseAnalytics?)?.apply {
            val bundle = Bundle().apply {
                putDouble("ticket_quote_added", betAmount)
            }
            a(bundle, "TicketBetAdded")
        }

        // 🧠 Check current ticket for newly started ticket event
        val currentTicketResult = ticketRepository.getCurrentTicket()
        // TicketStarted is sent only when a current ticket exists and fetchTicket for its id
        // returns an empty collection; with no current ticket, tickets stays null and nothing more
        // is logged.
        val tickets = if (currentTicketResult == null) null else ticketRepository.fetchTicket(ticketId = currentTicketResult.id)

        tickets?.let {
            if (it.isEmpty()) {
                (AnalyticsProvider.tracker.source as FirebaseAnalytics?)?.apply {
                    val bundle = Bundle()
                    a(bundle, "TicketStarted")
                }
            }
        }
    }
}
