package app.viewmodel

/** Closes both jackpot sockets when the jackpot view model goes away. */
class JackpotCleanupCoroutine(private val viewModel: JackpotViewModel) {
    suspend fun run() {
        viewModel.closeConnectionJob()
        viewModel.closeWebSocketJob()
    }
}
