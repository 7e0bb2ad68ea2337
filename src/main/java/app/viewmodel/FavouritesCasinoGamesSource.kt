/*
 * Supplies a LiveData builder with the favourite casino games: the local favouriteGames query,
 * sized by the given value, runs on IO and passes through MappedFlow before becoming the emitter's
 * source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.MappedFlow
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FavouritesCasinoGamesSource(
    private val repository: HomeViewModel,
    private val value: GetFavouritesCasinoGamesValue?,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val useCase = repository.accountUseCase
        // value must be non-null; a null one throws before any query starts.
        val size = value!!.size
        val flow = useCase.casinoRepository.localDataSource.favouriteGames(size)
            .flowOn(Dispatchers.IO)
        emitter.emitSource(MappedFlow(flow, 6).asLiveData())
    }
}
