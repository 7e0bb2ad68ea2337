/*
 * Runs as a coroutine block that loads one page of casino sections from the owner's games
 * repository and hands the response to postResult along with the owner's sectionsLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchCasinoSectionsContinuation(
    val owner: CasinoSectionsViewModel,
    val page: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.sectionsLiveData
        val request = FetchCasinoSectionsByPageValue(page)
        val response = owner.gamesRepository.fetchSectionsByPage(request)
        postResult(response, result)
    }
}
