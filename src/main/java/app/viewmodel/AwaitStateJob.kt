package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.awaitStateJob() {
    // The player accepted the terms: the consent use case of kind 1 tells the account's listeners.
    couponCacheUseCase.execute()
}

class AwaitStateJob(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.awaitStateJob()
    }
}
