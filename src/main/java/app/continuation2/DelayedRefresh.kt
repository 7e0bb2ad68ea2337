package app.continuation2

import app.account.SuspendUseCases
import app.donation2.TicketUseCase
import kotlinx.coroutines.delay

class DelayedRefresh(private val host: TicketUseCase) {
    suspend fun run(): Any? {
        // Waits one second, then runs the repository; the cast throws if it isn't SuspendUseCases.
        delay(1000)
        return (host.companionRepository as SuspendUseCases).run()
    }
}
