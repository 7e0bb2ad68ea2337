/*
 * Gathers many app use cases in one class: limits, session timing, stream ids, league and region
 * lists, withdrawals, ticket and selection updates, sign-in, logout and a one-time credential
 * merge. Instances differ only by the constructor that built them, which stores a type code and
 * three dependencies in primary, secondary and tertiary. The named methods and the branches of
 * execute() cast those slots back to the types they expect, so a member works only on an instance
 * whose constructor filled the slots in the order it reads. Several instances hold another
 * AppUseCases in a slot and delegate to it, as the ticket refresh does for the payin and the
 * ticket clear does for selections. State shared across calls lives in global holders: selected
 * selection ids, boost ids, stream ids, league fetch times and the session token.
 */
package app.usecase

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import app.account.helpers.LimitRepositoryActions
import app.account.helpers.LogoutUseCase
import app.actions.ActionHandler
import app.analytics.FirebaseAnalyticsHolder
import app.base.BaseUseCase
import app.betting.notify.NorsaBexRegistry
import app.betting.notify.BoostIdRegistry
import app.betting.notify.LeagueCache
import app.betting.notify.NotificationSettings
import app.cache.flow.AccountRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BraraTroRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.CryptographyManager
import app.cache.flow.EventRepository
import app.cache.flow.GameRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.StreamingRepository
import app.cache.flow.TicketRepository
import config.AppConfig
import Logger2.AppConfigHolder
import app.error2.ErrorResponse
import app.errors2.ApiError2
import app.errors2.GeneralError
import app.event.DomainUseCases
import app.events.LeagueEventsUseCase
import app.league2.LeagueEventsLoader
import app.events.SessionTimerManager
import app.config.MoneyFormatter
import app.limit.AccessLimitManager
import app.login.SignInHandler
import app.mapper.buildEventList
import app.mapper.toLeagueItemUI
import app.mapper.toWithdrawResult
import app.navigation.NavigationPreloader
import app.payment.WithdrawStates
import app.provider.RepositoryProvider
import app.refresh.TicketRefresher
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.image.ActiveSessionToken
import app.store.AccountSettingsStore
import app.donation2.TicketUseCase
import app.tickettype.TicketTypeProvider
import app.time.currentTime
import signin2.SignInValidator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightBySportRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveNorsaBexEventsValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.UUID
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.core.room.model.NavigationItem
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.LimitModel

/**
 * Use cases sharing one class; [type] tells which dependencies [primary], [secondary]
 * and [tertiary] hold and selects what [execute] does.
 */
@OptIn(DelicateCoroutinesApi::class)
class AppUseCases : BaseUseCase {

    /**
     * Fixed by the constructor that built the instance. execute() has branches for 1, 2, 5, 7, 11,
     * 14 and 17; every other value, including 18 and 19, runs the final ticket refresh branch.
     */
    @JvmField
    val type: Int

    /**
     * The slots are typed Any? so one class can hold any mix of dependencies. Readers cast them
     * with as, so a slot holding null or another type throws at that cast when the member runs,
     * not at construction.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    suspend fun buildTransactionLimitRequests(data: List<LimitTransactionDataUI>): List<SetTransactionLimitRequest> {

        // Each row with a value becomes one request, with its currency copied field by field; the
        // balance limits from the configuration follow. Reads secondary as
        // ConfigurationRepository, so it needs a type-3 or type-6 instance. Example: rows with
        // values 100 and null give one row request plus any balance requests.
        val transactionRequests = mutableListOf<SetTransactionLimitRequest>()

        // A row left empty holds no value and sets no limit, so it is not sent.
        data.filter { it.currentValue?.value != null }.forEach {
            transactionRequests.add(
                SetTransactionLimitRequest(
                    timePeriod = it.timePeriod,
                    currency = CurrencyModel(
                        numericCode = it.currency.numericCode,
                        alphabeticCode = it.currency.alphabeticCode,
                        rate = it.currency.rate,
                    ),
                    limitType = it.limitType,
                    value = it.currentValue?.value ?: 0.0
                )
            )
        }
        // Balance limits go after the row requests, so the list sent by syncLimits keeps the rows
        // first.
        transactionRequests.addAll(
            buildBalanceLimitRequests(data)
        )
        return transactionRequests
    }

    /**
     * Picks the configured balance limits to send along with the edited rows: those whose unique
     * key matches no row and whose value is not zero. A null configuration or a null balance list
     * gives an empty result.
     */
    suspend fun buildBalanceLimitRequests(
        timePeriodTypeModels: List<LimitTransactionDataUI>
    ): List<SetTransactionLimitRequest> {
        val balanceRequests = mutableListOf<SetTransactionLimitRequest>()
        // Keys are limitType, an underscore and timePeriod. A row with limitType BALANCE and
        // timePeriod DAILY gives BALANCE_DAILY, and a configured limit whose unique equals that
        // key is left out, so the same limit is not sent twice.
        val existingLimits = timePeriodTypeModels.map { it.limitType + "_" + it.timePeriod }
        (secondary as ConfigurationRepository).getLimitConfiguration()?.balanceLimits.orEmpty()
            .filter { !existingLimits.contains(it.unique) }
            .filter { !MoneyFormatter.isZero(it.currentValue?.value) }
            .forEach {
                balanceRequests.add(
                    SetTransactionLimitRequest(
                        timePeriod = it.timePeriod,
                        currency = it.currency,
                        limitType = it.limitType,
                        value = it.currentValue?.value ?: 0.0
                    )
                )
            }
        return balanceRequests
    }

