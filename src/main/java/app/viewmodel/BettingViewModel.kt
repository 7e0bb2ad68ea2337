package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.events.SportLoader
import app.usecase.AppUseCases
import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import app.usecase2.RepositoryUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the sport screens: the selected sport and page, paging flags, and the sport lists.
 * Loads run on IO in viewModelScope and post into the LiveData below.
 */
class BettingViewModel(
    val bettingRepository: RepositoryUseCases,
    val ticketRepository: AppUseCases,
    val settingsStore: RepositoryUseCases,
    val sportLoader: SportLoader,
) : ViewModel() {

    /** The selected sport id; -1 while none is selected. */
    var lastUpdateTime = -1L
    var expanded = false
    var firstLoad = true
    var loading = false
    var pageNumber = 0
    var pageSize = 20
    var totalPages = 1
    var hasMorePages = true
    var hasMoreEvents = true
    var hasMoreLeagues = true
    var selectedFilter = "ALL"
    /** The game picked in the sport header's game chooser; the screen reloads its list after it. */
    var mainType: Any? = null
    fun setSelectedMainType(selectedPair: Any?) { mainType = selectedPair }

    val loadingState = MutableLiveData<Any?>()
    val resultState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val messageState = MutableLiveData<Any?>()
    val sportsUpdates: LiveData<Any?> get() = errorState

    /** Each value reloads the sports of the selected page. */
    val sportIdTrigger = MutableLiveData<Unit>()
    val sportIdResult: LiveData<Any?> = sportIdTrigger.switchMap { source(0) }
    /** The live screen's sports row: the same sports, led by its Favourites and All entries. */
    val liveSportsResult: LiveData<Any?> = sportIdTrigger.switchMap { source(2) }
    val topSportsTrigger = MutableLiveData<Unit>()
    val topSports: LiveData<Any?> = topSportsTrigger.switchMap { source(1) }

    @Suppress("UNCHECKED_CAST")
    private fun source(switch: Int) = TicketLiveDataSupplier(this, switch)(Unit) as LiveData<Any?>

    /* The match screen's sports row, with this view model as its sport selector: the sport it follows, and the sports (sportIdResult), asked for by sportsData. */
    var selectedSportId = -1L
    val sportsData: MutableLiveData<Unit> get() = sportIdTrigger
    val sportsState: LiveData<Any?> get() = sportIdResult

    fun loadTopSports() {
        topSportsTrigger.postValue(Unit)
    }

    /** Refreshes the active (live) sports. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { FetchActiveSportsCoroutine(this@BettingViewModel, true)() }
    }

    /**
     * Fetches a page of the selected sport's events under the time filter (firstLoad) and hour
     * filter (selectedFilter) into the local table, which the time tab's list reads; reload
     * restarts at the first page.
     */
    fun load(reload: Boolean) {
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            DateFormatter.postResult(sportLoader.loadSports(GetSportRequest(lastUpdateTime, firstLoad, selectedFilter, reload)), loadingState)
            loading = false
        }
    }

    /**
     * Paging starts again, the loader's too (its next load is the first page, which a screen opened
     * again needs: the one left dropped the sport's stored matches); the tab shown (pageNumber)
     * stays, so a reopened sport screen shows it.
     */
    fun reload() {
        sportLoader.sportId = -1L
        hasMorePages = true
        hasMoreEvents = true
        hasMoreLeagues = true
    }

    fun loadStandardOutrightBySport(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) { getStandardOutrightBySport(sportId) }
    }

    fun selectItem(sportId: Long, expand: Boolean) {
        lastUpdateTime = sportId
        expanded = expand
        sportIdTrigger.postValue(Unit)
    }
}
