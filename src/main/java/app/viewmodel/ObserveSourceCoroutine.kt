package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Any>.ObserveSourceCoroutine(viewModel: WalletViewModel) {
    // Replaces any source this scope emitted before. The stored accounts are read on the IO
    // dispatcher.
    emitSource(
        viewModel.detailsUseCase.bankAccounts().flowOn(Dispatchers.IO).asLiveData()
    )
}
