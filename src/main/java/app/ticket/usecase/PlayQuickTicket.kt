/*
 * Plays the current ticket through the remote source and stores the result locally. playTicket
 * returns an error when TicketMaintenance reports that the current ticket needs an authorization
 * change. It returns success with null data when there is no current ticket or the ticket has no
 * items, so the remote call runs only for a non-empty current ticket. A returned ticket with a
 * temporary code is saved as temporary and not current, and the ticket value is then removed
 * through the action handler. Without a code, the ticket is saved through TicketUseCase and an
 * UnknownError is returned.
 */
package app.ticket.usecase

import com.google.firebase.analytics.a
import be.evvaria.meridianbet.core.room.model.TicketModel
import android.os.Bundle
import app.actions.ActionHandler
import app.analytics.AnalyticsHolder
import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.donation2.TicketUseCase
import app.errors2.CacheState
import app.errors2.UnknownError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import com.google.firebase.analytics.FirebaseAnalytics

class PlayQuickTicket(
    private val ticketRepository: TicketRepository,
    private val removeTicketValueUseCase: ActionHandler,
    private val ticketSaver: TicketUseCase,
    private val ticketMaintenance: TicketMaintenance,
) : ComposeRoomUtils() {

    suspend fun playTicket(): ResultState<String?> {

        if (ticketMaintenance.isAuthorizationChangeRequired()) {
            return ErrorState(CacheState.NoCurrentTicket)
        }

        val current = ticketRepository.getCurrentTicket()

        if (current == null) {
            return SuccessState(data = null)
        } else {
            val items = ticketRepository.fetchTicket(current.id)
            if (items.isEmpty()) {
                return SuccessState(data = null)
            }
        }


        val result = ticketRepository.ticketRemoteDataSource.playCurrentTicket()
        when (result) {
            is ErrorState -> {
                return ErrorState(result.error)
            }

            is SuccessState -> {
                (result.data as TicketModel?)?.let { ticket ->
                    if (ticket.temporaryTicketCode == null) {
                        // This returns before removeTicket, so the ticket value is kept when no
                        // temporary code came back.
                        ticketSaver.saveTicket(ticket)
                        return ErrorState(UnknownError)
                    } else {
                        ticket.isTemporary = true
                        ticket.isCurrent = false
                        ticket.isTicketDetailsCollected = true
                        ticketRepository.ticketLocalDataSource.saveTicket(ticket)
                    }
                    removeTicketValueUseCase.removeTicket(RemoveTicketValue(false))
                }
                val analytics = AnalyticsHolder.firebaseAnalytics as FirebaseAnalytics?
                analytics?.a(Bundle(), "BrziTiketPlayed")
                // The success data is the played ticket's id, or null when the response carried no
                // ticket.
                return SuccessState((result.data as TicketModel?)?.id)
            }
        }
    }
}
