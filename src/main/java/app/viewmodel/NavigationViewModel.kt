/*
 * Holds casino navigation state for a lobby screen. loadInternalUrl launches a
 * CasinoNavigationsCoroutine on Dispatchers.IO inside viewModelScope, and casinoPages reads
 * stateFlow as a Compose State of CasinoPageUI lists. onScreenDisposed cancels whatever loads are
 * still running in that scope.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.EmptyIds
import app.game.CasinoDataFetcher
import app.image.ComposerKey
import app.image.LazyValueHolder
import app.image.createLazyHolder
import casino.recent.CasinoActions
import androidx.compose.runtime.State
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class NavigationViewModel(
    casinoDataFetcher: CasinoDataFetcher,
    val primaryRepository: CasinoActions,
    val repository: CasinoActions
) : ViewModel() {

    /**
     * The single holder behind casinoPages: it starts from EmptyIds.EMPTY with
     * ComposerKey.DEFAULT, and casinoPages only casts it, without copying it.
     */
    val stateFlow: LazyValueHolder = createLazyHolder(EmptyIds.EMPTY, ComposerKey.DEFAULT)

    init {
        // Two fresh MutableLiveData instances are each switch-mapped through liveDataSource, the
        // outer one with GetOrderedEventsContinuation index 0 and the inner one with index 1.
        MutableLiveData<Any>().also { liveData1 ->
            MutableLiveData<Any>().also { liveData2 ->
                liveData1.switchMap(liveDataSource<Any, Any?>(GetOrderedEventsContinuation(this, 0)))
                liveData2.switchMap(liveDataSource<Any, Any?>(GetOrderedEventsContinuation(this, 1)))
            }
        }
    }

    fun clearResources() {
        super.onCleared()
    }

    /** The pages of the navigation that loadInternalUrl loaded (CasinoPageUI list). */
    @Suppress("UNCHECKED_CAST")
    val casinoPages: State<List<CasinoPageUI>> get() = stateFlow as State<List<CasinoPageUI>>

    /** The lobby screen left composition: loads still running for it are dropped. */
    fun onScreenDisposed() {
        // cancelChildren cancels the running jobs but leaves the scope's own job active, so
        // loadInternalUrl can still launch loads afterwards.
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun loadInternalUrl(internalUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call starts an independent job, so two calls in a row load concurrently and
            // nothing here orders their results.
            CasinoNavigationsCoroutine(this@NavigationViewModel, internalUrl).loadPages()
        }
    }
}
