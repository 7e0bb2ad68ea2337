/*
 * Refreshes the current ticket or one event in endless loops. Each constructor fixes a repository
 * and streamer pair, and each loop casts to the pair it expects: refreshTicketEvents needs
 * TicketRepository with AppUseCases, refreshEvent needs EventRepository with EventLoader, else a
 * ClassCastException is thrown once a cast is reached.
 */
package app.api.continuation

import app.base.BaseUseCase
import app.betting.notify.NotificationSettings
import app.cache.flow.EventRepository
import app.cache.flow.TicketRepository
import app.event4.EventLoader
import app.usecase.AppUseCases
import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import kotlinx.coroutines.delay

class TicketEventRefresher : BaseUseCase {

    var active = false

    val repository: Any

    val streamer: Any

    constructor(eventRepository: EventRepository, streamer: EventLoader) : super() {
        repository = eventRepository
        this.streamer = streamer
    }

    constructor(ticketRepository: TicketRepository, streamer: AppUseCases) : super() {
        repository = ticketRepository
        this.streamer = streamer
    }

    suspend fun refreshTicketEvents(request: Unit) {
        while (true) {
            if (NotificationSettings.enabled.not()) {
                val ticket = (repository as TicketRepository).getCurrentTicket()
                val ticketId = ticket?.id ?: ""
                val events = repository.fetchTicket(ticketId)
                val now = DateFormatter.currentTimeMillis()
                val notAfter = NotificationSettings.snoozeUntil
                // Runs only 4 s past the snooze time with events present: snoozeUntil 10000 and
                // now 14001 passes, now 14000 does not.
                if (now - notAfter > 4000 && events.isNotEmpty()) {
                    val helper = streamer as AppUseCases
                    helper.run()
                }
            }
            delay(5000)
        }
    }

    suspend fun refreshEvent(request: GetEventByIdRequest) {
        while (true) {
            val loader = streamer as EventLoader
            loader.loadEvent(request)
            val eventsInGame = (repository as EventRepository).eventLocalDataSource.getEventById(request.eventId)
            val isHotEvent = eventsInGame?.type == 2
            // Events of type 2 are reloaded every 5 s, all others every 15 s.
            delay(if (isHotEvent) {
                5000
            } else {
                15000
            })
            // Later loads see firstTimeFetch false; the caller's request object is changed.
            request.firstTimeFetch = false
        }
    }
}
