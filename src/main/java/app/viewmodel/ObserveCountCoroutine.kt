package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.DataFlowMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Any?>.ObserveCountCoroutine(viewModel: CasinoFavouritesViewModel, pageID: Int?) {
    // pageID must be non-null, or the call throws before any source is attached.
    emitSource(
        DataFlowMapper(
            viewModel.favoritesUseCase.repositories.favoritesRepository.getNumberOfFavoriteProviders(pageID!!)
                .flowOn(Dispatchers.IO),
            16
        ).asLiveData()
    )
}