    /**
     * On success with a duration in the reply, the running timer in tertiary is cancelled before
     * secondary starts a new one with that duration, so the old timer is stopped first. A success
     * without a duration leaves the timer alone and still returns success. Uses the type-4 slots.
     */
    suspend fun setSessionDuration(request: SetSessionDurationRequest): ResultState<Unit> {
        when (val result = ((primary as AccountRepository).remote.setSessionDuration(request))) {
            is ErrorState -> {
                return ErrorState(result.error)
            }

            is SuccessState -> {
                result.data?.sessionDuration?.let {
                    (tertiary as SessionTimerManager).cancelTimer()
                    (secondary as DomainUseCases).initSessionTimer(InitSessionTimerValue(sessionDuration = it))
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Sends the periods and stores the reply locally, then runs execute() of the AppUseCases held
     * in tertiary (type-6 constructor). That call's result is not read, so success is returned
     * once the remote call has succeeded.
     */
    suspend fun setAvailabilityPeriods(request: SetAvailabilityPeriodRequest): ResultState<Unit> {
        when (val result = ((primary as AccountRepository).remote.setAvailabilityPeriod(request))) {
            is ErrorState -> {
                return ErrorState(result.error)
            }

            is SuccessState -> {
                result.data?.let {
                    (secondary as ConfigurationRepository).configurationLocalDataSource.limitAvailabilityPeriodDao.insert(it)
                }
            }
        }
        (tertiary as AppUseCases).execute()
        return SuccessState()
    }

    /**
     * Adds stream ids to locally stored events, only when the configuration enables the streaming
     * flag; a missing configuration counts as disabled and returns success with no call. Parsed
     * event and stream id pairs go to NorsaBexRegistry and onto the matching stored events. Uses
     * the type-13 slots.
     */
    suspend fun fetchAndSaveNorsaBexEvents(value: FetchAndSaveNorsaBexEventsValue): ResultState<Unit> {
        val appConfig = AppConfigHolder.config
        if (appConfig?.enableImgArenaStreaming != true) return SuccessState(Unit)

        try {
            // Without given sport ids, every locally stored sport is requested, joined with commas
            // into the query.
            val sportsIds = value.sportIds ?: (tertiary as SportRepository).local.sportDao.getSportIds()
            val url = "https://streaming.example/api/events/sports?ids=${sportsIds.joinToString(",")}"
            when (val eventsWithArena = (secondary as StreamingRepository).remote.fetchNorsaBexEvents(url)) {
                is SuccessState -> {
                    // Only a request for all sports clears the registry first; a request for some
                    // sports leaves the entries of the others in place.
                    if (value.sportIds == null) {
                        NorsaBexRegistry.streamIds.clear()
                    }
                    val streamEvents = hashMapOf<Long, Long?>()
                    eventsWithArena.data?.forEach { entry ->
                        entry.value.forEach {
                            // An event_id that is not a number, such as abc, becomes null and its
                            // entry is skipped; 123 becomes 123L. When two entries carry the same
                            // event id, the later stream id replaces the earlier one in the map.
                            val eventId = it.event_id?.let { id ->
                                try {
                                    id.toLong()
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            if (eventId != null) {
                                streamEvents[eventId] = it.stream_id
                            }
                        }
                    }
                    // Each received event id is removed and put back with its new stream id, so
                    // received ids end up with the received value while other ids stay.
                    NorsaBexRegistry.streamIds.apply {
                        val idsToRemove = streamEvents.map { it.key }.toList()
                        idsToRemove.forEach {
                            remove(it)
                        }
                        putAll(streamEvents)
                    }
                    // Only events already stored locally get the stream id; ids with no stored
                    // event stay in the registry alone.
                    val events = (primary as EventRepository).eventLocalDataSource.getEventsByIds(streamEvents.keys.toList())
                    Log.e("EVENTS WITH ARENA", events.map { it.id }.toString())
                    events.forEach { it.norsaBexId = streamEvents[it.id] }
                    (primary as EventRepository).saveEvents(events)
                }

                is ErrorState -> {
                    // A failed fetch returns its error before the registry is touched.
                    return ErrorState(eventsWithArena.error)
                }
            }
        } catch (e: Throwable) {
            // Any throwable, from the fetch, the database or the parsing, ends in success; changes
            // made before it stay.
            return SuccessState(Unit)
        }
        return SuccessState(Unit)
    }

    /**
     * Returns the league's stored events at once and, when they are stale, loads new ones in the
     * background. Needs primary EventRepository and secondary LeagueRepository (types 0, 15 and
     * 19); the loader gets this instance and the value. A league that is not stored gives an empty
     * list and no load.
     */
    suspend fun getEventsByLeague(value: GetEventByLeagueValue): ResultState<List<Any>> {
        val events = (primary as EventRepository).eventLocalDataSource.getEvents(value.sportId, value.leagueId)
        val league = (secondary as LeagueRepository).getLeague(value.leagueId)
        if (league == null) return SuccessState(emptyList())

        // Example: a league fetched at time 1,000,000 is still fresh at 1,600,000 (600,000 ms
        // later) and is reloaded at 2,000,000; a league with no entry is always reloaded.
        val lastFetchTimes = LeagueCache.lastFetchTimes
        // Events of a league are reloaded when they were not fetched within the last 15 minutes.
        val fetchedRecently = lastFetchTimes.containsKey(league.id) &&
                currentTime() - (lastFetchTimes[league.id] ?: 0L) <= 900000L
        if (!fetchedRecently) {
            // GlobalScope ties the load to no caller, so it goes on after this method returns, and
            // the result below holds only the events stored before it.
            GlobalScope.launch {
                LeagueEventsLoader(league, this@AppUseCases, value)()
            }
        }
        return SuccessState(events.buildEventList())
    }

    /**
     * Stores the sport's outright regions and leagues, then passes the stored region and league
     * ids to deleteExcept; saving comes before any removal. Uses tertiary RegionRepository and
     * secondary LeagueRepository, as in the type-0 constructor. A success with null data changes
     * nothing.
     */
    suspend fun getStandardOutrightsBySport(value: GetStandardOutrightBySportValue): ResultState<Unit> {
        when (val outrightsResponse =
            (primary as EventRepository).eventRemoteDataSource.getStandardOutrightsBySport(
                GetStandardOutrightBySportRequest(sportId = value.sportId)
            )) {
            is ErrorState -> return ErrorState(outrightsResponse.error)
            is SuccessState -> {
                outrightsResponse.data?.let { outrights ->

                    val leagues = mutableListOf<LeagueOutrightModel>()
                    // Sets the requested sport id on each region and its leagues, overwriting what
                    // the response held, and collects all leagues into one flat list.
                    outrights.forEach { region ->
                        region.sportId = value.sportId
                        region.leagues.forEach {
                            it.sportId = value.sportId
                        }
                        leagues.addAll(region.leagues)
                    }
                    val regionRepository = tertiary as RegionRepository
                    val leagueRepository = secondary as LeagueRepository
                    regionRepository.local.saveRegionOutrights(outrights)
                    leagueRepository.local.saveLeagueOutrights(leagues)
                    regionRepository.local.regionOutrightDao.deleteExcept(outrights.map { it.regionId })
                    leagueRepository.local.leagueOutrightDao.deleteExcept(leagues.map { it.leagueId })
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Builds the flat rows of the region screen: a RegionItemUI per region, under an expanded
     * region its league rows, and each expanded league followed by its events. Needs a type-16
     * instance, whose primary AppUseCases supplies the events.
     */
    suspend fun getStandardRegionsAndLeagues(
        value: GetStandardRegionsAndLeaguesValue
    ): ResultState<MutableList<Any>> {
        val listItems = mutableListOf<Any>()
        // compareByDescending on a Boolean puts regions in initRegions first, as true sorts above
        // false; sortedWith is stable, so the repository order holds within each group. Example:
        // regions 1, 2, 3 with initRegions {3} give 3, 1, 2.
        val regions = (tertiary as RegionRepository).getStandardRegions(value.sportId)
            .sortedWith(compareByDescending { value.initRegions.contains(it.id) })
        // A region is expanded only when expandedRegions holds it; being in initRegions alone does
        // not expand it.
        regions.forEachIndexed { _, regionModel ->
            val isExpanded = value.expandedRegions.contains(regionModel.id)
            listItems.add(
                RegionItemUI(
                    regionModel.id.toString(),
                    regionModel.name,
                    isExpanded,
                    if (!isExpanded) R.drawable.ic_arrow_left else R.drawable.ic_arrow_down
                )
            )
            if (isExpanded) {
                val leagues =
                    (secondary as LeagueRepository).getLeaguesByRegionAndSport(regionModel.id, value.sportId)
                // The first league of an initial region is expanded and also recorded through
                // addExpandedLeagues; every other league is expanded only when expandedLeagues
                // holds it.
                leagues.forEachIndexed { index, leagueModel ->
                    val isLeagueExpanded = value.expandedLeagues.contains(leagueModel.id) ||
                            (value.initRegions.contains(regionModel.id) && index == 0)
                    if (value.initRegions.contains(regionModel.id) && index == 0) {
                        value.addExpandedLeagues(listOf(leagueModel.id))
                    }
                    listItems.add(leagueModel.toLeagueItemUI(isLeagueExpanded, true))
                    if (isLeagueExpanded) {
                        // Events come from getEventsByLeague of the primary instance, which
                        // returns stored events and may start a background reload.
                        val events = (primary as AppUseCases).getEventsByLeague(
                            GetEventByLeagueValue(leagueModel.id, value.sportId)
                        )
                        if (events is SuccessState) {
                            listItems.addAll(events.data ?: emptyList())
                        }
                    }
                }
            }
        }
        return SuccessState(listItems)
    }

    /**
     * Sends the withdrawal to the payment location and maps the reply, using the type-9 slots. A
     * payment state in WithdrawStates.states becomes an ErrorState carrying that state in the
     * first three ErrorResponse fields; any other state starts a ticket refresh and returns the
     * mapped result.
     */
    suspend fun withdrawPaymentLocation(value: PaymentWithdrawLocationValue): ResultState<Any?> {
        val request = PaymentWithdrawLocationRequest(
            paymentId = value.paymentId,
            locationId = value.locationId
        )
        return when (val response = (primary as PaymentMethodRepository).remote.withdrawLocation(request)) {
            is SuccessState -> {
                val result = response.data?.paymentState
                // True for either of the two named states. For any other state, when the
                // configuration enables the transaction check and the reply has a non-empty
                // payment id, the id prefixed with w_ is passed to C of secondary; payment id 42
                // gives w_42.
                val isWithdrawSuccess =
                    result == "CREATE_TRANSFER_SUCCESS" || result == "FAILED"
                if (!isWithdrawSuccess) {
                    if (
                        AppConfigHolder.config?.paymentWithdrawTransactionCheck == true
                    ) {
                        if (response.data?.paymentId?.isNotEmpty() == true) {
                            val transactionID =
                                "w_" + response.data?.paymentId
                            (secondary as Q1_2).C(transactionID)
                        }
                    }
                }
                if (response.data?.paymentState in WithdrawStates.states) {
                    val paymentState = response.data?.paymentState
                    ErrorState(
                        ApiError2(
                            ErrorResponse(paymentState, paymentState, paymentState, null, null)
                        )
                    )
                } else {
                    // async in GlobalScope starts the refresh without waiting; its Deferred is
                    // never read, so the result returns before the refresh ends and a failure
                    // there does not reach this caller.
                    GlobalScope.async { (tertiary as TicketRefresher).refresh() }
                    SuccessState(response.data?.toWithdrawResult(null, 0.0, "", ""))
                }
            }

            is ErrorState -> {
                ErrorState(response.error)
            }
        }
    }

    /**
     * Removes a boost group from the ticket using the type-10 slots. BoostIdRegistry.isUpdating is
     * set before the reply is checked, so it is true also after a failure, and nothing here sets
     * it back.
     */
    suspend fun removeBraraTroFromTicket(value: RemoveBraraTroFromTicketValue): ResultState<Unit> {
        val response = (primary as BraraTroRepository).remote.removeBraraTro(value.braraTroGroupId)
        BoostIdRegistry.isUpdating = true

        when (response) {
            is ErrorState -> return ErrorState(response.error)
            is SuccessState -> {
                // The boost id leaves the registry only on success; an id that is not there is
                // skipped.
                if (BoostIdRegistry.boosts.containsKey(value.braraTroId)) {
                    BoostIdRegistry.boosts.remove(value.braraTroId)
                }
                response.data?.let { (secondary as TicketUseCase).saveTicket(it as TicketModel) }
                // A new random id is emitted each time, so listeners get a value that differs from
                // the last one.
                if (value.shouldNotifyForChanges) {
                    (tertiary as TicketRepository).emitTicketId(UUID.randomUUID().toString())
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Signs in in three steps with the type-12 slots: the validator runs first, so an invalid
     * value sends no request; the remote reply is checked only for error; the returned result
     * comes from signInResult of tertiary.
     */
    suspend fun signIn(value: SignInValue): ResultState<String> {
        when (val response = (secondary as SignInValidator)(value)) {
            is ErrorState -> return ErrorState(response.error)
            is SuccessState<*> -> {}
        }
        when (val response = (primary as AuthRepository).remote.signIn(value)) {
            is ErrorState -> return ErrorState(response.error)
            is SuccessState -> {}
        }
        return (tertiary as CryptographyManager).signInResult()
    }

    /**
     * Adds or removes the id in NotificationSettings.selectedSelections without creating
     * duplicates, then marks it in the stored event, game and selection. Only the type-19
     * constructor taking EventRepository, GameRepository and SelectionRepository fills the slots
     * this path casts. An id with no stored event still updates the game and the selection.
     */
    suspend fun updateSelection(
        value: UpdateSelectionValue
    ): ResultState<Unit> {

        val event = (primary as EventRepository).eventLocalDataSource.getEventById(value.eventId)
        if (value.addSelection) {
            if (!NotificationSettings.selectedSelections.contains(value.selectionId))
                NotificationSettings.selectedSelections.add(value.selectionId)
            updateEventSelectionsInTicket(event, value.selectionId, value.addSelection)
        } else {
            if (NotificationSettings.selectedSelections.contains(value.selectionId))
                NotificationSettings.selectedSelections.remove(value.selectionId)
            updateEventSelectionsInTicket(event, value.selectionId, value.addSelection)
        }

        return SuccessState(Unit)
    }

    /**
     * Updates the payin on the server and stores the returned ticket, using the type-20 slots. For
     * a single ticket nothing is sent and success is returned. Any remote error becomes
     * GeneralError, so the server's error detail is not passed on.
     */
    suspend fun updateTicketPayinMethod(value: UpdateTicketPayinMethodValue): ResultState<Unit> {
        if ((tertiary as TicketTypeProvider).isSingle()) return SuccessState(Unit)

        when (val response =
            (primary as TicketRepository).remote.updateTicketPayinMethod(UpdateTicketPayinMethodRequest(value.payin))) {
            is ErrorState -> return ErrorState(GeneralError)
            is SuccessState -> response.data?.let {
                (secondary as TicketUseCase).saveTicket(it as TicketModel)

            }
        }
        return SuccessState(Unit)
    }

    /**
     * Builds the requests from the rows and the configuration, sends them in one call and saves
     * the returned limits. Uses the type-3 slots; a success without data saves nothing.
     */
    suspend fun syncLimits(limitModels: List<LimitTransactionDataUI>): ResultState<Unit> {
        val requests = buildTransactionLimitRequests(limitModels)
        when (val result = (primary as AccountRepository).remote.setTransactionLimits(requests)) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> {
                result.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    (tertiary as LimitRepositoryActions).saveLimitValues(it as List<LimitModel>)
                }
            }
        }

        return SuccessState()
    }

    /** The same as execute(); the token refresher runs a logout instance under this name. */
    suspend fun run(): ResultState<Unit> = execute()

    // The jobs run instances of particular types under these names.
    suspend fun refreshConfiguration(): ResultState<Unit> = execute()

    /**
     * Each of these names only forwards to execute(), so what runs depends on type.
     */
    suspend fun syncSessions(): ResultState<Unit> = execute()

    suspend fun refresh(): ResultState<Unit> = execute()

    /**
     * Forwards the value to updateTicketPayinMethod, whatever the type.
     */
    suspend fun execute(value: UpdateTicketPayinMethodValue): ResultState<Unit> = updateTicketPayinMethod(value)

    /**
     * Runs the use case selected by type; each branch reads the slots in the order set by its
     * constructor.
     */
    suspend fun execute(): ResultState<Unit> {
        when (type) {
            // Logout
            1 -> {
                (secondary as LogoutUseCase)()
                // The logout use case has run first; the token is then emptied and marked invalid
                // before the access limit is reset and the analytics user id and account_id
                // default parameter are cleared.
                ActiveSessionToken.value = ""
                ActiveSessionToken.isValid = false
                // resetAccessLimit reads primary as ApplicationRepository, which the type-1
                // constructor supplies.
                resetAccessLimit()
                FirebaseAnalyticsHolder.analytics?.logEvent("LoggedOut", Bundle())
                Firebase.analytics.setUserId(null)
                val parameters = Bundle()
                parameters.putString("account_id", null)
                Firebase.analytics.setDefaultEventParameters(parameters)
                FirebaseAnalyticsHolder.analytics?.setUserId("")
                // Stored app settings are cleared only while ActiveSessionToken.state holds a
                // value; with a null state they stay.
                if (ActiveSessionToken.state.value != null) {
                    AppConfig.clearAll()
                }
                (primary as ApplicationRepository).logoutFlow.emit(SuccessState(true))
                (tertiary as ActionHandler).clearRooms()
                // logoutFlow gets SuccessState(true) before the rooms are cleared, and success is
                // returned after both.
                return SuccessState()
            }

            // Restarts the access limit timing
            2 -> {
                (primary as ApplicationRepository).setAccessLimit(null)
                (secondary as SessionTimerManager).cancelTimer()
                // The current time goes to c_2.g, and awaitLimitExpiry runs only while c_2.e is
                // false; resetAccessLimit later puts g back to 0 and e to false.
                c_2.g = currentTime()
                if (!c_2.e) {
                    AccessLimitManager.awaitLimitExpiry(tertiary as AccessLimitManager)
                }
                return SuccessState()
            }

            // Loads the availability periods when limits are enabled
            5 -> {
                ((secondary as RepositoryProvider).repository as AuthRepository).refreshSession()
                // refreshSession runs before any check, so it happens even when limits are off. A
                // missing configuration or disabled limits return success.
                val config = AppConfigHolder.config
                if (config == null || !config.enableLimits) return SuccessState(Unit)
                val limitConfiguration = (tertiary as ConfigurationRepository).getLimitConfiguration()
                // A stored limit configuration without availabilityPeriodLimit returns success; a
                // missing limit configuration goes on to fetch.
                if (limitConfiguration != null && !limitConfiguration.availabilityPeriodLimit) {
                    return SuccessState()
                }
                // replaceAll swaps the stored periods for the fetched ones; a success with null
                // data keeps the stored ones.
                when (val result = (primary as AccountRepository).remote.getAvailabilityPeriods()) {
                    is ErrorState -> return ErrorState(result.error)
                    is SuccessState -> result.data?.let {
                        (tertiary as ConfigurationRepository).configurationLocalDataSource.limitAvailabilityPeriodDao.replaceAll(it)
                    }
                }
                return SuccessState()
            }

            // Signs in once with credentials stored by the previous app version, then clears them
            7 -> {
                // Once the merge flag is set, every later run returns GeneralError without reading
                // the old store.
                if (((secondary as Q1_2).d as SharedPreferences).getBoolean("IS_MERGED", false)) {
                    return ErrorState(GeneralError)
                }

                try {
                    // Mode 0 is Context.MODE_PRIVATE. Sign-in happens only when both stored values
                    // are non-empty; with either missing the old store is still cleared and the
                    // flag set.
                    val oldPreferences =
                        (primary as Application).getSharedPreferences("SecuredSharedPrefsDataS", 0)
                    val username = oldPreferences.getString("6f?89d*&h", "")
                    val password = oldPreferences.getString("90&()*hjg", "")
                    if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                        val response = (tertiary as SignInHandler).signIn(SignInValue(username, password))
                        // A failed sign-in returns before the old store is cleared or the flag
                        // set, so the next run tries again with the same values.
                        if (response is ErrorState) return ErrorState(response.error)
                    }
                    // commit writes synchronously, so the old values are gone before the flag is
                    // written.
                    oldPreferences.edit().clear().commit()
                } catch (e: Throwable) {
                    Log.e("MergeAppWithV2UseCase", "invoke: ", e)
                    // Any throwable returns GeneralError without setting the flag, so the merge is
                    // tried again on a later run.
                    return ErrorState(GeneralError)
                }
                ((secondary as Q1_2).d as SharedPreferences).edit().putBoolean("IS_MERGED", true).apply()
                return SuccessState(Unit)
            }

            // Adds the bet builder selections to the ticket
            11 -> {
                val gameRepository = primary as GameRepository
                val pellaDexState = gameRepository.pellaDexState
                val eventId = pellaDexState.eventId
                val pellaDexResult = pellaDexState.result
                // The total price comes from the bet builder result only when it is a success; any
                // other state, or null data, sends 0.0. Selections are mapped with mapWithOutMyId
                // before being sent with the event id.
                val pellaDex = if (pellaDexResult.value is SuccessState) {
                    (pellaDexResult.value as SuccessState<PellaDexUI>).data
                } else {
                    null
                }
                val totalPrice = pellaDex?.totalPrice ?: 0.0
                val selections = gameRepository.pellaDexState.selections.map { it.mapWithOutMyId() }
                val addRequest = AddPellaDexToTicketRequest(totalPrice, eventId, selections)
                // An error returns before anything is stored; a success stores the returned ticket
                // through tertiary.
                when (val response = (secondary as TicketRepository).remote.addPellaDex(addRequest)) {
                    is ErrorState -> return ErrorState(response.error)
                    is SuccessState -> response.data?.let {
                        (tertiary as TicketUseCase).saveTicket(it as TicketModel)
                    }
                }
                return SuccessState()
            }

            // Syncs the navigation items with the saved ones
            14 -> {
                val configurationRepository = primary as ConfigurationRepository
                // Saved items are read before the remote fetch, so a failed fetch returns its
                // error with nothing changed.
                val savedItems = configurationRepository.getNavigationItems()
                val response = configurationRepository.remote.fetchNavigationItems()
                if (response is ErrorState) return ErrorState(response.error)
                // Visibility is kept per category from the first saved item of that category.
                // Example: saved items in category 3 with visible false, then true, give false for
                // every fetched item in category 3.
                val visibilityByCategory = HashMap<Any?, Boolean>()
                savedItems.forEach {
                    if (!visibilityByCategory.containsKey(it.categoryId)) {
                        visibilityByCategory[it.categoryId] = it.isVisible
                    }
                }
                val items = (response as SuccessState<List<NavigationItemModel>>).data ?: emptyList()
                // With no saved items the fetched index, visibility and selection stay as they
                // came. Otherwise an item with no saved match gets index -1, is not selected, and
                // is visible unless its category was stored as hidden.
                if (savedItems.isNotEmpty()) {
                    items.forEach { item ->
                        val savedItem = savedItems.firstOrNull { it.itemId == item.itemId }
                        item.index = savedItem?.index ?: -1
                        item.isVisible = visibilityByCategory[item.categoryId] ?: true
                        item.isSelected = savedItem?.isSelected ?: false
                    }
                }
                // Each item whose region is stored takes that region's icon name; others keep
                // theirs.
                items.forEach { item ->
                    (tertiary as RegionRepository).getRegionById(item.regionId)?.let {
                        item.regionIconName = it.iconName
                    }
                }
                // Looks up the item of page 35; the result is not used.
                items.firstOrNull { it.pageId == 35 }
                // Items are saved before removed ids are deleted; an id among the saved items but
                // absent from the fetched list is deleted.
                configurationRepository.saveNavigationItems(items)
                val itemIds = items.map { it.itemId }
                val removedItemIds = savedItems.filter { !itemIds.contains(it.itemId) }.map { it.itemId }
                if (removedItemIds.isNotEmpty()) {
                    configurationRepository.local.navigationItemDao.deleteByIds(removedItemIds)
                }
                // The preload runs on the IO dispatcher in GlobalScope and is not awaited, so
                // success may return before it finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    (secondary as NavigationPreloader).preload()
                }
                return SuccessState(Unit)
            }

            // Clears the ticket and the selections in it
            17 -> {
                val ticketRepository = primary as TicketRepository
                // The remote ticket is cleared first; on error nothing local is touched.
                val response = ticketRepository.remote.clearTicket()
                if (response is ErrorState) return ErrorState(response.error)
                // The ids are copied before looping because updateSelection removes each id from
                // NotificationSettings.selectedSelections, and that collection must not change
                // while it is iterated. Tertiary needs type-19 slots from the event constructor
                // for updateSelection to run.
                val selections = ArrayList<String>()
                selections.addAll(NotificationSettings.selectedSelections)
                selections.forEach { selectionId ->
                    var eventId = 0L
                    try {
                        // The event id is the part before the first underscore: 123_456_7 gives
                        // 123, and a non-numeric prefix keeps 0L.
                        eventId = selectionId.split("_")[0].toLong()
                    } catch (e: Exception) {
                        // a malformed id keeps event id 0
                    }
                    (tertiary as AppUseCases).updateSelection(UpdateSelectionValue(eventId, selectionId, false))
                }
                // Local state is reset in order: selections and boosts cleared, a new ticket id
                // emitted, the ticket state reset and stored tickets deleted; the server's ticket
                // is saved last so the delete does not remove it.
                NotificationSettings.selectedSelections.clear()
                BoostIdRegistry.boosts.clear()
                ticketRepository.emitTicketId(UUID.randomUUID().toString())
                ticketRepository.resetTicketState()
                ticketRepository.local.deleteAll()
                if (response is SuccessState) {
                    response.data?.let { (secondary as TicketUseCase).saveTicket(it as TicketModel) }
                }
                return SuccessState(Unit)
            }

            // Refreshes the ticket and lowers its payin to the allowed maximum
            else -> {
                // Type 19 fetches the ticket that follows a decided one (the submit's check).
                val remote = (primary as TicketRepository).remote
                // Both calls read primary as TicketRepository, as the four-argument constructor
                // stores it for types 18 and 19.
                val response = if (type == 19) remote.getNextTicket() else remote.refreshCurrentTicket()
                if (response is ErrorState) return ErrorState(response.error)
                // The fetch time is stored only after a non-error reply; a null ticket then
                // returns success without saving.
                NotificationSettings.lastTicketFetch = currentTime()
                if (response !is SuccessState) return SuccessState(Unit)
                val ticket = response.data as TicketModel? ?: return SuccessState(Unit)
                // The stored ticket's own marks stay: a plain ticket keeps the kind the player chose on the slip (the
                // System tab) until a system is set, and a submitted one its status change (the slip shows the answer).
                (primary as TicketRepository).getCurrentTicket()?.takeIf { it.id == ticket.id }?.let {
                    // Marks carry over only for the same ticket id: forcedMode only when the new
                    // ticket's type is BLOCK, hasChangesInStatus in every case.
                    if (ticket.ticketType == "BLOCK") ticket.forcedMode = it.forcedMode
                    ticket.hasChangesInStatus = it.hasChangesInStatus
                }
                (secondary as TicketUseCase).saveTicket(ticket)
                val maximumAllowedPayin = ticket.violatedConstraints?.maximumAllowedPayin
                // Whenever the maximum allowed payin differs from the ticket's payin, the payin is
                // set to it through the instance in tertiary. Example: payin 100 and maximum 50
                // send 50; equal values or no maximum send nothing. The update's result is not
                // read.
                if (maximumAllowedPayin != null && maximumAllowedPayin != ticket.payin) {
                    (tertiary as AppUseCases).updateTicketPayinMethod(
                        UpdateTicketPayinMethodValue(maximumAllowedPayin)
                    )
                }
                return SuccessState(Unit)
            }
        }
    }

    /**
     * Clears the access limit and resets the c_2 fields. cancelAndJoin waits until the job in
     * c_2.d has finished, so it has stopped before the fields are written; a null job is skipped.
     */
    suspend fun resetAccessLimit() {
        (primary as ApplicationRepository).setAccessLimit(null)
        c_2.d?.cancelAndJoin()
        c_2.e = false
        c_2.f = "UNLIMITED_ACCESS"
        c_2.g = 0L
    }

    /**
     * The game id is the second part of the selection id: 123_456_7 gives 456. An id without an
     * underscore changes nothing, and a non-numeric part looks up game -1. Each selection of the
     * game with the full id is marked, then the game is saved.
     */
    suspend fun updateGameSelectionInTicket(eventId: String, addSelection: Boolean) {
        val eventDetails = eventId.split("_")
        if (eventDetails.size > 1) {
            val gameId = eventDetails[1].toLongOrNull() ?: -1L
            val game = (secondary as GameRepository).local.gameDao.getGameById(gameId)
            game?.let {
                it.selections.forEach { selection ->
                    if (selection.id == eventId) {
                        selection.inTicket = addSelection
                    }
                }
                (secondary as GameRepository).saveGames(listOf(it))
            }
        }
    }

    /**
     * Marks the stored selection and writes it back; an unknown id changes nothing. Reads tertiary
     * as SelectionRepository.
     */
    suspend fun updateSelectionInTicket(selectionId: String, inTicket: Boolean) {
        (tertiary as SelectionRepository).getSelectionById(selectionId)?.let {
            it.inTicket = inTicket
            (tertiary as SelectionRepository).local.replaceSelections(listOf(it))
        }
    }

    /**
     * Sets inTicket on every copy of the selection in the event's groups, selected group and
     * single market, saves the event, then updates the game and selection stores, so all three
     * hold the same mark. A null event skips only the event part.
     */
    suspend fun updateEventSelectionsInTicket(
        event: EventModel?,
        selectionId: String,
        inTicket: Boolean
    ) {
        event?.groups?.forEach { group ->
            group.selections.forEach { selection ->
                if (selection.id == selectionId) {
                    selection.inTicket = inTicket
                }
            }
        }

        event?.selectedGroup?.selections?.forEach { selection ->
            if (selection.id == selectionId) {
                selection.inTicket = inTicket
            }
        }

        event?.singleMarket?.selections?.forEach {
            if (it.id == selectionId) {
                it.inTicket = inTicket
            }
        }

        event?.let { (primary as EventRepository).saveEvents(listOf(it)) }
        updateGameSelectionInTicket(selectionId, inTicket)
        updateSelectionInTicket(selectionId, inTicket)
    }

    constructor(
        accountRepository: AccountRepository,
        domainUseCases: DomainUseCases?,
        sessionTimerManager: SessionTimerManager?
    ) : super() {
        // Type 4: setSessionDuration, which cancels the timer in tertiary and starts a new one
        // through secondary.
        type = 4
        primary = accountRepository
        secondary = domainUseCases
        tertiary = sessionTimerManager
    }

    constructor(
        accountRepository: AccountRepository,
        configurationRepository: ConfigurationRepository,
        limitsUseCases: AppUseCases?
    ) : super() {
        // Type 6: setAvailabilityPeriods, whose tertiary AppUseCases runs execute() after saving.
        // A bare null third argument matches both this and the type-3 constructor, so it needs a
        // typed value.
        type = 6
        primary = accountRepository
        secondary = configurationRepository
        tertiary = limitsUseCases
    }

    constructor(
        accountRepository: AccountRepository,
        configurationRepository: ConfigurationRepository,
        limitRepository: LimitRepositoryActions?
    ) : super() {
        // Type 3: syncLimits and the request builders, which read the configuration from
        // secondary.
        type = 3
        primary = accountRepository
        secondary = configurationRepository
        tertiary = limitRepository
    }

    constructor(
        accountRepository: AccountRepository,
        repositoryProvider: RepositoryProvider?,
        configurationRepository: ConfigurationRepository
    ) : super() {
        // Type 5: the availability period branch of execute(), with the configuration in tertiary.
        type = 5
        primary = accountRepository
        secondary = repositoryProvider
        tertiary = configurationRepository
    }

    constructor(
        applicationRepository: ApplicationRepository,
        sessionTimerManager: SessionTimerManager?,
        accessLimitManager: AccessLimitManager?
    ) : super() {
        // Type 2: the access limit branch.
        type = 2
        primary = applicationRepository
        secondary = sessionTimerManager
        tertiary = accessLimitManager
    }

    constructor(
        applicationRepository: ApplicationRepository,
        logoutUseCase: LogoutUseCase?,
        actionHandler: ActionHandler?
    ) : super() {
        // Type 1: the logout branch.
        type = 1
        primary = applicationRepository
        secondary = logoutUseCase
        tertiary = actionHandler
    }

    constructor(
        authRepository: AuthRepository,
        signInValidator: SignInValidator?,
        cryptographyManager: CryptographyManager
    ) : super() {
        // Type 12: signIn.
        type = 12
        primary = authRepository
        secondary = signInValidator
        tertiary = cryptographyManager
    }

    constructor(
        braraTroRepository: BraraTroRepository,
        ticketUseCase: TicketUseCase?,
        ticketRepository: TicketRepository
    ) : super() {
        // Type 10: removeBraraTroFromTicket.
        type = 10
        primary = braraTroRepository
        secondary = ticketUseCase
        tertiary = ticketRepository
    }

    constructor(
        configurationRepository: ConfigurationRepository,
        regionRepository: RegionRepository,
        navigationPreloader: NavigationPreloader?
    ) : super() {
        // Type 14: the navigation branch. The region repository goes to tertiary and the preloader
        // to secondary, matching the casts there rather than the parameter order.
        type = 14
        primary = configurationRepository
        tertiary = regionRepository
        secondary = navigationPreloader
    }

    constructor(
        eventRepository: EventRepository,
        gameRepository: GameRepository,
        selectionRepository: SelectionRepository
    ) : super() {
        // With these slots, updateSelection and the selection helpers can cast all three slots,
        // and getEventsByLeague works too.
        type = 19
        primary = eventRepository
        secondary = gameRepository
        tertiary = selectionRepository
    }

    constructor(
        eventRepository: EventRepository,
        leagueRepository: LeagueRepository,
        regionRepository: RegionRepository
    ) : super() {
        // Type 0: getEventsByLeague and getStandardOutrightsBySport, whose casts match these
        // slots.
        type = 0
        primary = eventRepository
        secondary = leagueRepository
        tertiary = regionRepository
    }

    constructor(
        eventRepository: EventRepository,
        leagueRepository: LeagueRepository,
        leagueEventsUseCase: LeagueEventsUseCase?
    ) : super() {
        // Type 15: getEventsByLeague, whose background loader receives this instance.
        type = 15
        primary = eventRepository
        secondary = leagueRepository
        tertiary = leagueEventsUseCase
    }

    constructor(
        gameRepository: GameRepository,
        ticketRepository: TicketRepository,
        ticketUseCase: TicketUseCase?
    ) : super() {
        // Type 11: the bet builder branch.
        type = 11
        primary = gameRepository
        secondary = ticketRepository
        tertiary = ticketUseCase
    }

    constructor(
        paymentMethodRepository: PaymentMethodRepository,
        transactionChecker: Q1_2?,
        ticketRefresher: TicketRefresher?
    ) : super() {
        // Type 9: withdrawPaymentLocation.
        type = 9
        primary = paymentMethodRepository
        secondary = transactionChecker
        tertiary = ticketRefresher
    }

    constructor(
        regionRepository: RegionRepository,
        leagueRepository: LeagueRepository,
        eventsUseCases: AppUseCases?
    ) : super() {
        // Type 16: getStandardRegionsAndLeagues; the events instance goes to primary and the
        // region repository to tertiary, as that method casts them.
        type = 16
        tertiary = regionRepository
        secondary = leagueRepository
        primary = eventsUseCases
    }

    constructor(
        streamingRepository: StreamingRepository,
        eventRepository: EventRepository,
        sportRepository: SportRepository
    ) : super() {
        type = 13
        // The event repository goes to primary and the streaming repository to secondary, matching
        // the casts in fetchAndSaveNorsaBexEvents.
        secondary = streamingRepository
        primary = eventRepository
        tertiary = sportRepository
    }

    constructor(
        ticketRepository: TicketRepository,
        ticketUseCase: TicketUseCase?,
        selectionUseCases: AppUseCases?
    ) : super() {
        // Type 17: the ticket clear branch.
        type = 17
        primary = ticketRepository
        secondary = ticketUseCase
        tertiary = selectionUseCases
    }

    constructor(
        ticketRepository: TicketRepository,
        ticketUseCase: TicketUseCase?,
        payinUseCases: AppUseCases?,
        marker: Byte
    ) : super() {
        // Marker 1: the next ticket's form (type 19).
        type = if (marker == 1.toByte()) 19 else 18
        // Tertiary receives the payin update; updateTicketPayinMethod casts tertiary as
        // TicketTypeProvider, which only the type-20 constructor stores.
        primary = ticketRepository
        secondary = ticketUseCase
        tertiary = payinUseCases
    }

    constructor(
        ticketRepository: TicketRepository,
        ticketUseCase: TicketUseCase?,
        ticketTypeProvider: TicketTypeProvider?
    ) : super() {
        // Type 20: updateTicketPayinMethod and the execute(value) overload.
        type = 20
        primary = ticketRepository
        secondary = ticketUseCase
        tertiary = ticketTypeProvider
    }

    constructor(
        repositoryProvider: RepositoryProvider?,
        accountSettingsStore: AccountSettingsStore?,
        accountRepository: AccountRepository
    ) : super() {
        type = 8
        primary = repositoryProvider
        secondary = accountSettingsStore
        tertiary = accountRepository
    }

    constructor(
        application: Application?,
        preferencesHolder: Q1_2?,
        signInHandler: SignInHandler?
    ) : super() {
        // Type 7: the one-time sign-in with old stored credentials, and clear(); both read the
        // preference store from d of secondary.
        type = 7
        primary = application
        secondary = preferencesHolder
        tertiary = signInHandler
    }

    /**
     * The sign-out's part of the preference store (type 7): the signed-in player's entry, the
     * payment transaction awaiting its check, is removed; app-wide settings (language, odds type,
     * theme, filters, the merge flag) stay.
     */
    fun clear() {
        ((secondary as Q1_2).d as SharedPreferences).edit().remove("TRANSACTION_CHECK").apply()
    }

}
