/*
 * Reads casino games from the local casino games DAO through recentCasinoGamesCollector, sized
 * from the GetFavouritesCasinoGamesValue built from pageSize. Each emission is collected into a
 * RecomposerState bound to the home view model in mode 1.
 */
package app.viewmodel

import app.repository.recentCasinoGamesCollector
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FetchFavouritesContinuation(
    val favouritesViewModel: HomeViewModel,
    val pageSize: Int
) {
    suspend operator fun invoke() {
        val settingsUseCase = favouritesViewModel.settingsUseCase
        val value = GetFavouritesCasinoGamesValue(pageSize)
        val size = value.size
        val casinoDao = settingsUseCase.casinoRepository.localDataSource.casinoGamesDao
        val collector = recentCasinoGamesCollector(casinoDao, size)
        // flowOn moves only the upstream DAO reads to IO; collection stays in the caller's
        // context.
        val flow = collector.flowOn(Dispatchers.IO)
        flow.collect(RecomposerState(favouritesViewModel, 1))
    }
}
