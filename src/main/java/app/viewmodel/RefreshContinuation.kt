package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches and stores the coming keno draws and their games (the keno sync); nothing is posted from here.
 */
internal suspend fun ResultProcessor.refresh() { eventUseCase.sync() }

class RefreshContinuation(private val viewModel: CasinoLobbyViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
