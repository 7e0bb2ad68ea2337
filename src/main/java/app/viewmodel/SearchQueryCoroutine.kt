package app.viewmodel

/** The search text a SearchViewModel was given, sent on as an application event (its host). */
class SearchQueryCoroutine(private val viewModel: SearchViewModel, private val query: String) {
    suspend fun run() {
        viewModel.repository.onHostReceived(query)
    }
}
