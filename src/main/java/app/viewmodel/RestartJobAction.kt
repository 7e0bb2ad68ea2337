/*
 * Stops the view model's current job and, when restart is set, starts a new jackpot-loading job on
 * the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RestartJobAction(private val viewModel: CasinoViewModel2, private val restart: Boolean, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend fun invoke() {
        // cancelAndJoin waits for the old job to end, so the old loader has stopped before a new
        // one starts, and a null job is skipped.
        viewModel.job?.cancelAndJoin()
        viewModel.job = null
        // The menu state resets to false whether or not restart is set.
        viewModel.menuState.value = false
        if (restart) {
            viewModel.job = viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadJackpots()
            }
        }
    }
}
