package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.mapper.toTicketUI
import app.outcome.ResultState
import be.evvaria.meridianbet.core.room.model.TicketModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.actions.ActionHandler
import app.actions.TicketUseCases
import app.betting.notify.NotificationSettings
import app.builder.TicketBuilderUseCase
import app.common.CommonUseCase
import app.donation2.TicketUseCase
import app.event.DomainUseCases
import app.handler.TicketEventHandler
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.report.ReportSyncUseCase
import app.report.ReportTicketsUseCase
import app.repository.TicketRepositoryProvider
import app.ticket.usecase.AddBetToTicketUseCase
import app.ticket.usecase.AddSelectionUseCase
import app.ticket.usecase.PlayQuickTicket
import app.ticket.usecase.TicketActionUseCase
import app.ticket.usecase.TicketCacheUseCase
import app.ticket.usecase.TicketMaintenance
import app.ticket.usecase.TicketProcessor
import app.ticket.usecase.TicketRepositoryHolder
import app.ticket.usecase.TicketSelectionUseCase
import app.ticket.usecase.TicketSyncer
import app.ticketsystem.SystemTicketBuilder
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.util.DateFormatter
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.RecommendedTicketUI
import be.evvaria.meridianbet.auth.data.errors.MeridianError
import kotlinx.coroutines.flow.MutableSharedFlow
import app.ticket.usecase.AutoCashOutUseCase
import app.sport.topsports.JalvedorViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

/**
 * Ticket state for the screens, exposed as LiveData. Each public action launches in viewModelScope
 * with Dispatchers.IO, so the work is cancelled when the ViewModel is cleared. The request LiveData below
 * drive switchMap chains.
 */
