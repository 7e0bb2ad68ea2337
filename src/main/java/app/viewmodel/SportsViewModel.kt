package app.viewmodel

import androidx.lifecycle.MutableLiveData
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
    val regionsResult = MutableLiveData<Any>()
    val loadingResult = MutableLiveData<Any>()
    val eventsResult = MutableLiveData<Any>()
    val filtersResult = MutableLiveData<Any>()
    val oddsResult = MutableLiveData<Any>()
    val errorResult = MutableLiveData<Any>()
    val statusResult = MutableLiveData<Any>()
    var initialized: Boolean = true
    var isBusyEvents: Boolean = false
    var isBusyRegions: Boolean = false
    /**
     * "ALL" means no filter, and filterLiveData checks for this value.
     */
    var selectedFilter: String = "ALL"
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

    /**
     * Load regions.
     * */
    fun loadExpandedRegions(sportId: Long, isLive: Boolean, expandedRegions: ArrayList<Long>) {
        // No busy flag guards this, so overlapping calls each run.
        viewModelScope.launch(Dispatchers.IO) {
            getStandardRegions(
                sportId = sportId,
                expandedRegions = expandedRegions,
                isLive = isLive
            )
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
            getStandardByRegion(
                pageType = pageType,
                sportId = sportId,
                isLive = isLive,
            )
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
            getStandardByRegionAll(
                pageType = pageType,
                sportId = sportId,
                isLive = isLive,
                timeFrame = timeFrame,
            )
        }
    }

}
