package app.cache.flow

import api.CasinoRemoteDataSource
import app.outcome.SuccessState
import app.repository.HomeCasinoRepository as HomeCasinoLocalDataSource

/** The home page's casino: fetched from the casino server and stored for the home's casino block. */
class HomeCasinoRepository(
    private val homeCasinoLocalDataSource: HomeCasinoLocalDataSource,
    private val casinoRemoteDataSource: CasinoRemoteDataSource
) {
    /** Stores the casino home page's categories and games; a failed fetch keeps the stored ones. */
    suspend fun fetchHomeCasino() {
        val home = (casinoRemoteDataSource.fetchLobbyGames() as? SuccessState)?.data ?: return
        homeCasinoLocalDataSource.saveCategories(home.homeCasinoNavigation.orEmpty())
        homeCasinoLocalDataSource.saveGames(home.games)
    }
}
