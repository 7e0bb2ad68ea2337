package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import casino.CasinoBannerProvider
import app.usecase.region.RegionDisplayNameUseCase
import app.usecase.LeagueOutrightUseCase
import app.usecase.RegionItemsUseCase
import app.events.StandardByRegionLoader
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.usecase2.RepositoryUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue

class SportsViewModel(
    val regionsRepository: RegionItemsUseCase,
    val eventRepository: RegionDisplayNameUseCase,
    val sportsRepository: StandardByRegionLoader,
    val userRepository: CasinoBannerProvider,
    val expandedRegionsRepository: RegionItemsUseCase,
    val filterRepository: LeagueOutrightUseCase,
    val oddsRepository: RepositoryUseCases
) : ViewModel() {
    val regionItems = arrayListOf<Any>()
    val sportItems = arrayListOf<Any>()
    val eventItems = arrayListOf<Any>()
    /** The league screens' region-tab items (expanded regions), cleared when another league is opened. */
    val selections: ArrayList<Any> get() = eventItems
    val regionsResult = MediatorLiveData<Any?>()
    val loadingResult = MutableLiveData<Any>()
    val eventsResult = MutableLiveData<Any>()
    val filtersResult = MutableLiveData<Any>()
    val oddsResult = MutableLiveData<Any>()
    val errorResult = MutableLiveData<Any>()
    val statusResult = MutableLiveData<Any>()
    /** The region a push notification opens (RegionLoadCoroutine posts it). */
    val regionForNotification: MutableLiveData<Any> get() = statusResult
    var initialized: Boolean = true
    var isBusyEvents: Boolean = false
    var isBusyRegions: Boolean = false
    /**
     * "ALL" means no filter, and filterLiveData checks for this value.
     */
    var selectedFilter: String = "ALL"

    /** The match screen posts a sport here; the sport's stored regions follow on regionsResult. */
    val setRegionBySport = MutableLiveData<GetRegionsBySportValue>()
    val regionsBySport = setRegionBySport.switchMap { value -> liveData<Any?> { RegionsBySportLiveData(this@SportsViewModel, value)(this) } }
        .also { source -> regionsResult.addSource(source) { regionsResult.value = it } }
    val filterTrigger = MutableLiveData<Any>()

    /**
     * Each filter change rebuilds eventItems. Old filter entries are dropped, then regions and
     * sports are added back according to the filter.
     */
    val filterLiveData = filterTrigger.switchMap {
        liveData<Any> {
            eventItems.removeAll { it is FilterUIModel }
            // Trigger values must be FilterUIModel, or this throws ClassCastException.
            val filter = it as FilterUIModel

            selectedFilter = filter.id

            // With no regions loaded or with ALL selected, everything except region entries is
            // cleared.
            if (regionItems.isEmpty() || selectedFilter == "ALL") {
                eventItems.removeAll { it !is RegionUIModel }
            }

            // Only ALL adds regions back, and only those that have sub-items.
            if (selectedFilter == "ALL") {
                regionItems.forEach {
                    if ((it as RegionUIModel).hasSubItems) {
                        eventItems.add(it)
                    }
                }
            }

            // Every list entry must be a SportUIModel. Sports with sub-items are marked loading
            // before they are listed.
            filter.list.forEach {
                if ((it as SportUIModel).hasSubItems) {
                    it.isLoading = true
                    eventItems.add(it)
                }
            }

            refreshLoadingItem()
        }
    }

    /** Hands the current rows (filters, regions, sports) to eventsResult. */
    fun refreshLoadingItem() {
        eventsResult.postValue(StateHandler(SuccessState(ArrayList(eventItems))))
    }

    /**
     * Load regions.
     * */
    fun loadExpandedRegions(sportId: Long, isLive: Boolean, expandedRegions: ArrayList<Long>) {
        // No busy flag guards this, so overlapping calls each run.
        viewModelScope.launch(Dispatchers.IO) {
            StandardRegionsLoadCoroutine(this@SportsViewModel, sportId, expandedRegions, isLive).execute()
        }
    }

    /**
     * Load regions.
     * */
    fun loadRegions(pageType: Long, sportId: Long, isLive: Boolean) {
        // Drops the call while isBusyEvents is set. Only this method sets the flag.
        if (isBusyEvents)
            return

        isBusyEvents = true
        // Loading is posted before the IO work starts, so progress shows at once.
        loadingResult.postValue(StateHandler(SuccessState(null, true)))

        viewModelScope.launch(Dispatchers.IO) {
            standardByRegionCoroutine(this@SportsViewModel, pageType, sportId, isLive)
        }
    }

    /**
     * Load events.
     * */
    fun loadEvents(pageType: Long, sportId: Long, timeFrame: Long, isLive: Boolean) {
        if (isBusyRegions)
            return

        loadingResult.postValue(StateHandler(SuccessState(null, true)))
        isBusyRegions = true

        viewModelScope.launch(Dispatchers.IO) {
            standardByRegionAllCoroutine(this@SportsViewModel, pageType, sportId, isLive, timeFrame)
        }
    }

    /* The names the sport events screens use. */
    val resultLiveData: MutableLiveData<Any> get() = eventsResult
    /** The display name of the open region ("Region - Sport"). */
    val navigationLiveData = MutableLiveData<Any?>()
    /** True while an hour filter other than "ALL" is chosen. */
    val filterEnabled: Boolean get() = selectedFilter != "ALL"
    /** How many events the list shows; a region reload keeps it. */
    var visibleEventsCount = 0
    var dateFilter: Any? = null

    /** Loads the next page of the region's events (the first page again when resetPage). */
    fun requestEvents(sportId: Long, regionId: Long, resetPage: Boolean) {
        loadingResult.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            standardByRegionCoroutine(this@SportsViewModel, sportId, regionId, resetPage)
        }
    }

    /** A new day or hour filter; the next load uses it. */
    fun onDateChanged(dateFilter: Any?, hourFilter: String) {
        this.dateFilter = dateFilter
        selectedFilter = hourFilter
    }

    fun loadSportRegions(sportId: Long, regionId: Long, resetPage: Boolean) = requestEvents(sportId, regionId, resetPage)

    /** The sport screen's region rows with the given regions expanded; they reach eventsResult. */
    @Suppress("UNCHECKED_CAST")
    fun standardRegionsLoadCoroutine(sportId: Long, expandedRegions: ArrayList<Any>, loadMore: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            StandardRegionsLoadCoroutine(this@SportsViewModel, sportId, expandedRegions as ArrayList<Long>, loadMore).execute()
        }
    }

    /** The league screen's region tab: its region rows, with the expanded regions open. */
    fun loadRegions(sportId: Long, expandedRegions: ArrayList<Any>, loadMore: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { StandardRegionsTask(this@SportsViewModel, sportId, expandedRegions, loadMore).run() }
    }

    /** The league screen's region tab rows (StandardRegionsTask posts them). */
    val regionState: LiveData<Any> get() = errorResult

    /** The sport's rows with the regions opened on the league screen's region tab (to eventsResult). */
    fun loadSportMatchEvents(sportId: Long) =
        loadExpandedRegions(sportId, false, ArrayList(selections.filterIsInstance<Long>()))

    /** Looks up the region's display name for the screen title. */
    suspend fun loadRegionName(regionId: Long, sportId: Long) {
        postResult(eventRepository.getRegionDisplayName(GetRegionValue(regionId, sportId)), navigationLiveData)
    }
}
