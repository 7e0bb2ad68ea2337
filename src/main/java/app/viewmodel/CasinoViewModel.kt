package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import app.sections.SectionLayouts
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
    /** Whether the lobby shows the providers filter (CasinoProvidersSection). */
    val isProvidersVisible = mutableStateOf(false)
    /** The states the lobby's small jobs set: SetStateBlock, SetStateCoroutine, SetStateValueJob, SetSelectedValueJob. */
    val stateLiveData = MutableLiveData<Any?>()
    val notificationsState = mutableStateOf<app.ui.NotificationsUiState?>(null)
    val messagesState = MutableLiveData<app.state.MessagesState>()
    var resultsState: app.state.SelectedValue? = null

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

    /* The lobby's page, the picked game and what the lobby screens ask of it. */

    /** Posted when the lucky row picked a game, so the host opens it. */
    val liveData = MutableLiveData<Unit>()
    /** The chosen page's id, -1 until a page is chosen: the tab index, which the providers sheet reads. */
    val pageIdState = tabIndexState

    fun selectPage(pageId: Int) {
        pageIdState.value = pageId
    }

    fun selectedPageId(): Int = pageIdState.value

    fun getPageId(): Int = pageIdState.value

    /** The pages view model of the lobby is kept per category. */
    fun pagesKey(): String = category

    fun sportId(): Int = sportIdState.value

    @JvmName("selectedGameValue")
    fun getSelectedGame(): CasinoGameUI = gameState.value

    /** The game picked in the lobby and the one last opened. */
    val selectedGame: MutableState<CasinoGameUI> get() = gameState
    val openedGame: MutableState<CasinoGameUI> get() = lastGameState

    /** The lobby's search text. */
    val search: MutableState<String> get() = searchState

    fun currentGame(): CasinoGameUI = gameState.value

    /** The casino data source as the activity reaches it on a language change (casinoUseCase.repository). */
    val casinoUseCase: CasinoViewModel get() = this
    val repository: CasinoDataSource get() = casinoRepository

    /* The lobby's category, title and tab as the activity sets them (the properties above). */
    @JvmName("categoryValue")
    fun getCategory(): String = category

    @JvmName("updateCategory")
    fun setCategory(value: String) {
        category = value
    }

    @JvmName("updateTitle")
    fun setTitle(value: String) {
        title = value
    }

    @JvmName("updateTabIndex")
    fun setTabIndex(value: Int) {
        tabIndex = value
    }

    /**
     * Reloads the games of the selected page from the first row: all providers for 0, else the
     * one given. The games land in itemsState.
     */
    fun getCasinoGamesByProvider(providerId: Long) {
        errorState.value = false
        val providers = if (providerId == 0L) emptyList() else listOf(providerId.toInt())
        val size = SectionLayouts.getSectionSize("DEFAULT_FIXED")
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.value = true
            val result = casinoRepository.fetchCasinoGamesByProviders(
                FetchCasinoGamesByProvidersValue(pageIdState.value, 0, size, providers)
            )
            if (result is SuccessState<*>) itemsState.value = (result.data as? List<*>)?.filterNotNull().orEmpty()
            loadingState.value = false
        }
    }
}
