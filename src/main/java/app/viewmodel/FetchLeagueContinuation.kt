/*
 * Asks the league refresher for one league by id and posts the result to the view model's
 * errorState. The other two values of GetLeagueValue are zero. It runs either directly or as a
 * launch block, ignoring the scope.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchLeagueContinuation(
    val leagueViewModel: FavoriteLeagueViewModel,
    val leagueId: Long,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val resultLiveData = leagueViewModel.errorState
        val value = GetLeagueValue(leagueId, 0L, 0L)
        val result = leagueViewModel.leagueRefresher.getLeagueForNotification(value)
        DateFormatter.postResult(result, resultLiveData)
    }
}
