package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.DataFlowMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Unit>.ObserveSourceCoroutine(viewModel: WalletViewModel) {
    // Replaces any source this scope emitted before. The won-balances query runs on the IO
    // dispatcher.
    emitSource(
        DataFlowMapper(
            viewModel.walletUseCase.repositories.walletRepository.getAllWonBalances().flowOn(Dispatchers.IO),
            2
        ).asLiveData()
    )
}
