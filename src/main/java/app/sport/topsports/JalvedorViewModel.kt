/*
 * Keeps local sports data and the bet ticket in step with the server. One path fetches the
 * standard sports and merges them with the live-order and activity flags already stored. It then
 * saves the sports, regions and leagues and starts background jobs that sync leagues and regions,
 * fill navigation items with region icon names and refresh stream events. The other path marks
 * selections locally and sends them to the remote ticket source. On error it undoes the marks; on
 * success it saves the returned ticket and reports analytics events. Each path casts the shared
 * fields to the types of one constructor, so an instance serves only the path that matches how it
 * was built.
 */
package app.sport.topsports

import app.cache.flow.ConfigurationRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.TicketRepository
import app.usecase.AppUseCases
import app.notify.OracleEventLogger
import app.coroutine2.TicketUseCases
import app.ticket.usecase.TicketMaintenance
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.push.PushRegistrar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import app.base2.ComposeRoomUtils
import app.sport.SportsDependencies

import android.os.Bundle
import androidx.room.withTransaction

import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue

import com.google.android.gms.internal.measurement.Q1_2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

// Both constructors fill the same six fields; what each field holds depends on the constructor used.
class JalvedorViewModel : ComposeRoomUtils {

    /**
     * These are typed Any so that either constructor can store its dependency here. Each method
     * casts the field back to the type its path expects, and a cast to the other constructor's
     * type fails at runtime with ClassCastException.
     */
    private val sportRepository: Any
    internal val leagueRepository: Any
    private val configurationRepository: Any
    internal val ticketLogger: Any
    internal val selectionsProvider: Any
    internal val regionRepository: Any

    /**
     * Builds the instance for loadSportsAndLeagues and loadRegionIcons. addSelections and
     * onTicketBetAdded would fail their casts on these fields.
     */
    constructor(
        sportRepository: SportRepository,
        leagueRepository: LeagueRepository,
        configurationRepository: ConfigurationRepository,
        appUseCases: AppUseCases,
        sportsDependencies: SportsDependencies,
        regionRepository: RegionRepository
    ) : super() {
        this.sportRepository = sportRepository
        this.leagueRepository = leagueRepository
        this.configurationRepository = configurationRepository
        this.ticketLogger = appUseCases
        this.selectionsProvider = sportsDependencies
        this.regionRepository = regionRepository
    }

    /**
     * Builds the instance for addSelections. The ticket repository, ticket use cases and other
     * ticket services go into the slots named after sports data.
     */
    constructor(
        ticketRepository: TicketRepository,
        ticketUseCases: TicketUseCases,
        appUseCases: AppUseCases,
        measurement: Q1_2,
        eventLogger: OracleEventLogger,
        ticketMaintenance: TicketMaintenance,
        selectionRepository: SelectionRepository
    ) : super() {
        this.sportRepository = ticketRepository
        this.leagueRepository = ticketUseCases
        this.configurationRepository = appUseCases
        this.ticketLogger = eventLogger
        this.selectionsProvider = ticketMaintenance
        this.regionRepository = selectionRepository
    }

    suspend fun addSelections(
        add: AddSelectionsValue
    ): ResultState<Unit> {
        // When an authorization change is required, this returns success without sending anything
        // or marking any selection.
        if ((selectionsProvider as TicketMaintenance).isAuthorizationChangeRequired()) {
            return SuccessState(Unit)
        }

        add.selections.forEach {
            // The event id is the text before the first underscore of the selection id, so 123_4
            // gives 123. An id without an underscore is used whole, and a prefix that is not a
            // number throws NumberFormatException before the request is sent.
            val eventId = it.selectionId.substringBefore("_").toLong()
            (configurationRepository as AppUseCases).updateSelection(UpdateSelectionValue(eventId, it.selectionId, true))
        }
        // All selections go out in one request, each keeping its recommendation type.
        val result = (sportRepository as TicketRepository).remoteDataSource.addSelections(
            add.selections.mapTo(ArrayList<AddSelectionRequest>()) {
                AddSelectionRequest(it.selectionId, it.recommendationType)
            }
        )

        when (result) {
            is ErrorState -> {
                // Undoes the marks set before the request, so local selection state does not show
                // selections the server rejected.
                add.selections.forEach {
                    val eventId = it.selectionId.substringBefore("_").toLong()
                    (configurationRepository as AppUseCases).updateSelection(UpdateSelectionValue(eventId, it.selectionId, false))
                }
                return ErrorState(error = result.error)
            }
            is SuccessState -> {
                result.data?.let {
                    (leagueRepository as TicketUseCases).saveTicket(it)
                    // A returned ticket with exactly one item is logged as a new ticket; tickets
                    // that already held items are not logged.
                    val positions = it.items.size
                    if (positions == 1) {
                        (ticketLogger as OracleEventLogger).logNewTicket(LogNewTicketValue(it.id))
                    }
                }
            }
        }
        // Reached only on success, including when the response carried no data. It emits each
        // selection id and, if the selection is stored locally, reports its price.
        add.selections.forEach {
            (sportRepository as TicketRepository).localDataSource.selectionFlow.emit(SuccessState(it.selectionId))
            (regionRepository as SelectionRepository).getSelectionById(it.selectionId)?.let { selection ->
                onTicketBetAdded(selection.price)
            }
        }
        return SuccessState()
    }

