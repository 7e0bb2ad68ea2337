package app.viewmodel

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.casino.CasinoGameActivity
import androidx.lifecycle.viewModelScope
import app.actions.ActionHandler
import app.api.continuation.FetchTicketReportUseCase
import app.api.continuation.LiveEventsBySportUseCase
import app.api.continuation.PeriodicFetcher
import app.api.continuation.StandardDeltaFetcher
import app.api.continuation.TicketEventRefresher
import app.event.DomainUseCases
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import Logger2.AppConfigHolder
import app.outcome.StateHandler
import casino.recent.CasinoActions
import kotlinx.coroutines.launch

/**
 * Each public method starts a new coroutine on Dispatchers.IO in viewModelScope, so all pending
 * work is cancelled when the ViewModel is cleared. Repeated calls are never merged: two loadEvent
 * calls run side by side and may finish in either order.
 */
class CasinoViewModel2(
    val fetcherA: StandardDeltaFetcher,
    val fetcherB: StandardDeltaFetcher,
    val fetcherC: StandardDeltaFetcher,
    val ticketEventRefresher: TicketEventRefresher,
    val actionHandler: ActionHandler,
    val domainUseCasesF: DomainUseCases,
    val domainUseCasesG: DomainUseCases,
    val liveEventsBySportUseCase: LiveEventsBySportUseCase,
    val liveTicketRefresher: TicketEventRefresher,
    val fetchTicketReportUseCase: FetchTicketReportUseCase,
    val fetcherK: StandardDeltaFetcher,
    val fetcherL: StandardDeltaFetcher,
    val periodicFetcher: PeriodicFetcher,
    val fetcherN: StandardDeltaFetcher,
    val fetcherO: StandardDeltaFetcher,
    val casinoActions: CasinoActions,
) : ViewModel() {

    var firstJob: Job? = null
    var secondJob: Job? = null
    var thirdJob: Job? = null
    var fourthJob: Job? = null
    var fifthJob: Job? = null
    var sixthJob: Job? = null
    var seventhJob: Job? = null
    var eighthJob: Job? = null
    var ninthJob: Job? = null
    var tenthJob: Job? = null
    var eleventhJob: Job? = null

    /* ================= NAMES THE JOBS READ ================= */

    val deltaFetcher: StandardDeltaFetcher get() = fetcherA
    /** The sport screen's repeating match-tracker (NorsaBex) fetch; its own fetcher, so it keeps its own active flag. */
    val norsaBexFetcher: StandardDeltaFetcher get() = fetcherL
    val leagueDeltaFetcher: StandardDeltaFetcher get() = fetcherB
    val regionDeltaFetcher: StandardDeltaFetcher get() = fetcherC
    val standardFetcher: StandardDeltaFetcher get() = fetcherK
    val domainUseCases: DomainUseCases get() = domainUseCasesF
    var refreshJob: Job?
        get() = firstJob
        set(value) { firstJob = value }
    var pollingJob: Job?
        get() = secondJob
        set(value) { secondJob = value }
    var debounceJob: Job?
        get() = thirdJob
        set(value) { thirdJob = value }
    var activeJob: Job?
        get() = fourthJob
        set(value) { fourthJob = value }
    var job: Job?
        get() = fifthJob
        set(value) { fifthJob = value }
    val refreshState = JobFlags()
    val pollingState = JobFlags()
    val jackpotPollingState = JobFlags()
    val stateHolder = JobFlags()
    val state = JobFlags()
    /** The filter's flags (resetJobFetch, started by setFilterEnabled). */
    val filterState = JobFlags()
    /** The jackpot loader's flag (RestartJobAction clears it from its IO job, so not a LiveData). */
    val menuState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    /** loadJackpots' request (RequestOnceRunner): the configured jackpot feeds, fetched once per view model. */
    val requestHandler = JackpotFeedRequest(casinoActions)
    /** The casino category of the lobby; players are counted for every category but 17. */
    var casinoCategory: MutableLiveData<Int>? = null

    /* The home page stops this view model's work when it stops. */
    /** The pending debounced page load is dropped. */
    fun cancelPending() {
        debounceJob?.cancel()
        debounceJob = null
    }

    /** The periodic refresh and the polling stop. */
    fun stopRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        pollingJob?.cancel()
        pollingJob = null
    }

    /** The running loads are cancelled. */
    fun cancelLoads() {
        activeJob?.cancel()
        activeJob = null
        job?.cancel()
        job = null
    }

    /** The flags of the ticket details' periodic reload (busy while a reload runs). */
    val repository: JobFlags get() = stateHolder

    /**
     * The ticket details screen starts (true) and stops (false) the periodic reload of the
     * model's ticket; a new start replaces the running reload.
     */
    fun refresh(start: Boolean, model: FetchAndSaveTicketReportByIdModel) {
        viewModelScope.launch(Dispatchers.IO) { ticketReportRefreshCoroutine(this@CasinoViewModel2, start, model) }
    }

    fun loadDefaultData() {
        viewModelScope.launch(Dispatchers.IO) { ResetDataJob(this@CasinoViewModel2)(this) }
    }

    /**
     * The live screen's sport (id): after a short wait its live events are listened to
     * (LiveEventsSportLoader); the screen's stop cancels the listener through pollingState.
     */
    fun loadEvent(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            LiveEventsSportLoader(this@CasinoViewModel2, id).load()
            pollingState.pollingJob = liveEventsBySportUseCase.job
        }
    }

    fun refreshGames() {
        viewModelScope.launch(Dispatchers.IO) { RefreshDataAction(this@CasinoViewModel2).invoke() }
    }

    /** Starts or stops the polling of the ticket screen; the ticket drawer follows its open state. */
    fun togglePolling(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { togglePolling(enablePlayersCount = enabled) }
    }

    fun loadJackpots() {
        viewModelScope.launch(Dispatchers.IO) { RequestOnceRunner(this@CasinoViewModel2).run() }
    }

    /** The polling's jackpot refresh (togglePolling): the jackpot feeds are fetched again. */
    suspend fun refreshJackpot() = requestHandler.sendRequest()

    /** restartDebounceJob's launched body: after debounceMs, the standard delta fetch (as loadResultsPage's). */
    suspend fun debouncedRefresh(debounceMs: Long, delay: Long) = FetchStandardDeltaContinuation(debounceMs, delay, this)()

    /**
     * The id and flag are passed on as given; toggling the same id twice quickly launches two
     * independent coroutines.
     */
    fun setEventFavourite(id: Long, isFavourite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FavouriteToggle(this@CasinoViewModel2, isFavourite, id)() }
    }

    /** The game screen was closed: its polling stops and the game activity finishes. */
    fun onGameClosed(activity: CasinoGameActivity) {
        setFilterEnabled(false)
        activity.finish()
    }

    fun setFilterEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { resetJobFetch(turnOnTimer = enabled) }
    }

    /**
     * size, offset and reset go straight to the page fetch; no check is made here for zero or
     * negative values.
     */
    fun loadBetsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { restartDebounceJob(reset, size, offset) }
    }

    /**
     * The league screen's delta subscription (SportEventsFragment: the league and sport while it is
     * started, -1 and false when it stops): while set, the league's events are refreshed from the
     * delta feed (FetchLeagueDeltaDelayedTask); a stop lets the league fetcher start again.
     */
    fun loadTicketsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (reset) FetchLeagueDeltaDelayedTask(this@CasinoViewModel2, size, offset).run() else leagueDeltaFetcher.active = false
        }
    }

    /** A league opened from the search: the same load the league screen starts when a league is selected. */
    fun loadLeague(leagueId: Long, sportId: Long, reset: Boolean) = loadTicketsPage(leagueId, sportId, reset)

    fun loadResultsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FetchStandardDeltaContinuation(offset, size, this@CasinoViewModel2)() }
    }
}

/** The flags of one repeating job of CasinoViewModel2: whether it is scheduled, polling, busy or running. */
class JobFlags {
    var isScheduled = false
    var isPolling = false
    var isBusy = false
    var isRunning = false
    var isEnabled = false
    /** The id the polling runs for (-1 when none) and its job; the live screen clears both on stop. */
    var activeId = -1L
    var pollingJob: Job? = null
}

/** The jackpot feeds of the home page: the big jackpot and the amusnet feed, each posted as a StateHandler. */
class JackpotFeedRequest(private val casinoActions: CasinoActions) {
    var isRequestSent = false
    val bigJackpot = MutableLiveData<Any?>()
    val amusnetJackpots = MutableLiveData<Any?>()

    suspend fun sendRequest() {
        val api = casinoActions.casinoRepository.remoteDataSource
        val config = AppConfigHolder.config
        config?.bigjackpotURL?.takeIf { it.isNotEmpty() }?.let { bigJackpot.postValue(StateHandler(api.System_getBigJackpotGames(it))) }
        config?.amusnetJackpotFeedURL?.takeIf { it.isNotEmpty() }?.let { amusnetJackpots.postValue(StateHandler(api.fetchCasinoGame(it))) }
    }
}
