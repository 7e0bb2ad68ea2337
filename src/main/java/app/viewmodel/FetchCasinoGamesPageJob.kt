package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A refreshed section's games (RefreshPagesContinuation): the first size games of the section on
 * the page, fetched again; sectionSize is the section's page size.
 */
class FetchCasinoGamesPageJob(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val pageId: Int,
    private val size: Int,
    private val sectionSize: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchCasinoGamesPage(sectionId, "", 0, size, pageId)
    }
}
