/*
 * Loads the sections of one casino page, then starts one page fetch for each navigation item typed
 * "PAGES". Each FetchCasinoPageJob is started with GlobalScope.async and its Deferred is dropped,
 * so invoke returns without awaiting them, and the passed scope is not used.
 */
package app.casino.data

import app.game.CasinoDataFetcher
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import casino.recent.CasinoActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class FetchPageSectionsJob(
    private val repository: CasinoDataFetcher,
    private val pageId: Int,
    private val navigationItems: List<CasinoNavigationModel>
) : suspend (CoroutineScope) -> Unit {
    /**
     * repository.thirdDependency must be a CasinoActions; otherwise the cast throws before any
     * page fetch starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (repository.thirdDependency as CasinoActions).fetchSectionsByPage(
            FetchCasinoSectionsByPageValue(pageId)
        )
        // Each "PAGES" item gets its own fetch, launched in the global scope.
        navigationItems.forEach { section ->
            section.items
                .filter { it.casinoNavigationItemType == "PAGES" }
                .forEach { page ->
                    GlobalScope.async(block = FetchCasinoPageJob(repository, page))
                }
        }
    }
}
