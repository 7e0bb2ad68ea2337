package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.HashMap
import app.image.ComposerKey
import casino.recent.CasinoActions
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.sections.CountStore
import app.sections.ItemBuffer

class CasinoFavouritesViewModel(
    val sportsRepository: CasinoActions,
    val eventsRepository: CasinoActions,
    val favoritesRepository: CasinoActions,
    val settingsRepository: CasinoActions
) : ViewModel() {
    val selectedSportLive = MutableLiveData<Any?>()
    val selectedLeagueLive = MutableLiveData<Any?>()

    val selectedPageLive = MutableLiveData<Any?>()
    val stateLiveData = MutableLiveData<Any?>()
    val filterState = StateFactory.createState(emptyList<Any?>(), ComposerKey.defaultPolicy)

    init {
        // Property initializers and init run in declaration order, so this runs before sportsLive
        // and leaguesLive are built.
        filterState.setValue(StateFactory.toStateList(emptyList<Any>()))
    }

    val sportsLive: LiveData<Any> = selectedSportLive.switchMap(
        liveDataSource(GetPreMatchEventsContinuation(this, 0))
    )

    /**
     * Driven by the page selection; selectedLeagueLive feeds nothing here.
     */
    val leaguesLive: LiveData<Any> = selectedPageLive.switchMap(
        liveDataSource(GetPreMatchEventsContinuation(this, 1))
    )

    fun releaseResources() {
        super.onCleared()
    }

    fun selectPage(i2: Int) {
        // postValue applies later on the main thread, so the launched collect may start before
        // selectedPageLive holds i2.
        selectedPageLive.postValue(i2)
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.background, null, CollectPagedFlowAction(this, i2), 2)
    }

    fun clearCaches() {
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.background, null, RunDataSyncTask(this), 2)
        // Clearing does not wait for the launched sync task.
        ItemBuffer.items.clear()
        CountStore.literals = HashMap<String, Any>()
    }
}
