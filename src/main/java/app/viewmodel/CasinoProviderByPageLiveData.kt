package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.mapper.toCasinoProviderUIs
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The providers picked as the filter of one casino page (stored isSelected), as CasinoProviderUI lists
 * (CasinoFavouritesViewModel.sportsLive); an empty list shows the page's sections unfiltered.
 */
class CasinoProviderByPageLiveData(
    private val owner: CasinoFavouritesViewModel,
    private val value: GetCasinoProviderByPageIdValue,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val providers = owner.sportsRepository.casinoRepository.localDataSource.casinoProviderDao
            .getProviderForPage(value.pageId)
        scope.emitSource(
            providers.map { list -> StateHandler(SuccessState(list.filter { it.isSelected }.toCasinoProviderUIs())) }.flowOn(Dispatchers.IO).asLiveData()
        )
    }
}