class TicketViewModel2(
    val selectTicketById: AddBetToTicketUseCase,
    val loadTicket: AddSelectionUseCase,
    val getTicketsUseCase: ActionHandler,
    val cancelTicketById: SystemTicketBuilder,
    private val submitTicket: SystemTicketBuilder,
    private val fetchReport: SystemTicketBuilder,
    val loadTicketsPage: TicketRepositoryHolder,
    val ticketDetailsById: ActionHandler,
    val ticketReportCache: AppUseCases,
    val actionHandler: TicketEventHandler,
    eventHandler: TicketEventHandler,
    private val playQuickTicket: PlayQuickTicket,
    val ticketHolder: TicketRepositoryHolder,
    private val ticketSystemBuilder: SystemTicketBuilder,
    private val systemTicketBuilder2: SystemTicketBuilder,
    selectionUseCase: TicketSelectionUseCase,
    internal val ticketUseCases: TicketUseCases,
    private val domainUseCases: DomainUseCases,
    private val domainUseCases3: ActionHandler,
    private val ticketMaintenance: TicketUseCase,
    val ticketSyncUseCase: TicketUseCase,
    private val ticketRepositoryHolder2: ActionHandler,
    private val ticketRepositoryHolder3: ActionHandler,
    private val ticketMaintenance2: TicketMaintenance,
    private val ticketMaintenance3: TicketProcessor,
    private val ticketListChecker: TicketMaintenance,
    private val ticketSyncer2: TicketSyncer,
    private val ticketStatusReloader: TicketUseCase,
    eventHandler2: TicketEventHandler,
    private val ticketRefresher: TicketUseCase,
    private val ticketProcessor: TicketProcessor,
    private val ticketMaintenance5: ReportTicketsUseCase,
    private val ticketSyncer3: ReportSyncUseCase,
    private val ticketActionHandler: TicketActionUseCase,
    private val ticketCacheHandler: TicketCacheUseCase,
    private val appUseCases: TicketUseCase,
    val appUseCases2: AppUseCases,
    private val jalvedorViewModel: TicketUseCase,
    private val systemTicketBuilder3: TicketBuilderUseCase,
    private val ticketUseCase2: SystemTicketBuilder,
    private val domainUseCases2: TicketBuilderUseCase,
    private val appUseCases3: DomainUseCases,
    val ticketMaintenance4: ReportTicketsUseCase,
    private val ticketSyncUseCase2: TicketProcessor,
    private val ticketSyncer4: TicketUseCase,
    val ticketRepositoryHolder: TicketRepositoryProvider,
    commonUseCase: CommonUseCase,
    private val ticketUseCases3: TicketRepositoryHolder,
    commonUseCase2: CommonUseCase,
    private val ticketMaintenanceB: TicketUseCase,
    val ticketProcessor2: TicketProcessor,
    val ticketStateUseCases: app.coroutine2.TicketUseCases,
    val autoCashOutSource: AutoCashOutUseCase,
    val addSelectionsUseCase: JalvedorViewModel,
) : ViewModel() {

    /* ================= NAMES THE JOBS AND SCREENS READ ================= */

    val bunkerRepository: app.coroutine2.TicketUseCases get() = ticketStateUseCases
    val ticketReportUseCase: app.coroutine2.TicketUseCases get() = ticketStateUseCases
    val repository: app.coroutine2.TicketUseCases get() = ticketStateUseCases
    val scrollUseCase: app.coroutine2.TicketUseCases get() = ticketStateUseCases
    val cashOutUseCase: AutoCashOutUseCase get() = autoCashOutSource
    val systemInSystemRepository: SystemTicketBuilder get() = ticketSystemBuilder
    val playSystemTicketRepository: SystemTicketBuilder get() = systemTicketBuilder2

    val amountLimit = MutableLiveData<Any?>()
    val resultLiveData = MutableLiveData<Any?>()
    val resultState = MutableSharedFlow<Any?>(replay = 1)
    val liveState = MutableLiveData<Any?>()
    val reportLiveData = MutableLiveData<Any?>()
    val sessionState = MutableLiveData<Any?>()
    val selectionsState = MutableLiveData<Any?>()
    val deleteResultLiveData = MutableLiveData<Any?>()
    val cashOutLiveData = MutableLiveData<Any?>()
    val ticketLiveData = MutableLiveData<Any?>()
    val ticketsLiveData = MutableLiveData<Any?>()
    val payinMethodState = MutableLiveData<Any?>()
    val payoutState = MutableLiveData<Any?>()
    val cancelTicketState = MutableLiveData<Any?>()
    val removeTicketLiveData = MutableLiveData<Any?>()
    val stakeLiveData = MutableLiveData<Any?>()
    val stakeResultLiveData = MutableLiveData<Any?>()
    /** The automatic cash-out's outcome as the ticket dialog shows it: set up (amountLimit) or cancelled (deleteResultLiveData). */
    val cashOutResult: LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(amountLimit) { value = it }
        addSource(deleteResultLiveData) { value = it }
    }
    val detailsResult get() = switchedTicketDetails
    val reportResult get() = reportLiveData
    val cancelState get() = cancelTicketState
    val printState get() = ticketLiveData
    /** The tickets loaded so far (the my-bets list keeps them in emptyTickets). */
    val history: List<TicketUI> get() = emptyTickets
    val reportsState get() = switchedTicketList
    /** The my-bets list's opened ticket (ticketReportSave's result). */
    val detailsState get() = reportLiveData
    /** The my-bets list of the chosen tab, as the server reports it. */
    val ticketsState = MutableLiveData<StateHandler<*>>()
    val stateLiveData get() = resultLiveData

    /** Values posted here reload the current ticket and its selections. */
    val reloadRequest = MutableLiveData<Unit>()
    val refreshTrigger get() = reloadRequest
    val reloadTrigger get() = reloadRequest
    /** The current ticket's changes, as the bare signal the home's bet boost list redraws on. */
    val selections: LiveData<Any?> = reloadRequest.switchMap { (LiveDataFactory6(this, 1)(Unit) as LiveData<Any?>).map { Unit } }
    val boostCodes: LiveData<Any?> = reloadRequest.switchMap { LiveDataFactory6(this, 3)(Unit) as LiveData<Any?> }
    /** The ticket's shown outcome changing (reset, a new ticket, an error), as the same bare redraw signal. */
    val selectionErrors: LiveData<Any?> = reloadRequest.switchMap { (LiveDataFactory6(this, 4)(Unit) as LiveData<Any?>).map { Unit } }

    /* ================= THE BET SLIP OF THE HOST SCREEN ================= */

    /** Reads the stored current ticket again. */
    val restoreTicketTrigger = MutableLiveData<Unit>()
    /** Fetches the player's current ticket from the server and stores it. */
    val createTicketTrigger = MutableLiveData<Unit>()
    val refreshTicketTrigger = MutableLiveData<Unit>()
    /** After a settings change the stored ticket is shown again. */
    val refreshSettingsTrigger = MutableLiveData<Unit>()

    /** The current ticket (TicketUI) after each trigger; nothing is posted while there is none. */
    val ticket: LiveData<StateHandler<*>> = MediatorLiveData<StateHandler<*>>().also { result ->
        val loads = java.util.concurrent.atomic.AtomicInteger()
        fun load(fetch: Boolean) {
            val load = loads.incrementAndGet()
            viewModelScope.launch(Dispatchers.IO) {
                val state = currentTicket(fetch)
                // The loads run side by side: one that a later change overtook holds an older ticket.
                if (load == loads.get() && (state !is SuccessState || state.data != null)) result.postValue(StateHandler(state))
            }
        }
        result.addSource(restoreTicketTrigger) { load(false) }
        result.addSource(createTicketTrigger) { load(true) }
        result.addSource(refreshTicketTrigger) { load(true) }
        result.addSource(refreshSettingsTrigger) { load(false) }
        // Each change of the stored ticket (a pick added or removed, a new stake) is shown again.
        result.addSource(loadTicketsPage.ticketRepository.ticketDao.loadCurrentTicket().asLiveData()) { load(false) }
    }

    suspend fun currentTicket(fetch: Boolean): ResultState<TicketUI?> {
        val repository = ticketActionHandler.ticketRepository
        if (fetch) {
            val remote = repository.ticketRemoteDataSource.refreshCurrentTicket()
            if (remote is ErrorState) return remote
            ((remote as? SuccessState<*>)?.data as? TicketModel)?.let { repository.saveTicket(it) }
        }
        val model = repository.getCurrentTicket() ?: return SuccessState(null)
        return SuccessState(model.toTicketUI(repository.getTicketItems(model.id), false))
    }

    /** A URL the slip asks the host to open (a stream of an event on the ticket). */
    val openUrlEvent get() = streamingUrlResult
    /**
     * The id of each selection put on the ticket, by any screen's view model (each screen has its
     * own, while the host observes its own: the ticket repository holds it); with direct playing on,
     * the host opens the slip and places the ticket (the fast bet).
     */
    val directPlayEvent get() = ticketActionHandler.ticketRepository.directPlay
    /** The outcome of placing the ticket; EmptyResultJob resets it after a failure was shown. */
    val placeBetEvent: LiveData<Any?> = resultState.asLiveData()
    /** Posted when a ticket was placed; the host then clears the slip and preloads a new ticket. */
    val ticketResetEvent = MutableLiveData<StateHandler<Boolean?>>()

    /** After a placed ticket the host preloads a new one (PreloadContinuation): the server's current ticket is fetched. */
    val preloadUseCase: TicketViewModel2 get() = this

    /** The slip's pay-in update (TicketUseCase's AppUseCases/AccountRepository/TicketRepository form): the chosen or default pay-in of the current ticket. */
    val ticketUseCase: TicketUseCase by lazy {
        val ticketRepository = ticketActionHandler.ticketRepository
        TicketUseCase(
            AppUseCases(ticketRepository, TicketUseCase(ticketRepository, ticketMaintenance), app.tickettype.TicketTypeProvider(ticketRepository)),
            ticketUseCases.accountService as app.cache.flow.AccountRepository,
            ticketRepository,
        )
    }

    fun load() = createTicketTrigger.postValue(Unit)

    /** Drops the stored current ticket, so the slip shows none until a new one is loaded. */
    fun clearTicket() {
        viewModelScope.launch(Dispatchers.IO) {
            ticketActionHandler.ticketRepository.clearCurrentTickets()
            ticketLiveData.postValue(null)
        }
    }

    fun resetCancelState(state: Any?) {
        cancelTicketState.postValue(state)
    }

    fun addAutoCashOut(ticketId: String, amount: Double) {
        viewModelScope.launch(Dispatchers.IO, block = AddAutoCashOutJob(this, ticketId, amount))
    }

    fun deleteAutoCashOut(ticketId: String, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { deleteAutoCashOutJob(ticketId, enabled) }
    }

    fun switchAutoCashOut(ticketId: String, enabled: Boolean, payoutMode: String) {
        if (enabled) requestTemporaryTicket(ticketId) else deleteAutoCashOut(ticketId, true)
    }

    fun fetchWithDelay(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) { FetchWithDelayTask(this@TicketViewModel2, ticketId).run() }
    }

    fun loadAmount(ticket: Double?) {
        // Each stake is sent once the one before it is answered, so the server ends with the last one typed (a key of
        // the slip's pad sends the emptied field, then its new text).
        val previous = ticketStateJob
        ticketStateJob = viewModelScope.launch(Dispatchers.IO) { previous?.join(); LoadAmountContinuation(this@TicketViewModel2, ticket)(this) }
    }

    /** The slip played as a quick ticket (its code is paid at a shop); sessionState gets the ticket's id. */
    fun playTemporaryTicket() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = playQuickTicket.playTicket()
            DateFormatter.postResult(result, sessionState)
            // The played slip is cleared, as a placed ticket's is.
            if (result is SuccessState<*>) ticketResetEvent.postValue(StateHandler(SuccessState(true)))
        }
    }

    fun requestSelectedCode(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) { FetchTicketPayinCoroutine(this@TicketViewModel2, ticketId)() }
    }

    fun requestTicketDetails(id: String, isHistory: Boolean, isTemporary: Boolean, isScanned: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            reportLiveData.postValue(StateHandler(ticketStateUseCases.fetchAndSaveTicketReport(
                FetchAndSaveTicketReportByIdModel(id, isHistory, isTemporary, isScanned))))
        }
    }

    /**
     * The retail payout screen's ticket, fetched by the code the player typed or scanned; one found
     * is kept as a scanned ticket (TicketUseCases' kind 3 stores it), which My bets' Scanned tab lists.
     */
    fun loadTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = FetchAndSaveTicketReportByIdModel(ticketId, isScanned = true)
            val result = ticketStateUseCases.fetchAndSaveTicketReport(model)
            if (result is SuccessState) app.coroutine2.TicketUseCases(ticketActionHandler.ticketRepository, 3).fetchAndSaveTicketReport(model)
            ticketResult.postValue(StateHandler(result))
        }
    }

    /** The retail payout screen's submit click (ActionClickListener kind 20): the typed ticket id. */
    fun fetchTicket(code: String) = loadTicket(code)

    /** A retail ticket's payout (PayoutRetailTicketCoroutine); needs ticketSyncUseCase built with a TicketRepository and SuspendUseCases. */
    val payoutResult = MutableLiveData<StateHandler<*>>()

    /** The my-bets list scrolled to a ticket (TicketsEventHandler): the ticket's scroll mark is stored. */
    fun setScrollItem(scrollItem: be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue) {
        viewModelScope.launch(Dispatchers.IO, block = SetScrollItemContinuation(this, scrollItem))
    }

    fun ticketReportSave(ticketId: String, fromCache: Boolean, force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { ticketReportSaveCoroutine(this@TicketViewModel2, ticketId, fromCache, force) }
    }

    /** An opened my-bets ticket is fetched again at the configured interval while it is open (StartTicketUpdates). */
    fun openTicket(ticketId: String, isTemporary: Boolean, isScanned: Boolean, status: String) {
        viewModelScope.launch(Dispatchers.IO) { StartTicketUpdates(this@TicketViewModel2, ticketId, isTemporary, isScanned, status)() }
    }

    /** The my-bets list's repeat of a ticket: the same as the details' (fetchWithDelay). */
    fun repeatTicket(ticketId: String) = fetchWithDelay(ticketId)

    /** The tab (0 open, 1 settled) whose list ticketsState holds. */
    var ticketsPosition = 0

    /** The my-bets list of the tab (0 open, 1 settled). */
    fun fetchEvtaVio(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val reports = app.ticket.usecase.ClientReportUseCase(ticketActionHandler.ticketRepository, ticketUseCases.primaryService as app.cache.flow.AuthRepository)
            val result = reports.loadClientReport(be.evvaria.meridianbet.core.modelui.ReportFilter().getEvtaVioFilter(position))
            // Set and delivered together on the main thread, so an answer is checked by its own tab
            // (with postValue a later answer for the other tab could replace it before delivery).
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                ticketsPosition = position
                ticketsState.value = StateHandler(result)
            }
        }
    }

    suspend fun reportTicketEventually(source: String, intervalMillis: Long, ticketId: String, isActive: Boolean, isRefresh: Boolean) =
        ticketReportDelayCoroutine(source, kotlin.jvm.internal.Ref.LongRef().apply { element = intervalMillis }, this, ticketId, isActive, isRefresh)

    /* The bet slip's item actions. */
    /** A removed item's result (loading first) reaches the same LiveData the removal posts to. */
    val removeItemState: MutableLiveData<Any?> get() = ticketLiveData

    suspend fun deleteTicketItem(ticketItemId: String?) = RemoveTicketItemAction(this, ticketItemId)()

    /** Plays the ticket as a system of the chosen combination (PlaySystemTicketSaver). */
    suspend fun selectCombination(combination: Int) {
        PlaySystemTicketSaver(this, combination).run()
    }

    /** Toggles the bunker (banker) mark of the ticket item. */
    suspend fun updateBunker(ticketItemId: String) = UpdateBunkerStatusContinuation(this, ticketItemId)()

    /** The slip's ticket kind tab: 0 a plain ticket, 1 a system, 2 a system of systems (SystemTicketBuilder's variants). */
    fun selectTicketType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) { (if (type == 0) fetchReport else if (type == 2) ticketSystemBuilder else cancelTicketById).applyTicketBlock() }
    }

    /** Splits the stake over the given number of tickets (the slip's tax optimisation). */
    fun setSplitNumber(number: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ticketActionHandler.ticketRepository.ticketRemoteDataSource.setSplitNumber(number)
            if (result is ErrorState) submitTicketResult.postValue(StateHandler(result))
            else (result as? SuccessState<*>)?.data?.let { ticketActionHandler.ticketRepository.saveTicket(it as TicketModel) }
        }
    }

    /** The player's answer to the changed ticket (accept or decline), then the ticket as the server now holds it. */
    fun answerTicketChange(accept: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val remote = ticketActionHandler.ticketRepository.ticketRemoteDataSource
            val answer = if (accept) remote.acceptTicket() else remote.rejectTicket()
            if (answer is ErrorState) submitTicketResult.postValue(StateHandler(answer)) else refreshTicketTrigger.postValue(Unit)
        }
    }

    /** Clears the ticket's shown outcome (the error the player was just shown). */
    fun resetTicket() {
        viewModelScope.launch(Dispatchers.IO) { ticketStateUseCases.emitState(SuccessState(null)) }
    }

    // Input to switchedTicketDetails. Each new value re-runs that mapping.
    val reportTicketsLiveData = MutableLiveData<GetReportTicketsModel>()
    val temporaryTicketLiveData = MutableLiveData<GetTemporaryTicketValue>()
    // Input to switchedReportTickets, set through requestReportTickets.
    val reportTicketsRequest = MutableLiveData<GetReportTicketsModel>()

    // Each of these four requests drives its own switchMap below. A new value drops the source
    // built for the previous one.
    val ticketListRequest = MutableLiveData<GetReportTicketsModel>()
    val orderRequest = MutableLiveData<GetReportTicketsModel>()
    val selectionRequest = MutableLiveData<GetReportTicketsModel>()
    val betRequest = MutableLiveData<GetReportTicketsModel>()
    val ticketDetailsLiveData = MutableLiveData<String>()

    private val ticketListLiveData = MutableLiveData<GetReportTicketsModel>()
    val selectionLiveData = MutableLiveData<GetReportTicketsModel>()
    val orderLiveData = MutableLiveData<GetReportTicketsModel>()
    val betsLiveData = MutableLiveData<GetReportTicketsModel>()

    val submitTicketResult = MutableLiveData<StateHandler<*>>()
    val cancelResult = MutableLiveData<StateHandler<*>>()
    val cancelTicketResult = MutableLiveData<StateHandler<*>>()
    val removeTicketResult = MutableLiveData<StateHandler<*>>()
    val removeTicketItemResult = MutableLiveData<StateHandler<*>>()
    val addVirtualGameResult = MutableLiveData<StateHandler<*>>()
    val updateSelectionResult = MutableLiveData<StateHandler<*>>()
    val payinResult = MutableLiveData<StateHandler<*>>()
    val paymentResult = MutableLiveData<StateHandler<*>>()
    val postPaymentResult = MutableLiveData<StateHandler<*>>()
    val sessionResult = MutableLiveData<StateHandler<*>>()
    val sessionTimerResult = MutableLiveData<StateHandler<*>>()
    val bunkerResult = MutableLiveData<StateHandler<*>>()
    val bunkerStatusResult = MutableLiveData<StateHandler<*>>()
    val autoCashOutResult = MutableLiveData<StateHandler<*>>()
    val ticketStateResult = MutableLiveData<StateHandler<*>>()
    val ticketUpdateResult = MutableLiveData<StateHandler<*>>()
    // Starts as a success with null data, so a new observer gets a value right away.
    val loadState = MutableLiveData<StateHandler<*>>(StateHandler(SuccessState(null)))
    val amountResult = MutableLiveData<StateHandler<*>>()
    val ticketResult = MutableLiveData<StateHandler<*>>()
    val streamingUrlResult = MutableLiveData<StateHandler<*>>()
    val emptyTicketsLiveData = MutableLiveData<EmptyTicketState>()

    // Starts empty, never null.
    var selectedTickets: MutableList<RecommendedTicketUI> = ArrayList<RecommendedTicketUI>()
    /** The recommender's tickets (LiveDataFetchTask posts them to cashOutLiveData). */
    val recommendedTickets: LiveData<Any?> get() = cashOutLiveData
    /** Posted by the recommender screen when it opens. */
    val reloadTicketsEvent = MutableLiveData<Any?>()
    val refreshEvent = MutableLiveData<Any?>()

    private val reportRequestLiveData = MutableLiveData<GetReportTicketsModel>()

    var isFirstLoad = true
    var emptyTickets = emptyList<TicketUI>()

    var ticketsListState: Job? = null
    var reportState: Job? = null
    @JvmField
    var ticketStateJob: Job? = null
    /** The cancel/ticket state the my-bets and ticket screens observe. */
    val ticketState: LiveData<StateHandler<*>> get() = ticketStateResult


    fun cancelTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            FetchTicketReportCoroutine(this@TicketViewModel2, ticketId).run()
        }
    }

    fun selectTicket(selectionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AddSelection(selectionId, this@TicketViewModel2, "")()
        }
    }

    /** A tap on an odd in the search results: the selection is added to (or taken off) the ticket. */
    fun toggleSelection(selectionId: String) = selectTicket(selectionId)

    fun requestReportTickets(page: Int, status: List<Int>) {
        // postValue works from any thread. If several posts land before the main thread runs, only
        // the last reaches switchedReportTickets.
        reportTicketsRequest.postValue(GetReportTicketsModel(page, status.map { it.toString() }))
    }

    /** The report tickets of the page with the given statuses (ReportFilter.getStatusesByOpenSettled). */
    @JvmName("requestReportTicketsByStatus")
    fun requestReportTickets(page: Int, statuses: List<String>) {
        reportTicketsRequest.postValue(GetReportTicketsModel(page, statuses))
    }

    fun requestTemporaryTicket(id: String, isQuickTicket: Boolean = false) {
        // The third field is always 0 from this entry point.
        temporaryTicketLiveData.postValue(GetTemporaryTicketValue(id, isQuickTicket, 0))
    }

    // Skipped while the last notification is less than 500 ms old
    fun refreshTicketReports(isFreeBetSelected: Boolean, page: Int, isRefreshLoader: Boolean = false) {
        // A zero timestamp means no notification yet, so the refresh runs. With lastNotifyTime at
        // 1000, a call at 1400 is skipped and one at 1600 runs.
        if (NotificationSettings.lastNotifyTime == 0L || DateFormatter.now() - NotificationSettings.lastNotifyTime > 500L) {
            // Posted on every accepted call, whether or not the launched reload succeeds.
            submitTicketResult.postValue(StateHandler(SuccessState(null, true)))
            viewModelScope.launch(Dispatchers.IO) {
                // The fourth argument is always false from this entry point.
                JobRelaunchContinuation(page, this@TicketViewModel2, isFreeBetSelected, isRefreshLoader, false)()
            }
        }
    }


    fun submitTicket(error: ErrorState?) {
        viewModelScope.launch(Dispatchers.IO) {
            SessionCreateBlock(this@TicketViewModel2, error)()
        }
    }

    /**
     * The racing ticket's submit (SelectionsFragment): the current ticket, holding the race
     * selections added through the add-virtual-game-selections endpoint, goes through
     * TicketUseCases.submitTicket from the standard wallet. Without a currency (no account) nothing
     * is sent and onWarning runs; otherwise onSuccess gets the outcome and whether the stored ticket
     * has bonuses, or onError the error. The callbacks run on the main thread.
     */
    fun submitTicket(
        currency: String?,
        onWarning: () -> Unit,
        onSuccess: (Any?, Boolean) -> Unit,
        onError: (app.errors2.PaymentError) -> Unit,
    ) {
        if (currency == null) {
            onWarning()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = ticketUseCases.submitTicket(
                be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue(0, true)
            )
            val ticket = (ticketUseCases.repository as app.cache.flow.TicketRepository).getCurrentTicket()
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                when (result) {
                    is ErrorState -> onError(result.error)
                    is SuccessState<*> -> onSuccess(result.data, ticket?.bonuses.orEmpty().isNotEmpty())
                    else -> Unit
                }
            }
        }
    }

    fun reloadTickets() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadAmountContinuation(this@TicketViewModel2, null)(this)
        }
    }

    fun fetchTickets() {
        viewModelScope.launch(Dispatchers.IO) {
            CancelTicketCoroutine()
        }
    }

    fun loadTicketDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            CancelPendingJobTask(this@TicketViewModel2).run()
        }
    }

    // Each report request builds a new source from getPersistedTicketList2, and switchMap drops
    // the previous one. The mapping runs only while the result has an active observer. The
    // delegate hands back the request that triggered it.
    val switchedReportTickets = reportTicketsRequest.switchMap {
        ticketSyncUseCase.getPersistedTicketList2(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<TicketListResult>> {
            override fun getValue(): GetReportTicketsModel {
                return it
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })
    }

    private val switchedTicketDetails = reportTicketsLiveData.switchMap { model ->
        ticketProcessor.registerTask(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<TicketEvaluationResult>> {
            override fun getValue(): GetReportTicketsModel {
                return model
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })


    }

    val switchedTemporaryTicket = temporaryTicketLiveData.switchMap { model ->
        ticketRepositoryHolder3.addSelectionToTicket(object : DefaultTaskDelegate<GetTemporaryTicketValue, LiveData<TicketSlipResult>> {
            override fun getValue(): GetTemporaryTicketValue {
                return model
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }
        })
    }

    private val switchedTicketList = ticketListRequest.switchMap {
        // Keyed on ticketListRequest. evaluateTicketList yields TicketReportResult.
        ticketMaintenance4.evaluateTicketList(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<TicketReportResult>> {
            override fun getValue(): GetReportTicketsModel {
                return it
            }

            override fun onError(error: ErrorState) {
            }

            override fun handleBunkerStatus(action: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })


    }

    val switchedSelection = selectionRequest.switchMap {
        // selectionRequest and orderRequest both go through ticketMaintenance5, but as separate
        // sources that never replace each other.
        ticketMaintenance5.fetchTicketDetails(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<TicketSlipResult>> {
            override fun getValue(): GetReportTicketsModel {
                return it
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })


    }

    private val switchedOrders = orderRequest.switchMap {
        // Keyed on orderRequest. The result type here is MeridianError rather than a ticket model.
        ticketMaintenance5.clearFetchedTickets(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<MeridianError>> {
            override fun getValue(): GetReportTicketsModel {
                return it
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })


    }

    private val switchedBets = betRequest.switchMap {
        // Keyed on betRequest. updatePresetAmount yields TicketResult.
        ticketSyncer3.updatePresetAmount(object : DefaultTaskDelegate<GetReportTicketsModel, LiveData<TicketResult>> {
            override fun getValue(): GetReportTicketsModel {
                return it
            }

            override fun handleBunkerStatus(message: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(error: ErrorState) {
            }

            override fun onError(action: String?, id: String?) {
                TODO("Not yet implemented")
            }

        })


    }



    /** The bet builder's add-to-ticket answer (NoPellaDexOptionJob). */
    val boosters = MutableLiveData<Any?>()

    /** The home screen's bet boost taken off the ticket (RemoveBraraTroJob). */
    fun removeLeg(braraTroGroupId: Int, braraTroId: String) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = RemoveBraraTroJob(braraTroGroupId, this, braraTroId))
    }
}
