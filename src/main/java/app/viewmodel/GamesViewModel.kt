/*
 * Holds the games screen's state as LiveData. Trigger fields such as liveEventId, liveTemplates,
 * liveSearch and liveMatchFilter feed switchMap mappers that turn each posted request into a
 * result stream. selectHeader switches between two views: the PellaDex view, which shows the
 * cached allMatches through liveFilteredMatches, and per-event game groups, which it requests
 * through liveEventId. filterMatches narrows allMatches by a query without changing the cached
 * list. eventId must already hold the current event when selectHeader is called, because a header
 * from any other event is rejected.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.game.CasinoDataFetcher
import app.game.GameRepositoryViewModel
import app.game.PasswordViewModel
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import pelladex.usecase.PellaDexGamesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class GamesViewModel(val eventRepository: PasswordViewModel, val templatesRepository: GameRepositoryViewModel, val pellaDexRepository: GameRepositoryViewModel, val gamesRepository: GameRepositoryViewModel, val searchRepository: PellaDexGamesUseCase, val preferences: CasinoDataFetcher) : ViewModel() {

    var selectedHeader: GroupGameHeaderUI? = null
    var gamesJob: Job? = null
    var templatesJob: Job? = null
    /**
     * Starts at -1, so until it holds the shown event's id, selectHeader rejects headers of other
     * events.
     */
    var eventId = -1L
    var firstLoad = true
    var lastQuery = ""
    /**
     * Starts as false, meaning the PellaDex view is not shown.
     */
    val liveState = MutableLiveData<Any?>(StateHandler(SuccessState(false)))
    val liveGames = MutableLiveData<Any?>()
    val liveEventId = MutableLiveData<Any?>()
    /**
     * Each value posted to liveEventId replaces the previous source, so observers get only the
     * latest request's result.
     */
    val liveEvents: LiveData<Any?> = liveEventId.switchMap(SportsGamesLiveDataMapper(this, 0))
    val liveTemplates = MutableLiveData<Any?>()
    val liveTemplateGames: LiveData<Any?> = liveTemplates.switchMap(SportsGamesLiveDataMapper(this, 1))
    val liveSearch = MutableLiveData<Any?>()
    val liveSearchResults: LiveData<Any?> = liveSearch.switchMap(SportsGamesLiveDataMapper(this, 2))
    /** The outright games of a league (SportEventsFragment posts GetGamesByOutrightValue to liveSearch). */
    val gamesResult: LiveData<Any?> get() = liveSearchResults
    val liveMatchFilter = MutableLiveData<Any?>()
    val liveMatches: LiveData<Any?> = liveMatchFilter.switchMap(SportsGamesLiveDataMapper(this, 3))
    var allMatches: List<MatchDetailsUI> = emptyList()
    val liveFilteredMatches = MutableLiveData<Any?>()
    val livePellaDex = MutableLiveData<Any?>()
    val liveHeader = MutableLiveData<Any?>()

    fun loadGames() {
        loadList()
    }

    fun selectHeader(groupGameHeaderUI: GroupGameHeaderUI) {
        // A header from another event clears the selection and changes no view state.
        if (eventId != groupGameHeaderUI.eventId) {
            selectedHeader = null
            return
        }
        selectedHeader = groupGameHeaderUI
        if (groupGameHeaderUI.groupName == "PellaDex") {
            loadGames()
            liveState.postValue(StateHandler(SuccessState(true)))
            // An empty cache posts nothing, so whatever list was shown before stays in place.
            if (allMatches.isNotEmpty()) {
                liveFilteredMatches.postValue(StateHandler(SuccessState(allMatches)))
            }
        } else {
            liveState.postValue(StateHandler(SuccessState(false)))
            liveEventId.postValue(GetGamesByEventValue(eventId, groupGameHeaderUI.templatesIds))
        }
    }

    fun isPellaDexSelected() = selectedHeader?.groupName == "PellaDex"

    fun filterMatches(query: String) {
        // Matches case-insensitive substrings in the name or the search tag. Locale.ROOT keeps
        // results independent of the device language. For example, query "ACE" matches the name
        // "Aces", and an empty query matches every entry.
        val filtered = allMatches.filter {
            it.name.lowercase(Locale.ROOT).contains(
                query.lowercase(Locale.ROOT)
            ) || it.gameSelectionSearchTag.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
        liveFilteredMatches.postValue(StateHandler(SuccessState(filtered)))
    }
}
