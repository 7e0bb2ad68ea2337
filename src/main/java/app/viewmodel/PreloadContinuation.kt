/*
 * Runs the preload use case in viewModelScope; the wrapper class starts preload on its view model
 * and suspends until that job ends.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun AutoCashOutViewModel.preload() = viewModelScope.launch { preloadUseCase.load() }

class PreloadContinuation(private val viewModel: TicketViewModel2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preload().join()
    }
}
