package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.cache.flow.SportRepository
import app.event.EventUseCase
import app.events.SportLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sports of the search and outright screens, paged: the selected sport (period), the time filter,
 * the hour filter (selection) and the loaded pages.
 */
class OutrightViewModel(
    val sportLoader: SportLoader,
    val leagueRepository: EventUseCase,
    val sportRepository: SportRepository,
) : ViewModel() {

    var period = -1L
    var filter = true
    var selection = "ALL"
    var isLoading = false
    var shouldReload = false
    var currentPage = 0

    val sports = MutableLiveData<Any?>()

    /** Each value rebuilds the list of standard sports from the local table. */
    val sportsTrigger = MutableLiveData<Unit>()
    val standardSports: LiveData<Any?> = sportsTrigger.switchMap {
        liveData { FlowLiveDataEmitter4(this@OutrightViewModel, it)(this) }
    }

    fun loadSports(isLive: Boolean) {
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) { GetSportCoroutine(this@OutrightViewModel, isLive)() }
    }

    fun resetEventHeader(eventId: Long, keepLive: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { ResetEventHeaderSender(this@OutrightViewModel, eventId, keepLive)() }
    }
}
