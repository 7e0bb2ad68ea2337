package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.account.helpers.AccountHelpers
import app.base2.ComposeRoomUtils
import app.betting.notify.EventFlagStore
import app.betting.notify.LeagueFavoriteStore
import app.cache.flow.AccountRepository
import app.cache.flow.LeagueRepository
import app.config.StringResolver
import app.room.event.StringBindUpdateTask
import androidx.room.withTransaction
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.TicketRepository
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.payload.PayloadWrapper
import app.session2.SalesForceChatViewModel
import app.usecase2.RepositoryUseCases
import app.viewmodel.DefaultTaskDelegate
import app.viewmodel.TicketSlipResult
import api2.MeridianApiService
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import app.mapper.toTicketUI
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import be.evvaria.meridianbet.core.usecase.model.mapToGeneratePaymentValue
import com.google.android.gms.internal.measurement.Q1_2
import kotlinx.coroutines.delay
import retrofit2.Retrofit
import streaming.cache.StreamingEventsCache

/**
 * One name for several small use cases of the app; [kind] tells which one an instance is, and
 * what [primaryRepository], [secondaryRepository] and [tertiaryRepository] hold depends on it (see
 * the kinds below). A method called on an instance built for another kind fails with
 * ClassCastException.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val primaryRepository: Any?,
    @JvmField val secondaryRepository: Any? = null,
    @JvmField val tertiaryRepository: Any? = null,
) : ComposeRoomUtils() {

    /** The job a STREAMS instance keeps running (its refresh loop); null while none runs. */
    @JvmField
    var extra: Any? = null

    /**
     * Runs the job of the instance: STANDARD_SPORTS and LIVE_SPORTS reload the sports, PROFILE and
     * BALANCE reload the player's account (the balances come with it), FAVOURITES reloads the
     * player's favourite leagues. Any other kind has nothing to run.
     */
    suspend fun dispatch(): ResultState<*> = when (kind) {
        LIVE_SPORTS -> (primaryRepository as RepositoryUseCases).loadActiveSports()
        STANDARD_SPORTS -> (primaryRepository as RepositoryUseCases).loadStandardSports()
        PROFILE, BALANCE -> (primaryRepository as AccountRepository).fetch()
        FAVOURITES -> syncFavouriteLeagues()
        else -> SuccessState(Unit)
    }

    /** The same as dispatch(); the account loader runs its instance under this name. */
    suspend operator fun invoke(): ResultState<*> = dispatch()

    // FAVOURITES: primary is the league repository, secondary the API and tertiary its Retrofit.
    private suspend fun syncFavouriteLeagues(): ResultState<*> {
        val api = secondaryRepository as MeridianApiService
        val result: ResultState<List<LeagueModel>> = try {
            PayloadWrapper(api.getFavoriteLeaguesSidebar(), tertiaryRepository as Retrofit?).buildResponseResult()
        } catch (e: Exception) {
            return ErrorState(CacheState.fetchFailed)
        }
        if (result !is SuccessState) return result
        val leagueRepository = primaryRepository as LeagueRepository
        val leagues = result.data.orEmpty()
        leagues.forEach { leagueRepository.setFavoriteFlag(true, it.id) }
        // The leagues' stars show the player's own favourites (another player's, signed in before, go).
        LeagueFavoriteStore.favoriteLeagues = leagues.associateTo(mutableMapOf()) { it.id to true }
        // The side menu lists them in a section of their own, as the navigation's "my-league-<id>"
        // rows (which the home's featured leagues leave out, UiMapper 23); the stored ones are replaced.
        val navigation = (leagueRepository.leagueDao.database as MeridianDatabase).miscDao()
        val section = StringResolver.getTranslation("label_favourites")
        navigation.database.withTransaction {
            StringBindUpdateTask(navigation, "my-league", 0).call()
            navigation.insertNavigationSections(leagues.mapIndexed { i, l ->
                NavigationItemModel("my-league-${l.id}", l.name, type = "LEAGUE", sportId = l.sportId.toInt(), regionId = l.regionId.toInt(),
                    leagueId = l.id.toInt(), categoryId = section, categoryOrder = -1, categoryTitle = section, itemOrder = i, isVisible = true,
                    index = -1, isSelected = false, countFavoriteLeagues = leagues.size)
            })
        }
        return SuccessState(Unit)
    }

    /**
     * PUSH_TOKEN: hands the push token to the server for the signed-in player. A null token asks
     * the push service for the current one.
     */
    suspend fun updatePushToken(token: String?): ResultState<*> =
        (primaryRepository as SalesForceChatViewModel).initPushToken(token ?: "")

    /**
     * ACCOUNT: stores an account the server sent (for example after a verification change), the
     * wallet eye's choice kept (saveServerAccount); any other result is handed back unchanged.
     */
    suspend fun handle(result: Any?): Any? {
        val account = (result as? SuccessState<*>)?.data as? MyAccountModel ?: return result
        return (primaryRepository as AccountRepository).saveServerAccount(account)
    }

    /** SIGN_OUT: empties every table of the app's database (secondary), as on sign-out. */
    fun clearRooms() {
        (secondaryRepository as MeridianDatabase).clearAllTables()
    }

    /**
     * TICKETS: deletes the current ticket on the server and, once it is gone there, locally. When
     * a temporary ticket was created for the player the stored current tickets are kept.
     */
    suspend fun removeTicket(value: RemoveTicketValue): ResultState<*> {
        val ticketRepository = primaryRepository as TicketRepository
        val result = ticketRepository.ticketRemoteDataSource.clearTicket()
        if (result is ErrorState) return result
        if (!value.temporaryTicketCreated) ticketRepository.clearCurrentTickets()
        return SuccessState(Unit)
    }

    /**
     * TICKETS: removes one item from the current ticket on the server (secondary is the API,
     * tertiary its Retrofit) and stores the ticket the server returns.
     */
    suspend fun removeFromJalveDor(value: RemoveTicketItemFromJalveDorValue): ResultState<*> {
        val ticketRepository = primaryRepository as TicketRepository
        val api = secondaryRepository as MeridianApiService
        val result: ResultState<Any?> = try {
            PayloadWrapper(api.removeSelection(AddSelectionRequest(value.ticketItemId)), tertiaryRepository as Retrofit?)
                .buildResponseResult()
        } catch (e: Exception) {
            return ErrorState(CacheState.fetchFailed)
        }
        if (result is SuccessState) {
            (result.data as? TicketModel)?.let { ticketRepository.saveTicket(it) }
        }
        return result
    }

    /**
     * TICKETS: loads the ticket the delegate names and emits the outcome. A placed ticket (by id) is
     * stored beside the current one; a ticket by its temporary (quick) code has its selections put
     * on the current ticket, which is stored. Failures also go to the delegate.
     */
    fun addSelectionToTicket(
        delegate: DefaultTaskDelegate<GetTemporaryTicketValue, LiveData<TicketSlipResult>>,
    ): LiveData<TicketSlipResult> = liveData {
        val ticketRepository = primaryRepository as TicketRepository
        val value = delegate.getValue()
        val result = if (value.getByTemporaryCode) {
            val quick = ticketRepository.ticketRemoteDataSource.fetchRemoteTemporaryTicket(value.id)
            val selectionIds = ((quick as? SuccessState)?.data as? TicketModel)?.items.orEmpty().map { it.selectionId }.distinct()
            if (quick is ErrorState || selectionIds.isEmpty()) quick
            else ticketRepository.ticketRemoteDataSource.addSelections(selectionIds.map { AddSelectionRequest(it) })
        } else {
            // A stored quick ticket stays temporary (shared by its code), and a scanned one scanned (My bets'
            // Scanned tab), when its fetched copy is saved.
            val stored = ticketRepository.getTicketById(value.id)
            ticketRepository.fetchTicketById(value.id).also { ((it as? SuccessState)?.data as? TicketModel)?.apply {
                isCurrent = false; isTemporary = stored?.isTemporary == true; isScanned = stored?.isScanned == true } }
        }
        when (result) {
            is SuccessState -> (result.data as? TicketModel)?.let { ticketRepository.saveTicket(it) }
            is ErrorState -> delegate.onError(result)
            else -> {}
        }
        // The ticket screens read the loaded ticket as a TicketUI (print, share).
        emit(StateHandler(((result as? SuccessState)?.data as? TicketModel)?.let { SuccessState(it.toTicketUI(it.items, false)) } ?: result))
    }

    /**
     * PAYMENTS: the payment that a deposit ("d_" and its id) or a withdrawal ("w_") left to be
     * checked (the preference store's TRANSACTION_CHECK, secondary) is fetched; once its state is
     * final its status message (PaymentStatusUI) is returned and the check cleared. Null while none
     * is stored or the payment is still open.
     */
    suspend fun checkPendingPayment(value: Unit): ResultState<*> {
        val store = secondaryRepository as Q1_2
        val transaction = store.transactionCheck()
        if (transaction.length < 3) return SuccessState(null)
        val paymentType = if (transaction.startsWith("w_")) "WITHDRAW" else "DEPOSIT"
        val result = (primaryRepository as PaymentMethodRepository).remote.fetchPaymentDetails(transaction.substring(2))
        val payment = (result as? SuccessState<*>)?.data as? CheckPaymentResponseUI ?: return result
        if (payment.paymentState != "CREATE_TRANSFER_SUCCESS" && payment.paymentState != "FAILED") return SuccessState(null)
        store.C("")
        return SuccessState(AccountHelpers.buildPaymentStatus(payment.mapToGeneratePaymentValue(payment.paymentState == "FAILED", paymentType)))
    }

    /** VIRTUAL_GAMES: puts the chosen virtual games on the ticket (primary is the ticket use case). */
    suspend fun addVirtualGameToTicket(value: AddVirtualGameOnTicketValue): ResultState<*> =
        (primaryRepository as TicketUseCases).addVirtualGameOnTicket(value)

    /**
     * STREAMS: refreshes which live events stream and where, then returns the stream feed of the
     * event, or an error when it has none.
     */
    suspend fun fetchStreamingUrl(eventId: Long): ResultState<*> {
        val refresh = (primaryRepository as StreamingEventsCache).fetchStreamingInfo()
        if (refresh is ErrorState) return refresh
        val entry = EventFlagStore.groupsById[eventId] ?: return ErrorState(CacheState.Unavailable)
        return SuccessState(entry.ws)
    }

    /** STREAMS: keeps the streaming information fresh, once a minute, until the job is cancelled. */
    suspend fun runStreamRefreshLoop() {
        val cache = primaryRepository as StreamingEventsCache
        while (true) {
            cache.fetchStreamingInfo()
            delay(60_000)
        }
    }

    companion object {
        // primary: the ticket repository; secondary: the API; tertiary: its Retrofit.
        const val TICKETS = 0
        // primary: the streaming events cache.
        const val STREAMS = 1
        // primary: the league repository; secondary: the API; tertiary: its Retrofit.
        const val FAVOURITES = 2
        // primary: the payment methods' repository; secondary: the preference store (the payment
        // awaiting its check); tertiary: the payment use case (SuspendUseCases) that reloads the
        // payment methods.
        const val PAYMENTS = 3
        // primary: the virtual-game ticket use case (TicketUseCases).
        const val VIRTUAL_GAMES = 4
        // primary: the sport use cases (RepositoryUseCases over the sport repository).
        const val LIVE_SPORTS = 5
        const val STANDARD_SPORTS = 6
        // primary: the push-token use case (SalesForceChatViewModel).
        const val PUSH_TOKEN = 7
        // primary: the account repository.
        const val PROFILE = 8
        const val BALANCE = 9
        const val ACCOUNT = 10
        // primary: the preference store; secondary: the app's database.
        const val SIGN_OUT = 21
    }
}
