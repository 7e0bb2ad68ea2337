/*
 * Sets a MessagesState on stateLiveData directly. If that throws, as setValue does off the main
 * thread, it hands the state to SetStateFallbackJob on Dispatchers.Main.
 */
package app.viewmodel

import app.state.MessagesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ErrorHandlerStep(
    private val viewModel: FetchProvidersContinuation,
    private val state: MessagesState,
) {
    suspend fun run() {
        try {
            viewModel.stateLiveData.setValue(state)
        } catch (we: Exception) {
            // Retries the update on the main thread
            withContext(Dispatchers.Main) {
                SetStateFallbackJob(viewModel, state).run()
            }
        }
    }
}
