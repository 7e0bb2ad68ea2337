package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

class CollectBiometricStatusContinuation(val casinoViewModel: CasinoViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val walletRepository = casinoViewModel.settings.repositories.walletRepository
        // flowOn moves the upstream wallet work to IO, while collection stays on the caller's
        // dispatcher.
        val flow = walletRepository.getIdWallet().flowOn(Dispatchers.IO)
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(CasinoFlowCollector(casinoViewModel, 0))
    }
}
