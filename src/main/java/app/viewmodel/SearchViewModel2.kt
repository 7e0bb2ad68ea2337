package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.SuspendUseCases
import app.game.CasinoDataFetcher
import casino.CasinoDataSource
import casino.CasinoRequest
import casino.recent.CasinoActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST", "NON_EXHAUSTIVE_WHEN_STATEMENT")
class SearchViewModel2(dataSource: CasinoDataSource, val gamesRepository: CasinoRequest, val navigator: SuspendUseCases, val jalvedorRepository: CasinoRequest, val analytics: CasinoActions, val preferences: CasinoDataFetcher, val profileRepository: CasinoRequest) : ViewModel() {

    val searchQuery = MutableLiveData<Any?>()
    val searchResults = MutableLiveData<Any?>()

    val queryTrigger = MutableLiveData<Any?>()

    val resultsState = MutableLiveData<Any?>()

    /**
     * The index picks the LiveDataProvider branch, so each source must keep its own index.
     */
    val liveResults: LiveData<Any?> = searchResults.switchMap(LiveDataProvider(this, 0))
    val liveState: LiveData<Any?> = searchQuery.switchMap(LiveDataProvider(this, 1))
    /**
     * Each switchMap recomputes only when its source is set and the result is observed.
     */
    val liveQuery: LiveData<Any?> = queryTrigger.switchMap(LiveDataProvider(this, 2))

    /** The dialog's search text; the close button clears it. */
    fun setValue(value: String) {
        searchQuery.value = value
    }

    /** Fetches the player's promotion progress reports and stores them with the ones kept on the device. */
    fun launchProgressChecker() {
        viewModelScope.launch(Dispatchers.IO) { BackgroundTask(this@SearchViewModel2).run() }
    }

    /** The list's last row asks for the reports again (the fresh ones are merged into the stored list). */
    fun loadNextPage() = launchProgressChecker()

    /** The quit prompt's Yes: the server ends the running promotion (its quit request), then the stored reports show it quit. */
    fun quitPromotion() {
        viewModelScope.launch(Dispatchers.IO) {
            val casino = gamesRepository.casinoRepository
            if (casino.remoteSource.quitCasinoPromotion() is app.outcome.SuccessState<*>) {
                casino.localSource.markPromotionQuit(casino.getCasinoPromotionProgress()?.playerPromotionId)
            }
        }
    }

    fun search(query: String) {
        // Runs on the IO dispatcher and is cancelled with the view model scope.
        viewModelScope.launch(Dispatchers.IO) { ReportPromotionProgressContinuation(this@SearchViewModel2, query)() }
    }
}
