package app.viewmodel

import app.util.DateFormatter

private suspend fun SearchViewModel2.loadResults() {
    val liveData = resultsState
    val repo = preferences
    // fetch takes no arguments, and its result goes straight to resultsState.
    val result = repo.fetch()
    DateFormatter.postResult(result, liveData)
}
