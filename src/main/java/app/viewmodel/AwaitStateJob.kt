package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.awaitStateJob() {
    // Suspends the caller until the connection store's awaitState returns.
    kycUseCase.accountRepository.connectionStore.awaitState()
}

class AwaitStateJob(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.awaitStateJob()
    }
}
