package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.homeCasinoGamesCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Any?>.ObserveUnitCoroutine(viewModel: HomeCasinoViewModel) {
    // The home casino is fetched from the casino server into its tables; the block shows the
    // stored games by their categories (sections), read on the IO dispatcher. Replaces any earlier
    // source.
    viewModel.casinoUseCase.remote?.fetchHomeCasino()
    emitSource(
        ResultFlowMapper(
            homeCasinoGamesCollector(viewModel.casinoUseCase.repository.homeCasinoGamesDao)
                .flowOn(Dispatchers.IO),
            2
        ).asLiveData()
    )
}
