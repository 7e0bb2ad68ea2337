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

/** The stored providers of one casino page, as CasinoProviderUI lists (CasinoFavouritesViewModel.sportsLive). */
class CasinoProviderByPageLiveData(
    private val owner: CasinoFavouritesViewModel,
    private val value: GetCasinoProviderByPageIdValue,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val providers = owner.sportsRepository.casinoRepository.localDataSource.casinoProviderDao
            .getProviderForPage(value.pageId)
        scope.emitSource(
            providers.map { StateHandler(SuccessState(it.toCasinoProviderUIs())) }.flowOn(Dispatchers.IO).asLiveData()
        )
    }
}
