/*
 * Replaces the view model's background job: it cancels the running job and waits for it, clears
 * the running flag and, when restart is set, launches a new ActiveJobCoroutine on the IO
 * dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetJobCoroutine2(
    private val viewModel: CasinoViewModel2,
    private val restart: Boolean,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    // Stops the running job and starts a new one when restart is requested
    suspend fun run() {
        // cancelAndJoin waits until the old job has finished, so it ends before a new one starts.
        viewModel.activeJob?.cancelAndJoin()
        viewModel.activeJob = null
        viewModel.stateHolder.isRunning = false
        if (restart) {
            viewModel.activeJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                ActiveJobCoroutine(viewModel).run()
            }
        }
    }
}
