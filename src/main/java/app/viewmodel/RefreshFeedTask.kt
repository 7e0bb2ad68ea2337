package app.viewmodel

class RefreshFeedTask(private val viewModel: CasinoViewModel) {
    suspend fun run() {
        // Suspends until refreshFeed returns; no result is posted here.
        viewModel.settings.refreshFeed()
    }
}
