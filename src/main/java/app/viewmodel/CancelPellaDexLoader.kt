package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the owner's use case without a value.
 */
internal class CancelPellaDexLoader(
    private val owner: BetViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() {
        // The push token is set up with no event behind it.
        owner.walletUseCase.initPushToken("")
    }
}
