/*
 * Streams how many providers of one casino page are selected, recounting on each DAO emission;
 * three providers with two selected yields 2.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun LiveDataScope<Any?>.ObserveCountCoroutine(viewModel: CasinoFavouritesViewModel, pageID: Int?) {
    emitSource(
        DataFlowMapper(
            viewModel.favoritesRepository.casinoRepository.localDataSource.casinoProviderDao.getProviderForPage(pageID!!)
                .map { providers -> providers.count { it.isSelected } }
                .flowOn(Dispatchers.IO),
            16
        ).asLiveData()
    )
}
