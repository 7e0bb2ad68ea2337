package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import casino.CasinoDataSource
import casino.CasinoRequest
import app.configuration.ConfigurationHolder
import pelladex.usecase.GameRepositoryHolder
import app.account.helpers.LimitRepositoryActions
import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/**
 * The properties below wrap Compose state, so writes through them trigger recomposition.
 */
class CasinoViewModel(
    val casinoRepository: CasinoDataSource,
    val leaguesUseCase: CasinoRequest,
    val favoritesRepo: CasinoDataSource,
    val settings: LimitRepositoryActions,
    val analytics: ConfigurationHolder,
    val sportFilter: GameRepositoryHolder

) : ViewModel() {

    /**
     * Starts at -1 and keeps that value until sportIdState is written directly.
     */
    val sportIdState = mutableStateOf(-1)
    val visibleState = mutableStateOf(true)
    val tabIndexState = mutableStateOf(-1)
    /**
     * category and title both start as "CASINO" but are stored in separate states.
     */
    val categoryState = mutableStateOf("CASINO")
    val gameState = mutableStateOf(CasinoGameUI())
    val lastGameState = mutableStateOf(CasinoGameUI())
    val titleState = mutableStateOf("CASINO")

    val searchState = mutableStateOf("")
    val loadingState = mutableStateOf(false)

    init {
        emptyList<Any>().toMutableStateList()
    }

    val refreshingState = mutableStateOf(false)
    val itemsState = mutableStateOf(emptyList<Any>())
    val errorState = mutableStateOf(false)

    var category: String
        get() = categoryState.value
        set(value) {
            categoryState.value = value
        }

    /**
     * game and sportId have no setters, so change them through gameState and sportIdState.
     */
    val game: CasinoGameUI
        get() = gameState.value

    var tabIndex: Int
        get() = tabIndexState.value
        set(value) {
            tabIndexState.value = value
        }

    val sportId: Int
        get() = sportIdState.value

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

}
