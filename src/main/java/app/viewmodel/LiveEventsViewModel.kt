package app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ActionHandler
import app.config.AppConfig
import app.core.FilterPreferences
import app.event.DomainUseCases
import app.event.EventRepositoryBinder
import app.event.EventUseCase
import app.event.LiveEventsBySportMerger
import app.events.EventsActionHandler
import app.live.LiveStateUseCase
import app.norsabex.MatchTrackerUseCase
import app.event4.EventLoader
import app.usecase2.RepositoryUseCases
import app.settings.LiveSettings
import streaming.cache.StreamingEventsCache
import be.evvaria.meridianbet.core.modelui.LiveSportFilterIds
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import app.outcome.StateHandler
import app.repository.LiveEventsFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import app.mapper.toEventRowUI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the live events screen state. Each public loader starts its task on a coroutine and
 * returns at once, so results reach the UI only through the LiveData fields below.
 */
class LiveEventsViewModel(
    val liveJobStarter: EventUseCase,
    val liveDataObserver: EventUseCase,
    val loadState: EventUseCase,
    val initialDataLoader: EventUseCase,
    val gameGroupProvider: EventUseCase,
    val gameGroupSetter: EventRepositoryBinder,
    val sportIdSetter: EventLoader,
    val streamingCache: StreamingEventsCache,
    val actionHandler: ActionHandler,
    val eventInfoUpdater: EventRepositoryBinder,
    val eventInfoRemover: RepositoryUseCases,
    val marketsProvider: EventRepositoryBinder,
    val removedSetter: EventRepositoryBinder,
    eventsActionHandler: EventsActionHandler,
    val streamSetter: EventUseCase,
    val loadingValueSetter: RepositoryUseCases,
    val sportCountSetter: LiveEventsBySportMerger,
    val favoriteCountSetter: DomainUseCases,
    val sportsClearer: EventRepositoryBinder,
    val activeTicketId: EventRepositoryBinder,
    val ticketsProvider: EventRepositoryBinder,
    val loginStatusSetter: LiveStateUseCase,
    val navSectionsProvider: EventUseCase,
    val starterPacksProvider: EventRepositoryBinder,
    val sportFilterPreferences: FilterPreferences,
    val secondaryLoader: FilterPreferences,
    val selectedFilterPreferences: FilterPreferences,
    val streamingIdSetter: FilterPreferences,
    val swipeBetsSetter: FilterPreferences,
    val executor: LiveStateUseCase,
    val headerSetter: EventUseCase,
    val matchTrackerUseCase: MatchTrackerUseCase,
) : ViewModel() {

    /**
     * savedEventIds starts at 0 and appScope at null. Nothing in this class assigns either of
     * them.
     */
    var appScope: CoroutineScope? = null
    /**
     * Kept so ensureLiveJobRunning can tell whether an update task is still active before it
     * starts another one.
     */
    var liveUpdatesJob: Job? = null
    var keepAlive: Boolean = false
    /**
     * Guards loadEvents and is reset only when a load fails, so a later call can try again.
     */
    var isFinished: Boolean = false
    var savedEventIds: Long = 0

    /* ================= DATA SOURCES (LiveData) ================= */

    val liveDataProvider = MutableLiveData<Any>()
    /**
     * Each trigger drives one switchMap and has its own index, 0 to 7. Setting a new trigger value
     * swaps in a new source and drops the previous one.
     */
    val liveData = liveDataProvider.switchMap(GameGroupContinuation(this, 0))
    val liveDataProvider2 = MutableLiveData<Any>()
    val liveData2 = liveDataProvider2.switchMap(GameGroupContinuation(this, 1))
    val prematchDataProvider = MutableLiveData<Any>()
    val prematchData = prematchDataProvider.switchMap(GameGroupContinuation(this, 2))
    val prematchDataProvider2 = MutableLiveData<Any>()
    val prematchData2 = prematchDataProvider2.switchMap(GameGroupContinuation(this, 3))
    val virtualDataProvider = MutableLiveData<Any>()
    val virtualData = virtualDataProvider.switchMap(GameGroupContinuation(this, 4))
    val liveEventsBySportTrigger = MutableLiveData<Any>()
    val liveEventsBySport = liveEventsBySportTrigger.switchMap(GameGroupContinuation(this, 5))
    /** The match screen's drop-down: once the sport's live events are fetched (liveEventsBySport), the stored ones as rows. */
    val liveScore = liveEventsBySport.switchMap {
        androidx.lifecycle.liveData<Any?>(Dispatchers.IO) {
            val sport = liveEventsBySportTrigger.value as GetLiveEventsBySportValue
            emit(eventBinder.eventRepository.eventLocalDataSource.getLiveEventsBySport(sport.sportId).map { it.toEventRowUI() })
        }
    }
    val sportsData = MutableLiveData<Any>()
    val sportsData2 = sportsData.switchMap(GameGroupContinuation(this, 6))
    val leaguesData = MutableLiveData<Any>()
    val leaguesData2 = leaguesData.switchMap(GameGroupContinuation(this, 7))

    /* ================= DERIVED / HELPER LISTS ================= */

    var sportFilterItems: List<LiveSportFilterUI> = emptyList()

    /* ================= UI STATE ================= */

    val _ticketState = MutableLiveData<Any>()
    val _isLoading = MutableLiveData<Any>()
    val _categories = MutableLiveData<Any>()
    val _events = MutableLiveData<Any>()
    val _markets = MutableLiveData<Any>()
    val _navState = MutableLiveData<Any>()
    val _detailsState = MutableLiveData<Any>()
    val _betCountState = MutableLiveData<Any>()

    fun loadEventsGES(gp: Long, sectionId: Int, expliced: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            LiveEventsBySportFetcher(this@LiveEventsViewModel, gp, sectionId.toLong())(this)
        }
    }

    fun loadCategories(section: Int, eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            AccountLiveDataCoroutine(this@LiveEventsViewModel)()
        }
    }

    fun loadEvents(eventId: Long) {
        // Started only once per view model
        if (isFinished) return
        // Set before the task is launched, so a second call returns even while the first load is
        // still running.
        isFinished = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                LoadIntoLiveDataCoroutine(this@LiveEventsViewModel)()
            } catch (e: Exception) {
                isFinished = false
            }
        }
    }

    fun loadEventInfo(eid: Long) {
        viewModelScope.async(Dispatchers.IO) {
            EventByIdRefresher(this@LiveEventsViewModel, eid)()
        }
    }

    fun getStatData(gp: Long) {
        // Runs in GlobalScope, so this task is not cancelled when the view model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            SessionRefreshJob(this@LiveEventsViewModel, gp)()
        }
    }

    fun getTicketData(gp: Long, reload: Boolean) {
        // Posted before the task is launched, so observers see this state before any result the
        // task produces.
        _ticketState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            EventByIdCoroutine(this@LiveEventsViewModel, gp, reload)()
        }
    }

    fun getMarketCategoriesById(gp: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            LoadDataAndPostCoroutine(this@LiveEventsViewModel, gp).execute()
        }
    }

    fun getSportFilterData(categoryId: Long) {
        // Runs on the main dispatcher while the load below runs on IO. The two tasks run at the
        // same time in no fixed order.
        viewModelScope.launch {
            createSportFilterList(categoryId)
        }
        viewModelScope.launch(Dispatchers.IO) {
            LoadLiveEventsContinuation(this@LiveEventsViewModel, categoryId)()
        }
    }

    /* The match screen. */
    /** The event the match screen shows, posted once it is loaded or switched to. */
    val selectedEventId = MutableLiveData<Long>()

    /** The match screen's poll of its event: the event followed (-1 when stopped) and the job. */
    class EventPoller {
        var eventId = -1L
        var job: Job? = null
    }

    val poller = EventPoller()

    /** Reloads the event every intervalMillis while the poller follows it (once when repeat is false); -1 stops. */
    fun startPolling(eventId: Long, intervalMillis: Long, repeat: Boolean) {
        poller.job?.cancel()
        poller.job = null
        poller.eventId = eventId
        if (eventId == -1L) return
        poller.job = viewModelScope.launch(Dispatchers.IO) {
            do {
                EventByIdRefresher(this@LiveEventsViewModel, eventId)()
                if (!repeat) break
                delay(intervalMillis)
            } while (poller.eventId == eventId)
        }
    }

    /** Checks whether the live event has a match tracker; the answer is stored on the event, which the match screen observes. */
    fun loadMatchTracker(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) { matchTrackerUseCase.loadStreamUrl(eventId) }
    }

    /** The match screen's live updates and, when the event is streamed, its arena stream. */
    fun startLiveUpdates(eventId: Long, streamEnabled: Boolean) {
        ensureLiveJobRunning()
        if (streamEnabled) getStatData(eventId)
    }

    /** Stores the live-events filter and reloads the selected sport's live events, which are sorted by it. */
    fun applyFilter(filter: Int) {
        selectedFilterPreferences.preferences.D(filter)
        getEventsBySportId(selectedSportId)
    }

    fun getEventsBySportId(sportId: Long) {
        // postValue delivers on the main thread. If several sport ids are posted before it runs,
        // only the last one reaches the switchMap.
        liveEventsBySportTrigger.postValue(GetLiveEventsBySportValue(sportId))
    }

    fun getSelectedSportFilter(): Int {
        // Returns 1 when no filter has been stored.
        return (selectedFilterPreferences.preferences.d as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
    }

    /**
     * Group 1 holds the time and goal sorts, with ids 1 to 5. Group 2 holds the league sorts, with
     * ids 101 to 103. Ids 4 and 5 appear only for sports in IDS_SHOW_TOTAL_GOALS.
     */
    fun createSportFilterList(sportId: Long) {
        val list = ArrayList<LiveSportFilterUI>()
        list.add(LiveSportFilterUI(1, 1, "label_sort_top_leagues_by_time", 1))
        list.add(LiveSportFilterUI(2, 1, "label_time_asc", 1))
        list.add(LiveSportFilterUI(3, 1, "label_time_desc", 2))
        if (LiveSportFilterIds.IDS_SHOW_TOTAL_GOALS.contains(sportId)) {
            list.add(LiveSportFilterUI(4, 1, "label_total_goals_asc", 1))
            list.add(LiveSportFilterUI(5, 1, "label_total_goals_desc", 2))
        } else {
            // Total goals filters are not offered for this sport, so a stored one falls back to the first filter
            val preferences = sportFilterPreferences.preferences
            // Uses the same key as getSelectedSportFilter, but reads it through
            // sportFilterPreferences.
            val sharedPreferences = preferences.d as SharedPreferences
            if (sharedPreferences.getInt("SELECTED_LIVE_FILTER", 1) == 4 || sharedPreferences.getInt("SELECTED_LIVE_FILTER", 1) == 5) {
                preferences.D(1)
            }
        }
        list.add(LiveSportFilterUI(101, 2, "label_top_leagues", 1))
        list.add(LiveSportFilterUI(102, 2, "label_a_z", 1))
        list.add(LiveSportFilterUI(103, 2, "label_z_a", 2))
        // A new list replaces the old one on every call, so readers never see a half-built list.
        sportFilterItems = list
    }

    /* ================= NAMES THE JOBS AND SCREENS READ ================= */

    val eventUseCase: EventUseCase get() = liveJobStarter
    val eventVisibilityUseCase: EventUseCase get() = liveDataObserver
    val eventsRepository: EventUseCase get() = loadState
    val eventCache: EventUseCase get() = initialDataLoader
    val liveEventsRepository: EventUseCase get() = gameGroupProvider
    val liveEventsUseCase: EventUseCase get() = navSectionsProvider
    val domainUseCases: DomainUseCases get() = favoriteCountSetter
    val eventBinder: EventRepositoryBinder get() = gameGroupSetter
    val eventRepositoryBinder: EventRepositoryBinder get() = eventInfoUpdater
    val eventLoader: EventLoader get() = sportIdSetter
    val streamUseCase: LiveStateUseCase get() = executor
    val useCases: RepositoryUseCases get() = eventInfoRemover
    val repository: EventUseCase get() = headerSetter
    var liveJob: Job?
        get() = liveUpdatesJob
        set(value) { liveUpdatesJob = value }
    var loadingJob: Job? = null
    var streamingJob: Job? = null
    var pendingValue: Any? = null
    var detailsRequested: Boolean = false

    val eventLiveData get() = liveDataProvider
    val standardEventValue get() = liveDataProvider2
    val standardEventResult get() = liveData2
    val leagues = MutableLiveData<Any?>()
    val leagueLiveData = MutableLiveData<Any?>()
    val liveEvents = MutableLiveData<Any?>()
    val liveEventUpdates get() = braraTroLiveData
    val braraTroLiveData = MutableLiveData<Any?>()
    val streamResult = MutableLiveData<Any?>()
    val streamUrlLiveData = MutableLiveData<Any?>()
    /** The match screen's bet radar stream (BetRadarStreamUI) for its semaphore widget. */
    val dropDownEvents = MutableLiveData<Any?>()

    /**
     * Requests for league and region events share one input; the value's type picks the source,
     * league events (2) or events by region (3).
     */
    val standardEventsRequest = MutableLiveData<Any>()
    val standardEvents = standardEventsRequest.switchMap { value ->
        GameGroupContinuation(this, if (value is GetStandardEventByLeagueValue) 2 else 3).invoke(value)
    }
    val eventsLiveData get() = standardEvents

    fun restart() {
        viewModelScope.launch(Dispatchers.IO) { ClearPendingJob(this@LiveEventsViewModel)() }
    }

    fun clearJob() {
        viewModelScope.launch { ClearJobContinuation(this@LiveEventsViewModel)() }
    }

    fun refreshSection(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) { RestartViewModelJobTask(this@LiveEventsViewModel, sportId).run() }
    }

    fun refreshSection(section: Any?, eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) { EventByIdRefresher(this@LiveEventsViewModel, eventId)() }
    }

    fun loadMarkets(lastUpdateTime: Long) {
        viewModelScope.launch(Dispatchers.IO) { DelayedTask(this@LiveEventsViewModel, lastUpdateTime).run() }
    }

    fun ensureLiveJobRunning() = ensureLiveJobRunning(this)

    /* ================= LIVE SPORT SCREEN ================= */

    /** Set once the screen has loaded its first sport; the refresh path runs after that. */
    var initialized = false
    /** The time the screen last stopped, for the refresh-after-return check. */
    var selectedSportId = 0L
    /** The live screen's stored settings, as it reads them: settings.liveFilter.update(filter). */
    val settings get() = this
    val liveFilter = LiveFilterSetting()

    /** The stored live-events filter (SELECTED_LIVE_FILTER), which the live flows sort by. */
    inner class LiveFilterSetting {
        fun update(filter: Int) = selectedFilterPreferences.preferences.D(filter)
    }
    /**
     * The live screen's list: the held sport's stored live events (the sport selectSport asks for),
     * in the stored live filter's order, as rows (LiveEventsFlow).
     */
    val sportsState: LiveData<Any?> = liveEventsBySportTrigger.switchMap { value ->
        androidx.lifecycle.liveData<Any?> {
            val events = LiveEventsFlow(eventBinder.eventRepository.eventLocalDataSource, (value as GetLiveEventsBySportValue).sportId)()
            emitSource(events.map { StateHandler(it) }.flowOn(Dispatchers.IO).asLiveData())
        }
    }
    val matchesState get() = liveEventsBySport

    fun getSelectedLiveFilter(): Int = getSelectedSportFilter()

    fun buildFilterOptions(sportId: Long) = createSportFilterList(sportId)

    fun selectSport(sportId: Long) = getEventsBySportId(sportId)

    fun loadInitialSport(sportId: Long) {
        createSportFilterList(sportId)
        selectSport(sportId)
    }

    fun loadSportAndTopLeagues(sportId: Long) {
        selectSport(sportId)
        sportsData.postValue(Unit)
    }

    fun loadSections() {
        sportsData.postValue(Unit)
    }

    /** The featured (boosted) events of the search screen: the same sections load. */
    fun fetchFeaturedEvents() = loadSections()

    companion object {
        /**
         * Starts the live updates job when it is enabled and not already running.
         */
        @JvmStatic
        fun ensureLiveJobRunning(viewModel: LiveEventsViewModel) {
            // Live updates start only when platformId is 9 and LiveSettings.isEnabled is true.
            // Otherwise the call does nothing.
            if (AppConfig.platformId == 9 && LiveSettings.isEnabled) {
                val prev = viewModel.liveUpdatesJob
                // A new task starts only if there is no earlier job or it has finished or been
                // cancelled, so two update loops never run from this path.
                if (prev == null || !prev.isActive) {
                    viewModel.liveUpdatesJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        RefreshAfterDelayTask(viewModel).run()
                    }
                }
            }
        }
    }
}
