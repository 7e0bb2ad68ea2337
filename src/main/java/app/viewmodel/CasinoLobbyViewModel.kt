package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.event.DomainUseCases
import app.actions.ActionHandler
import app.actions.TicketUseCases
import app.validation.NextEventWithFallbackUseCase
import app.validation.NextLucky6EventUseCase
import app.validation.RegistrationValidator
import app.validation.VirtualEventSyncPair
import app.validation.VirtualEventSyncUseCase
import app.validation.JalsaNoFactory
import app.validation.GalveBexUseCase
import jalsano.repository.GameRepositoryHolder
import jalsano.repository.JalsaNoLocalSource
import jalsano.repository.JalsaNoRepositoryHolder
import app.outcome.ResultState
import app.util.postResult
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.repository.VirtualMappingCollector
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.usecase.model.SaveSolroLixResultValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.core.usecase.model.SetForecastSelectionValue

/**
 * Several state LiveData here double as inputs to the switchMap streams below, so setting one
 * reruns its dependent query. Each stream emits only the latest input's result and runs only while
 * observed.
 */
class CasinoLobbyViewModel(
    val settingsStore: DomainUseCases,
    val gameRepository: JalsaNoRepositoryHolder,
    val casinoRepository: GameRepositoryHolder,
    val bannerUseCase: VirtualEventSyncUseCase,
    val promoRepository: JalsaNoLocalSource,
    val jackpotRepository: JalsaNoLocalSource,
    val tournamentRepository: JalsaNoLocalSource,
    val offerRepository: JalsaNoLocalSource,
    val newsRepository: JalsaNoLocalSource,
    val favoriteUseCase: NextEventWithFallbackUseCase,
    val filterStore: ActionHandler,
    val searchUseCase: NextLucky6EventUseCase,
    val recentStore: DomainUseCases,
    val liveRepository: JalsaNoRepositoryHolder,
    val eventUseCase: VirtualEventSyncUseCase,
    val marketRepository: JalsaNoRepositoryHolder,
    val menuUseCase: VirtualEventSyncPair,
    val oddsRepository: JalsaNoRepositoryHolder,
    val rulesRepository: JalsaNoLocalSource,
    val tagStore: DomainUseCases,
    val streamUseCase: JalsaNoFactory,
    val sortStore: TicketUseCases,
    val rewardUseCase: RegistrationValidator,
    val replayUseCase: JalsaNoFactory,
    val rankingUseCase: GalveBexUseCase,
    val leaderboardRepository: JalsaNoLocalSource,
    val regionRepository: GameRepositoryHolder,
    val currencyRepository: GameRepositoryHolder
) : ViewModel() {

    val categoryState = MutableLiveData<ResultState<JalsaNoCategoryValue>>()
    val gameListState = MutableLiveData<Any?>()
    val providerState = MutableLiveData<Any?>()
    /** The keno board; its ball list reaches providerState. */
    val kenoStore = KenoBallStore()
    val filterState = MutableLiveData<ResultState<AllEventByStatusAndStageUI>>()
    val sortState = MutableLiveData<Long>()
    val searchInput = MutableLiveData<FormDataUIValue>()
    val searchState = MutableLiveData<ResultState<PromoGroupUI>>()
    val favoritesState = MutableLiveData<ResultState<BuildAccumulatorValue>>()
    val recentState = MutableLiveData<ResultState<PromoPageUI>>()
    val tagState = MutableLiveData<ResultState<PromotionsRulesUI>>()
    val bannerState = MutableLiveData<ResultState<ProviderBannersPathValue>>()
    val eventState = MutableLiveData<ResultState<TournamentUI>>()
    val menuState = MutableLiveData<ResultState<BannerEventValue>>()

    /**
     * Results go to searchResults' own observers, not into searchState.
     */
    val searchResults: LiveData<Any?> =
        searchInput.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 0)(it))
            }
        }

    init {
        // Derived stream whose source is never fed
        MutableLiveData<Any>().switchMap {
            liveData<Any>(viewModelScope.coroutineContext) { }
        }
    }

    /**
     * Whatever value filterState holds becomes the input of the virtual sports source (kind 2).
     */
    val categoryGames: LiveData<Any?> =
        filterState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 2)(it))
            }
        }

    init {
        // Derived stream whose source is never fed
        MutableLiveData<Any>().switchMap {
            liveData<Any>(viewModelScope.coroutineContext) { }
        }
    }

    /**
     * Keyed by searchState, which searchResults never writes, so this reacts only to values set on
     * searchState directly.
     */
    val filterGames: LiveData<Any?> =
        searchState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 1)(it))
            }
        }

    /**
     * Reruns the first keno event and game list source (kind 6) for each value set on favoritesState.
     */
    val sortGames: LiveData<Any?> =
        favoritesState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 6)(it))
            }
        }

    /**
     * Reruns the next-event source (kind 7) for each value set on recentState.
     */
    val favoriteGames: LiveData<Any?> =
        recentState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 7)(it))
            }
        }

    /**
     * Reruns the racing list source (kind 5) for each value set on tagState.
     */
    val recentGames: LiveData<Any?> =
        tagState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 5)(it))
            }
        }

    val lobbyInput = MutableLiveData<JalsaNoCategoryTagCompositeValue>()
    /**
     * Each request posted to lobbyInput gives the selections of that event (kind 9).
     */
    val lobbyGames: LiveData<Any?> =
        lobbyInput.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 9)(it))
            }
        }

    /**
     * Keyed by sortState, whose value is handed to the next-event loader (kind 8).
     */
    val sortedGames: LiveData<Any?> =
        sortState.switchMap {
            liveData(viewModelScope.coroutineContext) {
                emitSource(LiveDataProvider(this@CasinoLobbyViewModel, 8)(it))
            }
        }

    /* ================= VIRTUAL GAMES (keno, SolroLix, racing) ================= */

    /** The result of adding a virtual game to the ticket. */
    val addToTicketState = MutableLiveData<Any?>()
    val ticketUseCases: TicketUseCases get() = sortStore
    /** The first keno event id; FirstVirtualEventIdFetch posts it. */
    val firstVirtualEventId: LiveData<Any?> get() = gameListState
    val roundsData = MutableLiveData<Any?>()
    val resultsData = MutableLiveData<Any?>()
    /** One-off screen events (errors of a load). */
    val uiEvents = MutableLiveData<Any?>()
    val ticketData: LiveData<Any?> get() = addToTicketState
    val refreshTrigger = MutableLiveData<Unit>()

    /** The coming races, a header per racing subtype (GalveBexFragment's race list). */
    val virtualRaces: LiveData<Any?> = liveData { GalveBexLiveDataJob(this@CasinoLobbyViewModel).run(this) }

    /** The race after the one loadGalveBex was given (its id goes to sortState once that race starts). */
    val finishedRace: LiveData<Any?> get() = sortedGames

    /** Waits for the shown race to start, then follows the next race of its subtype (GalveBexLoader). */
    fun loadGalveBex(racing: be.evvaria.meridianbet.core.modelui.GalveBexUI, subtype: String) {
        viewModelScope.launch(Dispatchers.IO) { GalveBexLoader(this@CasinoLobbyViewModel, racing, subtype).load(this) }
    }

    /** The racing picks of the open event (forecast and tricast). */
    val selectionState = RacingSelectionState()

    /** The Lucky Six slip: the picked numbers (as text) for the chosen number of draws go on the ticket. */
    suspend fun submitTicket(numbers: List<Any?>, draws: Int) = addVirtualGame(numbers.map { it.toString() }, draws)

    fun refreshEvents() {
        viewModelScope.launch(Dispatchers.IO) { FirstVirtualEventIdFetch(this@CasinoLobbyViewModel)() }
    }

    /** Fetches and stores the coming rounds, then posts the next round's games as the screen lists them. */
    suspend fun loadRounds() {
        val result = bannerUseCase.sync()
        val eventId = promoRepository.getFirstEventId(System.currentTimeMillis(), "LUCKY6") ?: -1L
        val rounds = if (result is ErrorState) result else casinoRepository.gameRepository.insertRepository.getGamesByEventId(eventId)
            .first { (it as? SuccessState<*>)?.isLoading != true } as ResultState<*>
        postResult(rounds, roundsData)
        if (result is ErrorState) uiEvents.postValue(StateHandler(result))
    }

    /** Fetches and stores the results of the last rounds, then posts them as the screen lists them (a header and the balls per draw). */
    suspend fun loadResults() {
        val result = liveRepository.jalsaNoRepository.remoteDataSource.getSessionInfo()
        val models = (result as? SuccessState<*>)?.data as List<SolroLixResultModel>?
        if (models != null) promoRepository.saveSolroLixResults(SaveSolroLixResultValue(models))
        postResult(if (models != null) flow<Any> { VirtualMappingCollector(this, 1).emit(models) }.first() as ResultState<*> else result, resultsData)
        if (result is ErrorState) uiEvents.postValue(StateHandler(result))
    }

    /** The event after the given one, waiting until it starts. */
    suspend fun hasNext(eventId: Long): ResultState<*> = searchUseCase.getNextEvent(GetNextEventValue(eventId, "LUCKY6"))

    /** A tap on a cell of the racing board: picks the runner (row) for the place (column), or unpicks it. */
    fun setSelections(selectedColumn: Int, selectedRow: Int, selectionType: String, eventId: Long, subtype: String) {
        selectionState.toggle(selectionType, eventId, SetForecastSelectionValue(selectedColumn, selectedRow))
    }
}
