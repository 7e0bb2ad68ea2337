package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncSuspendBlock(private val owner: SelfExclusionViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the session-timer sync only for its effect; no result reaches any LiveData.
        owner.limitUseCase.initSessionTimer()
    }
}
