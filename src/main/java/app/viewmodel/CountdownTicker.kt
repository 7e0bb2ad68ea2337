/*
 * Counts a session timeout down one second per tick. Each run takes 1000 ms off
 * MainViewModel.sessionTimeoutMillis, posts what remains to couponResult as an event, waits 998
 * ms, and starts the next run on Dispatchers.Main while time remains.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CountdownTicker(private val viewModel: MainViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.sessionTimeoutMillis -= 1000L
        val sessionTimeoutMillis = viewModel.sessionTimeoutMillis
        viewModel.couponResult.postValue(StateHandler(SuccessState(sessionTimeoutMillis, 2, false)))
        delay(998L)
        // Schedules the next tick while time remains
        if (sessionTimeoutMillis > 0L) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                CountdownTicker(viewModel).run()
            }
        }
    }

}
