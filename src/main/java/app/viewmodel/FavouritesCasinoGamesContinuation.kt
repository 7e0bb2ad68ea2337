/*
 * Feeds a LiveData scope with the player's favourite casino games: it asks the favourites
 * repository for a flow sized by the given value, runs that flow on the IO dispatcher, maps it and
 * emits the result as the scope's source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FavouritesCasinoGamesContinuation(val homeViewModel: HomeViewModel, val getFavouritesCasinoGamesValue: GetFavouritesCasinoGamesValue?) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val casinoActions = homeViewModel.casinoActions
        // The value must not be null; a null value throws NullPointerException.
        val size = getFavouritesCasinoGamesValue!!.size
        val favouritesRepository = casinoActions.casinoRepository.favouritesRepository
        val flow = favouritesRepository.getFavouritesCasinoGamesFlow2(size).flowOn(Dispatchers.IO)
        scope.emitSource(MappingFlow(flow, 7).asLiveData())
    }
}
