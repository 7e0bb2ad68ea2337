package app.viewmodel

/**
 * The home page's repeating ABN report (HomeActivity's repeat fetching, restarted by
 * ResetJobCoroutine2): the periodic fetcher reports until the job is cancelled.
 */
class ActiveJobCoroutine(private val viewModel: CasinoViewModel2) {
    suspend fun run() {
        viewModel.stateHolder.isRunning = true
        try {
            AbnOffsetLoader(viewModel).load()
        } finally {
            // The cancelled loop no longer reports, so a restart may start the fetcher again.
            viewModel.periodicFetcher.active = false
            viewModel.stateHolder.isRunning = false
        }
    }
}
