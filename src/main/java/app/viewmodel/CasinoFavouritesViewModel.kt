/*
 * Exposes casino provider and page data to the UI. Posting to selectedSportLive or
 * selectedPageLive makes sportsLive or leaguesLive rebuild its source through
 * GetPreMatchEventsContinuation, with kind 0 or 1. filterState holds the provider filter as
 * Compose state; it is reset to an empty list at construction and again by clearSelection.
 * selectPage and clearCaches also start background work on viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.HashMap
import androidx.compose.runtime.SnapshotMutationPolicy
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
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
    @Suppress("UNCHECKED_CAST")
    val filterState = StateFactory.createState(emptyList<CasinoProvidersModel>(), ComposerKey.defaultPolicy as SnapshotMutationPolicy<List<CasinoProvidersModel>>)

    init {
        filterState.value = StateFactory.toStateList(emptyList<CasinoProvidersModel>())
    }

    /**
     * switchMap detaches the previous source each time a new request is posted, so sportsLive
     * follows only the latest requested page.
     */
    val sportsLive: LiveData<Any> = selectedSportLive.switchMap(
        liveDataSource(GetPreMatchEventsContinuation(this, 0))
    )

    val leaguesLive: LiveData<Any> = selectedPageLive.switchMap(
        liveDataSource(GetPreMatchEventsContinuation(this, 1))
    )

    fun releaseResources() {
        super.onCleared()
    }

    fun selectPage(i2: Int) {
        selectedPageLive.postValue(i2)
        // postValue is applied later on the main thread, so selectedPageLive may not hold i2 yet
        // when this launch starts; the action is given i2 directly.
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.background, null, CollectPagedFlowAction(this, i2), 2)
    }

    /** The providers of one casino page: sportsLive then holds them. */
    fun fetchProviders(pageId: Int) {
        selectedSportLive.postValue(GetCasinoProviderByPageIdValue(pageId))
    }

    /** The providers dialog closed: its page's providers are no longer the filter. */
    fun clearSelection() {
        filterState.value = emptyList()
    }

    fun clearCache() = clearCaches()

    fun clearCaches() {
        CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.background, null, RunDataSyncTask(this), 2)
        // ItemBuffer and CountStore are reached statically, so this reset is seen by any code that
        // reads them, not only by this view model.
        ItemBuffer.items.clear()
        CountStore.counts = HashMap<String, Any>()
    }
}