    // Read, icon lookup and save are one transaction, so a tab change saved meanwhile is not
    // overwritten with the items as they were read.
    internal suspend fun loadRegionIcons() = (configurationRepository as ConfigurationRepository).localDataSource.navigationDao.database.withTransaction {
        val configurationItems = (configurationRepository as ConfigurationRepository).getNavigationItems()
        for (item in configurationItems) {
            // Items with regionId zero or below have no region. A region not found locally leaves
            // the item's existing icon name unchanged.
            if (item.regionId > 0) {
                val region = (regionRepository as RegionRepository).getRegion(item.regionId)
                if (region != null) {
                    item.regionIconName = region.iconName
                }
            }
        }
        (configurationRepository as ConfigurationRepository).saveConfigurationItems(configurationItems)
    }

    suspend fun loadSportsAndLeagues(): ResultState<Unit> {

        val result = (sportRepository as SportRepository).remoteDataSource.getStandardSports()
        when (result) {
            is ErrorState -> {
                return ErrorState(error = result.error)
            }

            is SuccessState -> {
                // Null data counts as success, and nothing is stored.
                val sports = result.data ?: return SuccessState(Unit)

                val localSports = mutableListOf<SportModel>()
                val localRegions = mutableListOf<RegionModel>()
                val localLeagues = mutableListOf<LeagueModel>()

                sports.forEach { sport ->
                    val current = (sportRepository as SportRepository).getSportById(sport.id)
                    sport.liveOrderIndex = current?.liveOrderIndex ?: -1 // should be set to -1
                    // The active-sports loads set these flags, which the sidebar's sports lack: a stored
                    // sport keeps them (else every sport would count as outright-only and open on antepost).
                    current?.let { sport.standardActive = it.standardActive; sport.liveActive = it.liveActive; sport.onlyOutrightStandard = it.onlyOutrightStandard; sport.onlyOutrightLive = it.onlyOutrightLive }
                    localSports.add(sport)
                    // Regions and leagues from every sport are collected into flat lists so each
                    // kind is saved in one call.
                    sport.regions.forEach {
                        localRegions.add(it)
                        localLeagues.addAll(it.leagues)
                    }
                }

                (sportRepository as SportRepository).replaceSports(localSports)
                (sportRepository as SportRepository).localDataSource.sportDao.insertSportsMenuOdds(localSports.map { it.id })
                (regionRepository as RegionRepository).localDataSource.saveRegions(localRegions)
                (leagueRepository as LeagueRepository).localDataSource.saveLeagues(localLeagues)

                // These jobs run in GlobalScope, outliving the caller. The method returns before
                // they finish, and a failure in them never reaches the returned result.
                GlobalScope.launch {
                    syncLeaguesAndRegions(localLeagues, localRegions)
                }

                GlobalScope.launch {
                    loadRegionIcons()
                }
                GlobalScope.launch(Dispatchers.IO) {
                    refreshStreamEvents()
                }
            }
        }
        return SuccessState(Unit)
    }

    private suspend fun onTicketBetAdded(quote: Double) {
        (PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?)?.let {
            val bundle = Bundle()
            bundle.putDouble("ticket_quote_added", quote)
            it.a(bundle, "TicketBetAdded")
        }

        val ticket = (sportRepository as TicketRepository).getCurrentTicket()
        val items = if (ticket != null) (sportRepository as TicketRepository).fetchTicket(ticket.id) else null
        // TicketStarted is logged only when a current ticket exists and fetching its items gives
        // an empty list. A missing ticket or a null fetch result logs nothing.
        if (items != null && items.isEmpty()) {
            (PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?)?.let {
                it.a(Bundle(), "TicketStarted")
            }
        }
    }

}
