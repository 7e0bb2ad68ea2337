package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.awaitStateJob() {
    // The player accepted the terms: the server is told, the stored account reloaded, and the
    // consent use case of kind 1 tells the account's listeners.
    if (kycUseCase.accountRepository.api.acceptTermsAndConditions() is app.outcome.SuccessState<*>) kycUseCase.accountRepository.fetch()
    couponCacheUseCase.execute()
}

class AwaitStateJob(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.awaitStateJob()
    }
}
