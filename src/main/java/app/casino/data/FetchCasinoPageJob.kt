/*
 * Coroutine block that loads one page's section games by passing the repository and
 * page.casinoPageId to CasinoDataFetcher.fetchSectionGames.
 */
package app.casino.data

import app.game.CasinoDataFetcher
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import kotlinx.coroutines.CoroutineScope

class FetchCasinoPageJob(
    private val repository: CasinoDataFetcher,
    private val page: CasinoPageModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CasinoDataFetcher.fetchSectionGames(repository, page.casinoPageId)
    }
}
