/*
 * Restarts the debounced refresh. Any running debounce job is cancelled and awaited, and the busy
 * flag is cleared. When callApi is true, a new refresh is launched on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun CasinoViewModel2.restartDebounceJob(callApi: Boolean, delay: Long, debounceMs: Long) {
    debounceJob?.let { job ->
        job.cancelAndJoin()
        debounceJob = null
    }
    state.isBusy = false
    if (callApi) {
        debounceJob = viewModelScope.launch(Dispatchers.IO) {
            debouncedRefresh(debounceMs = debounceMs, delay = delay)
        }
    }
}
