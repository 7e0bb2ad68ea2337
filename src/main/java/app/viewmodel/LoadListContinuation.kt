package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import app.util.postResult
import kotlinx.coroutines.launch

fun GamesViewModel.loadList() = viewModelScope.launch {
    val result = searchRepository.loadGames(eventId)
    /* Only replace the cached list on success. */
    if (result is SuccessState) allMatches = result.data.orEmpty()
    // Posted even on failure, in which case allMatches keeps its previous list.
    postResult(result, liveFilteredMatches)
}
