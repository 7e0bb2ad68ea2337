package app.viewmodel

import app.util.DateFormatter

/**
 * Loads the period result and posts it to the loading LiveData.
 */
internal class SelfExclusionLoader(
    private val owner: SelfExclusionViewModel
) {
    suspend fun load() {
        val result = owner.periodStore.invokeSuspend()
        // The period result goes to loadingLiveData. The limit result goes to statusLiveData
        // instead.
        DateFormatter.postResult(result, owner.loadingLiveData)
    }
}
