package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.config3.EmptyIds
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.recent.CasinoActions

/**
 * All three repositories share the CasinoActions type; gamesState starts as an empty list.
 */
class CasinoSectionsViewModel(
    val gamesRepository: CasinoActions,
    val settingsRepository: CasinoActions,
    val accountRepository: CasinoActions,
) :
    ViewModel() {
    val errorLiveData = MutableLiveData<Any>()
    val gamesState = mutableStateOf(listOf<CasinoGameUI>())
    val favoritesState = mutableStateOf(EmptyIds.DEFAULT)

    /**
     * Calls the base onCleared directly, so callers can trigger it outside the normal ViewModel
     * lifecycle.
     */
    fun notifyCleared() {
        super.onCleared()
    }

    init {
        MutableLiveData<Any>().let {
            listOf<Pair<Any, Any>>().toMutableStateMap()
            it.switchMap(EventDispatcher(this, 15))
        }
    }
}
