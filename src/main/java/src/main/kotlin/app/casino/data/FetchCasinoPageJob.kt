package app.casino.data

import app.game.CasinoDataFetcher
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import of.J_2

class FetchCasinoPageJob(
    private val repository: CasinoDataFetcher,
    private val page: CasinoPageModel
) : suspend (J_2) -> Unit {
    /**
     * Fetches section games for page.casinoPageId only. The scope argument is not used.
     */
    override suspend fun invoke(scope: J_2) {
        CasinoDataFetcher.fetchSectionGames(repository, page.casinoPageId)
    }
}
