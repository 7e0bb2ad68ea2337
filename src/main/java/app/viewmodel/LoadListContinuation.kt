/*
 * Loads games for eventId and posts them to liveFilteredMatches.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import app.util.postResult
import kotlinx.coroutines.launch

fun GamesViewModel.loadList() = viewModelScope.launch {
    val result = searchRepository.loadGames(eventId)
    /* Only replace the cached list on success. */
    @Suppress("UNCHECKED_CAST")
    if (result is SuccessState) allMatches = (result.data as List<MatchDetailsUI>?).orEmpty()
    // Posted for every outcome, so failures reach observers while allMatches keeps its previous
    // list.
    postResult(result, liveFilteredMatches)
}
