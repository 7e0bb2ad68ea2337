/*
 * Fetches settings through the owner's settingsUseCase and posts the outcome into historyResult.
 */
package app.viewmodel

import app.coroutine.result.UnitValue
import app.outcome.ResultState
import app.util.DateFormatter

internal class RepositoryLiveDataFiller(
    private val owner: BetViewModel
) {
    suspend fun run(): UnitValue {
        val target = this.owner.historyResult
        // The cast throws ClassCastException if fetchSettings returns anything other than a
        // ResultState, and then nothing is posted.
        val result = this.owner.settingsUseCase.fetchSettings() as ResultState
        DateFormatter.postResult(result, target)
        return UnitValue.instance
    }
}
