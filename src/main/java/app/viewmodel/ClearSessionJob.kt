package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ends the player's session after a failed verification: the local session is logged out. */
class ClearSessionJob(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileUseCase.logout()
    }
}
