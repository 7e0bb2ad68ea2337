package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class CollectBiometricStatusContinuation(val casinoViewModel: CasinoViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The casino games the repository holds (kind 0 puts each list into itemsState).
        val flow: Flow<*> = casinoViewModel.leaguesUseCase.casinoRepository.localDataSource.gamesState
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(CasinoFlowCollector(casinoViewModel, 0))
    }
}
