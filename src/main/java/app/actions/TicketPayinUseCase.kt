/*
 * Polls the current ticket and, once it has settled, finishes payin setup. Each round waits, runs
 * the prefetch, and reads the cached ticket. A status listed in NotificationTypes.statuses ends in
 * a TicketRejected error after an update run. Stale, expired or pending tickets start another
 * round. Any other ticket is updated and its status refreshed, old third-party messages are
 * cleared, and the default payin is applied.
 */
package app.actions

import app.base2.ComposeRoomUtils
import app.cache.flow.AccountRepository
import app.cache.flow.TicketRepository
import app.config3.NotificationTypes
import app.errors2.CacheState
import app.errors2.TicketRejected
import app.events.ActionHandler
import app.notify.ThirdPartyNotificationUseCase
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.refresh.AppUseCasesSuspendClass
import app.ticketstate.isExpired
import app.ticketstate.isPending
import app.ticketstate.isStale
import app.usecase.AppUseCasesClass
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import kotlinx.coroutines.delay

class TicketPayinUseCase(
    private val ticketRepository: TicketRepository,
    private val accountRepository: AccountRepository,
    private val ticketPrefetch: AppUseCasesClass,
    private val ticketUpdate: AppUseCasesClass,
    private val ticketStatusRefresher: AppUseCasesSuspendClass,
    private val thirdPartyNotification: ThirdPartyNotificationUseCase,
    actionHandler: ActionHandler,
    private val payinUpdater: AppUseCasesClass,
) : ComposeRoomUtils() {

    suspend fun refreshTicket(waitTimeoutMillis: Long): ResultState<Unit> {
        delay(waitTimeoutMillis)
        val prefetch = ticketPrefetch.run()
        // A failed prefetch ends polling and passes its error through unchanged.
        if (prefetch is ErrorState) {
            return ErrorState(error = prefetch.error)
        }
        val ticket = ticketRepository.getCurrentTicket()
            ?: return ErrorState(error = CacheState.NOT_FOUND)
        return when {
            NotificationTypes.statuses.contains(ticket.status) -> {
                ticketUpdate.run()
                ErrorState(
                    error = TicketRejected(
                        ticket.status,
                        ticket.violatedConstraints?.errorMessage,
                    ),
                )
            }

            // Ticket not settled yet: wait and check again
            isStale(ticket) || isExpired(ticket) -> {
                // Each retry recurses with a 2000 ms wait, then prefetches and rereads the ticket;
                // the shown code sets no limit on rounds.
                refreshTicket(2000)
            }

            isPending(ticket) -> {
                refreshTicket(2000)
            }

            else -> {
                ticketUpdate.run()
                ticketStatusRefresher.run()
                thirdPartyNotification.clearOldMessages()
                applyDefaultPayin()
                SuccessState(Unit, 2, false)
            }
        }
    }

    suspend fun applyDefaultPayin() {
        val account = accountRepository.getMyAccount()
        // A missing account or a null defaultPayin both fall back to 1.0.
        val defaultPayin = account?.defaultPayin ?: 1.0
        payinUpdater.execute(UpdateTicketPayinMethodValue(defaultPayin))
        ticketRepository.getCurrentTicket()?.let {
            // The flag is set on the cached ticket and saved back, so the stored copy carries it.
            it.forceUpdatePayin = true
            ticketRepository.saveTicket(it)
        }
    }
}
