package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Any?>.ObserveUnitCoroutine(viewModel: HomeCasinoViewModel) {
    // Replaces any earlier source. The home casino categories are loaded on the IO dispatcher.
    emitSource(
        ResultFlowMapper(
            viewModel.casinoUseCase()
                .flowOn(Dispatchers.IO),
            2
        ).asLiveData()
    )
}
