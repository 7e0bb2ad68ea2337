package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.repository.CollectorAdapter
import app.repository.navigationItemsFlow
import app.outcome.ResultState
import app.outcome.SuccessState
import app.outcome.StateHandler
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import callbacks.EventCallback
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.account.helpers.LimitRepositoryActions
import app.chat2.ChatUIResolver
import app.event.EventUseCase
import app.game.PasswordViewModel
import app.limit.ConfigurationRefresher
import app.menu.LeftMenuEventEmitter
import app.menu.MenuItemUseCase
import app.menu.MenuRepositoryHolder
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeftMenuViewModel(val menuRepository: MenuRepositoryHolder, val navigator: MenuItemUseCase, val sportsRepository: MenuRepositoryHolder, val analytics: LimitRepositoryActions, val settingsRepository: ConfigurationRefresher, val userRepository: LeftMenuEventEmitter, val preferences: PasswordViewModel, val balanceRepository: LeftMenuEventEmitter, val notifications: MenuItemUseCase, val appConfig: EventUseCase, val storage: ChatUIResolver, val promoRepository: ConfigurationRefresher, val bonusRepository: ConfigurationRefresher) : ViewModel() {

    var menuJob: Job? = null

    init {
        // instance is created but not kept
        MutableLiveData<Any?>()
    }

    val liveMenu = MutableLiveData<Any?>()
    val liveUser = MutableLiveData<Any?>()
    val liveEvents = MutableLiveData<Any?>()
    val liveSports = MutableLiveData<Any?>()
    val liveRegions = MutableLiveData<Any?>()
    val liveLeagues = MutableLiveData<Any?>()
    val liveBalance = MutableLiveData<Any?>()
    /**
     * The index picks the ListEmitContinuation branch, so each derived value keeps its own index.
     */
    val liveBonuses: LiveData<Any?> = liveRegions.switchMap(ListEmitContinuation(this, 0))
    /**
     * liveEvents drives both promos and notifications, so one update refreshes both.
     */
    val livePromos: LiveData<Any?> = liveEvents.switchMap(ListEmitContinuation(this, 1))
    val liveNotifications: LiveData<Any?> = liveEvents.switchMap(ListEmitContinuation(this, 2))
    /**
     * These derived values recompute only while observed and after their source is set.
     */
    val liveSettings: LiveData<Any?> = liveBalance.switchMap(ListEmitContinuation(this, 3))
    val liveBanner: LiveData<Any?> = liveMenu.switchMap(ListEmitContinuation(this, 4))
    /** The player's support chat (the chat resolver's pick), once liveUser is posted. */
    val liveChat: LiveData<Any?> = liveUser.switchMap(ListEmitContinuation(this, 6))
    val liveTopMenu: MutableLiveData<Any?> = MediatorLiveData<Any?>().also { top -> top.addSource(liveLeagues.switchMap(ListEmitContinuation(this, 5))) { top.value = it } }
    val liveError = MutableLiveData<Any?>()

    /* The triggers and results the home screen reads. */
    val leftMenuTrigger: MutableLiveData<Any?> get() = liveMenu
    val reloadMenu: MutableLiveData<Any?> get() = liveRegions
    val sportsMenuTrigger: MutableLiveData<Any?> get() = liveLeagues
    val casinoMenuTrigger: MutableLiveData<Any?> get() = liveRegions
    val bottomBarTrigger: MutableLiveData<Any?> get() = liveBalance
    /** The bottom bar's tabs: the tab items that have a slot, in slot order, as bar items (mode 10). */
    val bottomBarItems: LiveData<Any?> = liveBalance.switchMap { barTabs() }
    /** The expanded bar: the tab items with no slot (LiveStreamSource), to put in a slot. */
    val expandedBottomBarItems: LiveData<Any?> = liveBalance.switchMap(ListEmitContinuation(this, 2))

    private fun barTabs(): LiveData<Any?> = flow<Any?> {
        flow<ResultState<Any?>> { navigationItemsFlow(sportsRepository.menuRepository.localSource) }.collect {
            if (it is SuccessState && !it.isLoading) CollectorAdapter(this, 10).emit(it.data) else emit(it)
        }
    }.flowOn(Dispatchers.IO).asLiveData()
    /** The menu events handed on through LeftMenuEventEmitter (the menu repository's menuState), as liveTopMenu re-emits them. */
    val leftMenuEvent: LiveData<Any?> get() = liveTopMenu
    /** The home's featured leagues row: the menu catalog's league items (reloadMenu -> liveRegions -> CatalogLiveData). */
    val menuClicks: LiveData<Any?> get() = liveBonuses

    /** Replaces the handed-on event: null once it is handled, so a later start does not run it again. */
    fun setLeftMenuEvent(event: Any?) {
        balanceRepository.menuRepository.menuState.value = SuccessState(event)
    }
    val liveLoading = MutableLiveData<Any?>()

    fun loadMenu() {
        // Runs on the IO dispatcher and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = loadMenuCoroutine(this))
    }

    /**
     * Loads the left menu after delayMillis: its loaded flags are stored and posted to liveLoading,
     * then its rows (the side-menu sections' headers and items) follow the stored navigation into
     * liveEvents.
     */
    suspend fun loadMenu(delayMillis: Long) {
        delayedLoad(delayMillis)
        settingsRepository.configurationRepository.daoBundle.loadNavigationItems().collect { liveEvents.postValue(it) }
    }

    /* The league search screen's names: the search results, and the leagues of the menu catalog (liveRegions -> CatalogLiveData). */
    val searchState = MutableLiveData<Any?>()
    val leaguesState: LiveData<Any?> get() = liveBonuses
    val loadTrigger: MutableLiveData<Any?> get() = liveRegions

    /** Drops the shown search results. */
    fun clearSearch() = searchState.postValue(null)

    var searchJob: Job? = null

    /** Searches the offer for [query] (the league search's field); the result, or its error, reaches searchState. */
    fun searchSidebar(query: String) {
        searchJob?.cancel()
        searchState.postValue(StateHandler(SuccessState(null, true)))
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            postResult(appConfig.searchSidebar(SearchSidebarValue(query, null, query, EventCallback { })), searchState)
        }
    }

    fun onMenuEvent(event: LeftMenuEvent) {
        // Each event starts its own coroutine, so the order in which events finish is not fixed.
        viewModelScope.launch(Dispatchers.IO) { LeftMenuEventDispatch(this@LeftMenuViewModel, event)() }
    }
}
