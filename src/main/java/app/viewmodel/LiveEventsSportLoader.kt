package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope
import app.coroutine.delay.CoroutineDelay
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.api.continuation.LiveEventsBySportJob

/**
 * After a short delay starts listening to the live events of the sport, unless
 * a listener for it is already running.
 */
internal class LiveEventsSportLoader(
    private val owner: CasinoViewModel2,
    private val sportId: Long
) {
    suspend fun load() {
        // Waits three seconds before reading or changing any listener state.
        CoroutineDelay.delay(3000L)
        val useCase = owner.liveEventsUseCase
        // The poll asks for the live delta of the last five seconds.
        val value = GetLiveEventsBySportValue(sportId, 5000L)
        // Another sport stops the running listener.
        if (useCase.activeSportId != value.sportId) {
            // -1 marks that no sport is active. The new sport's id is not stored here.
            useCase.activeSportId = -1L
            val runningJob = useCase.liveJob
            if (runningJob != null) {
                runningJob.cancel(null)
                useCase.liveJob = null
            }
        }
        val job = useCase.liveJob
        // A job that has finished or been cancelled is replaced. Only an active job is kept
        // running.
        if (job != null && job.isActive) {
            SuccessState(Unit)
        } else {
            // Launched in a new scope, so the listener is not tied to the caller's scope.
            useCase.liveJob = CoroutineLauncher.launch(
                CoroutineScope(CoroutineDispatchers.background),
                null,
                null,
                { LiveEventsBySportJob(useCase, value).run() },
                3
            )
            SuccessState(Unit)
        }
    }
}
