package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CollectSessionContinuation(val casinoViewModel: CasinoViewModel, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = casinoViewModel.leaguesUseCase.casinoRepository.localDataSource.loadingState
        // Suspends until the loading state flow completes or the calling coroutine is cancelled.
        flow.collect(CasinoFlowCollector(casinoViewModel, 1))
    }
}
