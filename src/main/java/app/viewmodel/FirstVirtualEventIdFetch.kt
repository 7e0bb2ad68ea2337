/*
 * Looks up the first virtual event id for the KENO subtype at the current timestamp and posts it,
 * wrapped in a SuccessState, to the lobby view model's gameListState.
 */
package app.viewmodel

import app.outcome.SuccessState
import app.util.currentTimestamp
import app.util.postTo
import be.evvaria.meridianbet.core.usecase.model.GetFirstVirtualEventIdValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FirstVirtualEventIdFetch(
    private val viewModel: CasinoLobbyViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the lookup run as a coroutine body; the scope is ignored and the work equals the plain
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val liveData = viewModel.gameListState
        val value = GetFirstVirtualEventIdValue("KENO")
        val repository = viewModel.promoRepository
        val subtype = value.subtype
        val id = repository.virtualEvents.firstEventId(currentTimestamp(), subtype)
        val result = SuccessState(id, 2, false)
        result.postTo(liveData)
    }
}
