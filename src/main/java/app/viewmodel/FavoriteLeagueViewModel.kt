package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.event.DomainUseCases
import app.events.LeagueEventsUseCase
import app.league.FavoriteLeagueUseCase
import app.league.LeagueDisplayResolver
import app.league.LeagueRepositoryHolder
import app.usecase.LeagueOutrightUseCase
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for the favourite-leagues screen.
 */
class FavoriteLeagueViewModel(
    val favoriteLeagueRepository: LeagueDisplayResolver,
    val leagueUseCase: LeagueEventsUseCase,
    val leagueSource: LeagueOutrightUseCase,
    val leagueStore: DomainUseCases,
    val leagueRefresher: LeagueOutrightUseCase,
    val leagueFilter: FavoriteLeagueUseCase,
    val leagueSelector: LeagueRepositoryHolder,
    val leagueUpdater: LeagueOutrightUseCase
) : ViewModel() {

    // Guard against calling loadLeagues() more than once
    var isLoaded = false

    /**
     * Each state is typed Any?, so observers must cast what they receive.
     */
    val loadingState = MutableLiveData<Any?>()
    val leaguesState = MutableLiveData<Any?>()
    val addState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()

    val leagueId = MutableLiveData<GetStandardByLeagueRequest>()

    var isReady = true

    /** Posted by the sport and league screens once their first loads are asked for. */
    val requestTrigger = MutableLiveData<Any?>()

    /** True while a standard-by-league load runs (LoadStandardByLeague clears it after posting). */
    var loadStarted = false

    /**
     * switchMap calls leagueStore again whenever leagueId gets a new value, emitting one result
     * per value.
     */
    val leagueKey: LiveData<Any?> =
        leagueId.switchMap { value ->
            liveData<Any?> {
                emit(leagueUseCase.loadStandardByLeague(value))
            }
        }

    fun loadLeagues(
        accountId: Long,
        sportId: Long,
        competitionId: Long,
        forceReload: Boolean
    ) {
        // Only the first call loads, unless forceReload asks again (a league screen opened or switched).
        if (isLoaded && !forceReload) return
        isLoaded = true
        // Loading is posted before the background fetch starts, so observers see it first.
        loadingState.postValue(StateHandler(SuccessState(null, true)))

        viewModelScope.launch(Dispatchers.IO) {
            val leagueValue = GetStandardByLeagueRequest(accountId, sportId, competitionId, forceReload)
            // If leagueKey is observed, this also makes leagueKey call leagueStore for the same
            // value.
            leagueId.postValue(leagueValue)
            postResult(leagueUseCase.loadStandardByLeague(leagueValue), leaguesState)
        }
    }

    /**
     * Not guarded by isLoaded. Each toggle launches its own call and posts to addState.
     */
    val favoritesResult get() = addState

    fun addFavoriteLeague(item: FavoriteLeagueValue) = onToggleLeague(item)
    fun updateFavoriteLeague(item: FavoriteLeagueValue) = onToggleLeague(item)

    /**
     * The league screen's title (league, region and sport names), posted to addState. The task's
     * values go straight into GetLeagueValue(leagueId, regionId, sportId), so they are passed in
     * that order.
     */
    fun loadSportTitle(leagueId: Long, regionId: Long, sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) { LoadLeagueLiveDataTask(this@FavoriteLeagueViewModel, leagueId, regionId, sportId).run() }
    }

    /**
     * The league's outright markets, fetched into the store (the outright tab's games follow).
     * The task builds GetStandardOutrightByLeagueValue(sportId, regionId, leagueId) from its values
     * in order.
     */
    fun loadEventsOutright(sportId: Long, regionId: Long, leagueId: Long) {
        viewModelScope.launch(Dispatchers.IO) { LoadStandardOutrightByLeagueTask(this@FavoriteLeagueViewModel, sportId, regionId, leagueId).run() }
    }

    /** The league a push notification opens (FetchLeagueContinuation posts it). */
    val leagueForNotification: LiveData<Any?> get() = errorState

    fun onToggleLeague(item: FavoriteLeagueValue) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(leagueFilter(item), addState)
        }
    }

    /** The favourite leagues of the player (sidebar); they reach favoriteLeagues. */
    val favoriteLeagues = MutableLiveData<Any?>()
    val leaguesResult: LiveData<Any?> get() = favoriteLeagues

    suspend fun loadFavoriteLeagues() {
        postResult(leagueSelector.leagueRepository.getFavoriteLeagues(), favoriteLeagues)
    }
}
