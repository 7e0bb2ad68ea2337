/*
 * Sets a MessagesState on CasinoViewModel.messagesState. setValue must run on the main thread.
 */
package app.viewmodel

import app.state.MessagesState

class SetStateValueJob(
    private val viewModel: CasinoViewModel,
    private val state: MessagesState,
) {
    suspend fun run() {
        viewModel.messagesState.setValue(state)
    }
}
