/*
 * Refreshes one event through the view model's ticket event refresher, optionally after a delay.
 * The refresher's active flag lets only one refresh start at a time.
 */
package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import kotlinx.coroutines.delay

class LoadEventById(
    private val delayMillis: Long,
    private val eventId: Long,
    private val viewModel: CasinoViewModel2
) {
    suspend operator fun invoke() {
        if (delayMillis > 0)
            delay(delayMillis)
        val ticketEventRefresher = viewModel.ticketEventRefresher
        // The second argument is true only when no delay was asked for: 0 gives true and 500 gives
        // false.
        val request = GetEventByIdRequest(eventId, delayMillis == 0L)
        // Only one refresh request runs at a time
        if (ticketEventRefresher.active) {
            SuccessState(Unit)
        } else {
            ticketEventRefresher.active = true
            ticketEventRefresher.refreshEvent(request)
        }
    }
}
