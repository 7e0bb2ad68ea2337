/*
 * Fetches the pause personal limit from the account API and posts the result to optionsLiveData.
 */
package app.viewmodel

import app.util.postResult

class FetchLiveDataJob(
    private val viewModel: LimitViewModel,
) {
    suspend fun run() {
        val liveData = viewModel.optionsLiveData
        val result = viewModel.errorStore.accountRepository.api.getPausePersonalLimit()
        postResult(result, liveData)
    }
}
