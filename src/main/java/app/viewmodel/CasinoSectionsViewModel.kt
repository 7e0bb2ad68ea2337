package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.mapper.toCasinoSectionUIs
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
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
    /** The sections of the page this view model is kept for (CasinoSectionsLoader fills it). */
    val sectionsLive = mutableStateOf<List<CasinoSectionsUI>>(emptyList())
    /** The result of fetching the page's sections from the server. */
    val sectionsLiveData = MutableLiveData<Any?>()

    /**
     * The stored sections of a page, read again after each fetch of the sections has posted its
     * result.
     */
    fun getCasinoSectionsByPageUseCase(value: GetCasinoSectionsByPageValue): Flow<ResultState<List<CasinoSectionsUI>>> =
        sectionsLiveData.asFlow()
            .map { SuccessState(gamesRepository.casinoRepository.getCasinoSections(value.pageId).toCasinoSectionUIs()) }
            .flowOn(Dispatchers.IO)

    fun notifyCleared() {
        super.onCleared()
    }

    init {
        MutableLiveData<Any>().let {
            listOf<Pair<Any, Any>>().toMutableStateMap()
            @Suppress("UNCHECKED_CAST")
            it.switchMap(EventDispatcher(this, 15) as (Any) -> LiveData<Any>)
        }
    }
}
