/*
 * Builds a GetNextEventValue from eventId and returns the favorite use case's getNextEvent
 * ResultState unchanged, so the caller handles both success and failure.
 */
package app.viewmodel

import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.CoroutineScope

class NextEventContinuation(
    val owner: CasinoLobbyViewModel,
    val eventId: Long
) : suspend (CoroutineScope) -> ResultState<*> {
    override suspend fun invoke(scope: CoroutineScope): ResultState<*> {
        val request = GetNextEventValue(eventId, "")
        return owner.favoriteUseCase.getNextEvent(request)
    }
}
