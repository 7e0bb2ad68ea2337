package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The return value of fetchLuckyVirtualEventId is dropped; nothing is posted from here.
 */
internal suspend fun ResultProcessor.refresh() { bannerUseCase.sync() }

class RefreshContinuation(private val viewModel: CasinoLobbyViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
