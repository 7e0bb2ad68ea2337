package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.DateFormatter

/**
 * Loads the limit result and posts it to the status LiveData.
 */
internal class MutableLiveDataLoader(
    private val owner: SelfExclusionViewModel
) {
    suspend fun load() {
        // The LiveData is taken before the fetch suspends, and that instance receives the result.
        val statusLiveData = owner.statusLiveData
        val result = owner.limitStore.invokeSuspend()
        DateFormatter.postResult(result, statusLiveData)
    }
}
