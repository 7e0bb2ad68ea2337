/*
 * Requests the favourite casino games with a size value of 100 from the casino repository. It
 * collects the resulting stream into a RecomposerState bound to the home view model.
 */
package app.viewmodel

import app.repository.FavouriteCasinoGamesFlow
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import common.FlowCollectorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.FlowCollectorWrapper as AppFlowCollectorWrapper

class LoadFavouriteCasinoGamesTask(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val value = GetFavouritesCasinoGamesValue(100)
        val actions = viewModel.accountUseCase
        val size = value.size
        val repository = actions.casinoRepository.repository
        val favouritesFlow = FavouriteCasinoGamesFlow(repository, size, null)
        // flowOn moves only the upstream flow to the IO dispatcher; the collect step stays on the
        // caller's dispatcher.
        FlowCollectorWrapper(favouritesFlow).flowOn(Dispatchers.IO)
            .collect(RecomposerState(viewModel, 0))
    }
}
