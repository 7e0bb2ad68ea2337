package app.viewmodel

import app.util.DateFormatter

private suspend fun SearchViewModel2.loadResults() {
    val liveData = resultsState
    val repo = preferences
    // fetch takes no arguments, and its result goes straight to resultsState.
    val result = repo.fetchCasinoContent()
    DateFormatter.postResult(result, liveData)
}

/** Loads the player's casino promotion progress into resultsState (the lobby's launch block). */
suspend fun SearchViewModel2.load() = loadResults()
