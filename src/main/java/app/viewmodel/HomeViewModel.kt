package app.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.casino.usecase.FetchCasinoGamesUseCase
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.CasinoRemoteDataSource
import app.action.ActionRequest
import app.casino.CasinoSearchInteractor
import app.casino.limits.AppConfigHolder
import app.casino.usecase.LaunchCasinoGameUseCase
import app.home.HomeFilter
import app.model.HomeRequest
import app.data.LaunchPayload
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.rules.RulesResult
import app.state.HistoryState
import app.state.StateValue
import app.state.ViewState
import app.event3.UiEvent
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import casino.recent.CasinoActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Casino games of the home and casino screens: section pages, favourites, search and game
 * launches. Loads run in viewModelScope and reach the screens through the states below.
 */
class HomeViewModel(
    val casinoActions: CasinoActions,
    val remoteDataSource: CasinoRemoteDataSource,
    val launchCasinoGameUseCase: LaunchCasinoGameUseCase,
    /** The player's recently played games, fetched and marked in the stored games (kind 1). */
    val recentlyPlayedUseCase: casino.recent.RecentlyPlayedCasinoUseCase? = null,
) : ViewModel() {

    // Names under which the jobs reach the casino use case and the casino API.
    val balanceUseCase: CasinoActions get() = casinoActions
    val accountUseCase: CasinoActions get() = casinoActions
    val settingsUseCase: CasinoActions get() = casinoActions
    val casinoRequest: CasinoActions get() = casinoActions
    val gamesUseCase: CasinoActions get() = casinoActions
    val historyRepository: CasinoActions get() = casinoActions
    val searchGamesUseCase: CasinoActions get() = casinoActions
    /** The provider filter's games (the lobby's fetchGamesByProviders use case over the casino repository). */
    val notificationRepository: casino.CasinoDataSource get() = casino.CasinoDataSource(casinoActions.casinoRepository, 1)
    /** The casino game search (its results also reach the casino repository's search results). */
    val paymentsRepository: CasinoSearchInteractor get() = CasinoSearchInteractor(casinoActions.casinoRepository)
    /** A game opened by id (launchCasinoGameFetch): its launcher answer turned into the url or html to open. */
    val virtualRepository: app.casino.usecase.LaunchCasinoGame get() = with(launchCasinoGameUseCase) {
        app.casino.usecase.LaunchCasinoGame(casinoRepository, bitvilleParser, goldenRaceParser, softSwissParser)
    }

    /* Compose state of the casino sections. */
    val sportsState = mutableStateOf<List<CasinoGameUI>>(emptyList())
    val racingState = mutableStateOf<List<CasinoGameUI>>(emptyList())
    /** Ids of the sections whose page is loading. */
    val forecastState = mutableStateOf<List<Any?>>(emptyList())
    val pagesState = mutableStateOf<Any?>(null)

    /* Compose state of the bets pages. */
    val openBetsState = mutableStateOf<ViewState?>(null)
    val betHistoryState = mutableStateOf<HistoryState?>(null)
    val settledBetsState = MutableLiveData<StateValue?>()
    val rulesState = mutableStateOf<RulesResult?>(null)
    val cashoutState = mutableStateOf<Any?>(null)
    val promoState = mutableStateOf<HomeFilter?>(null)
    val requestState = mutableStateOf<HomeRequest?>(null)
    val eventState = mutableStateOf<UiEvent?>(null)
    val launchPayloadState = mutableStateOf<LaunchPayload?>(null)
    val argumentsState = mutableStateOf<Any?>(null)

    /* Results, each as a StateHandler. */
    val balanceLiveData = MutableLiveData<Any?>()
    val paymentsLiveData = MutableLiveData<Any?>()
    val launchGameState = MutableLiveData<StateHandler<LaunchCasinoGameUI>>()
    val launchPromoGameState = MutableLiveData<StateHandler<LaunchCasinoGameUI>>()
    val accountLiveData get() = launchGameState
    /** A launched game (launchGame) and an alternative launch (launchGameAlternate), for the host to open. */
    val gamesState: LiveData<StateHandler<LaunchCasinoGameUI>> get() = launchGameState
    val gamesEvent: LiveData<StateHandler<LaunchCasinoGameUI>> get() = launchPromoGameState

    /** Search input (a GetSearchCasinoGamesValue); searchResults gets the latest result. */
    val gamesLiveData = MutableLiveData<Any?>()
    val searchResults: LiveData<Any?> = gamesLiveData.switchMap { sourceOf(2, it) }
    /** The game launched from the virtual games and game screens (launchGameWithValue): its url or html. */
    val searchLiveData: MutableLiveData<StateHandler<LaunchCasinoGameUI>> get() = launchPromoGameState
    val favouritesRequest = MutableLiveData<GetFavouritesCasinoGamesValue>()
    val favouriteGames: LiveData<Any?> = favouritesRequest.switchMap { sourceOf(0, it) }
    val favouriteGameIds: LiveData<Any?> = favouritesRequest.switchMap { sourceOf(1, it) }

    @Suppress("UNCHECKED_CAST")
    private fun sourceOf(action: Int, value: Any?) = CasinoActionDispatcher(this, action)(value) as LiveData<Any?>

    var searchJob: Job? = null

    fun getInitialConfiguration(): InitialConfigurationModel? = AppConfigHolder.initialConfiguration

    fun getItems(pageId: Int): List<CasinoGameUI> = sportsState.value

    fun onPagesLoaded(pages: Any?) {
        pagesState.value = pages
    }

    /** Reloads the favourite and the recently played games of the player from the server. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchFavouritesCasinoGames()
            recentlyPlayedUseCase?.loadRecentlyPlayed(be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue(8888))
        }
    }

    /** Collects the recently played games, at most pageSize of them. */
    fun loadItems(pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) { FetchFavouritesContinuation(this@HomeViewModel, pageSize)() }
    }

    /** Loads one page of a section; index picks the loader and so the state it fills. */
    fun dispatchAction(index: Int, sectionId: Int, offset: Int, size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (index) {
                0 -> CasinoGamesBySectionCoroutine(this@HomeViewModel, sectionId, offset, size)(this)
                1 -> CasinoGamesBySectionLoader(this@HomeViewModel, sectionId, offset, size).run(this)
                2 -> CasinoGamesLoader(this@HomeViewModel, sectionId, offset, size).load(this)
                3 -> FetchCasinoGamesBySectionTask(this@HomeViewModel, sectionId, offset, size).run(this)
                4 -> LoadCasinoGamesContinuation(this@HomeViewModel, sectionId, offset, size)(this)
                else -> LoadCasinoGamesSection(this@HomeViewModel, sectionId, offset, size)(this)
            }
        }
    }

    suspend fun revealRecentGames(value: Any?) = CasinoGamesEmitter(this, 1).emit(value)

    fun launchGame(gameId: Int, alternativeLaunchType: String?) {
        viewModelScope.launch(Dispatchers.IO) { launchCasinoGameFetch(gameId, alternativeLaunchType ?: "") }
    }

    /** Launches a game the lobby opened; the launch reaches launchGameState. */
    fun launchGame(value: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            launchCasinoGameJob(value)
        }
    }

    /** The alternative launch of a game (its own launch type); the launch reaches launchPromoGameState. */
    fun launchGameAlternate(value: CasinoLaunchGameValue) = launchGameWithValue(value)

    /** Opens the game with this id; where it was opened from (location) is not sent. */
    fun search(gameId: Int, location: String?) = launchGame(gameId, null)

    /** The casino page whose sections are shown (CasinoSections keeps it); its sections' pages are fetched for it. */
    val pageId: Int get() = app.betting.notify.CasinoPageIdStore.pageId

    /** The next item index of each section pager, by row and column of the lobby. */
    val sectionPages = mutableStateMapOf<Pair<Int, Int>, Int>()

    /**
     * Fetches one page of a section's games from the server and stores them, so the section's
     * games flow shows them. [key] is the section's layout key. The result tells whether the
     * section has more games. [page] is the casino page (this view model's page unless given).
     */
    suspend fun fetchCasinoGamesPage(sectionId: Int, key: String, offset: Int, size: Int, page: Int = pageId) =
        FetchCasinoGamesUseCase(casinoActions.casinoRepository)
            .fetchCasinoGames(FetchCasinoGamesBySectionAndPageValue(sectionId, page, offset, size))

    /** A tap moved the pager of the section at (row, column) to newIndex. */
    fun updateSectionPage(row: Int, sectionId: Int, column: Int, newIndex: Int) {
        sectionPages[row to column] = newIndex
    }

    fun launchGameWithValue(value: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            launchCasinoGameLiveJob(value)
        }
    }

    /** The closed game's launch is cleared, so observers do not open it again. */
    fun dismissGame(game: Any?) {
        launchGameState.postValue(StateHandler(SuccessState(null)))
    }

    fun addFavourite(gameId: Int, providerId: Int) {
        viewModelScope.launch(Dispatchers.IO) { addCasinoFavouriteFetch(gameId, providerId) }
    }

    suspend fun searchQueryFetch(query: String) = SearchCasinoGamesCoroutine(this, query).run()

    suspend fun lobbyGamesFetch(request: ActionRequest) = loadSection(0, request)
    suspend fun topGamesFetch(request: ActionRequest) = loadSection(1, request)
    suspend fun newGamesFetch(request: ActionRequest) = loadSection(2, request)
    suspend fun popularGamesFetch(request: ActionRequest) = loadSection(3, request)
    suspend fun jackpotGamesFetch(request: ActionRequest) = loadSection(4, request)
    suspend fun liveGamesFetch(request: ActionRequest) = loadSection(5, request)
    suspend fun tableGamesFetch(request: ActionRequest) = loadSection(0, request)
    suspend fun slotGamesFetch(request: ActionRequest) = loadSection(1, request)
    suspend fun recentGamesFetch(request: ActionRequest) = loadSection(5, request)
    suspend fun recommendedGamesFetch(request: ActionRequest) = loadSection(3, request)

    private fun loadSection(index: Int, request: ActionRequest) =
        dispatchAction(index, request.sectionId, request.offset, request.size)
}

/** The casino search use case's search, under the name the search job calls. */
suspend fun CasinoSearchInteractor.searchCasinoGames(value: FetchedSearchedCasinoGamesValue) = H(value)
