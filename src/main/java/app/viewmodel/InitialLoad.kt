package app.viewmodel

class InitialLoad(val viewModel: TicketViewModel2) {
    suspend fun invokeSuspend() {
        // This suspends until the repository load finishes and posts no result.
        viewModel.repository.load()
    }
}
