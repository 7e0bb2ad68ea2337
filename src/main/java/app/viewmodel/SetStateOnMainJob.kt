/*
 * Switches to Dispatchers.Main and runs SetStateValueJob there, so CasinoViewModel.messagesState
 * is set on the main thread.
 */
package app.viewmodel

import app.state.MessagesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetStateOnMainJob(
    private val viewModel: CasinoViewModel,
    private val state: MessagesState,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            SetStateValueJob(viewModel, state).run()
        }
    }

}
