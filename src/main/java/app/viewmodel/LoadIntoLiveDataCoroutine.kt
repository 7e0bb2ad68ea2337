package app.viewmodel

import app.util.DateFormatter as ObserverUtils

/**
 * Loads the events and publishes the result to [LeagueViewModel.leagues].
 */
internal class LoadIntoLiveDataCoroutine(
    private val state: LeagueViewModel
) {

    suspend operator fun invoke() {
        // leagues is read before loading, so the result goes to that instance.
        val leagues = state.leagues
        val result = state.eventsRepository.loadEvents()
        ObserverUtils.postResult(result, leagues)
    }

}
