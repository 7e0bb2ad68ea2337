package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A refreshed section's games (RefreshPagesContinuation): the games of the pages of the section
 * loaded so far (size), at least its first page (sectionSize, the section's page size), fetched
 * again for the page shown. sectionIndex is the section's place on that page.
 */
class FetchCasinoGamesPageJob(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val sectionIndex: Int,
    private val size: Int,
    private val sectionSize: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchCasinoGamesPage(sectionId, "", 0, maxOf(size, sectionSize))
    }
}
