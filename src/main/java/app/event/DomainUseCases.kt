package app.event

import analytics.TaskDispatcher
import app.monri.MonriHolder
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import channels.ResultChannel
import com.monri.android.model.ConfirmPaymentParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import android.content.Context
import androidx.room.CoroutinesRoom
import api.AccountRemoteDataSource
import api.RegistrationRemoteDataSource
import app.cache.flow.AccountRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.EventRepository
import app.cache.flow.LeagueRepository
import app.cache.sql.ApiRepository
import app.errors2.CacheState
import app.kpi.profitFetchEnabler
import app.limit.AccessLimitManager
import app.outcome.ErrorState
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import app.socket2.AccountBalanceUpdater
import app.translations.TranslationSync
import app.util.DateFormatter
import analytics.DispatchHolder
import app.casino.limits.AppConfigHolder
import app.flow.FlowEmitter
import kotlinx.coroutines.flow.FlowCollector
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.response.AccountNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.mapToUI
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.CheckFingerPrintDataValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import biometric.BiometricStorage
import checkin.event.CheckInGetIdEventError
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.auth.Token
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import signin.LoginUseCase
import app.cache.flow.SampleCipherStore
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/**
 * The app's use cases bundled by role ([kind]); each works on the parts it is built with
 * ([repository], [collaborator], [extra]), which a member picks by type:
 * 0 check-in and the account navigation (AccountRepository, ConfigurationRepository, the Context),
 * 1 fingerprint login (BiometricStorage, LoginUseCase),
 * 2 lifetime net profit (AccountRepository, ApplicationRepository, ApiRepository),
 * 3 configuration and caches (ConfigurationRepository; the account reload with an AccountRepository),
 * 6 live events and the socket's account messages (EventRepository, AccountRepository, CasinoRepository),
 * 7 leagues (LeagueRepository; the outrights are stored through the EventLoader's repository and games saver),
 * 8 notifications (api.NotificationRepository, app.repository.NotificationRepository),
 * 9 payment methods (api.PaymentRepository, app.repository.PaymentRepository),
 * 11 the start-up's session and socket (ResourceHolder, SocketManager),
 * 12 the stored translations (the translation DispatchHolder),
 * 13 the session-duration timer (AccessLimitManager).
 * [collaborator] is also where the live-event sync keeps its running job: null until the sync starts.
 */
class DomainUseCases(
    val repository: Any,
    val kind: Int,
    var collaborator: Any? = null,
    val extra: Any? = null,
) {

    private inline fun <reified T> part(): T = (repository as? T) ?: (collaborator as? T) ?: extra as T

    /** The role's task, as [runTask]. */
    suspend operator fun invoke(): ResultState<*> = runTask()

    /**
     * The role's task: 0 and 3 reload the account navigation (3 also the limit configuration), 8 the notifications, 9 the payment
     * methods, 12 puts the stored translations in use.
     */
    suspend fun runTask(): ResultState<*> = when (kind) {
        0 -> loadAccountNavigation()
        // The signed-in player's menu and limit configuration (the sign-in checks its mandatory limits next).
        3 -> loadAccountNavigation().also { part<ConfigurationRepository>().syncLimitConfiguration() }
        8 -> refreshNotifications()
        9 -> refreshPaymentMethods()
        12 -> TranslationSync(part<DispatchHolder>(), 2).performSync()
        else -> throw IllegalStateException("Role $kind has no task")
    }

    /** Fetches the account menu and replaces the stored one with it. */
    suspend fun loadAccountNavigation(): ResultState<*> {
        val configuration = part<ConfigurationRepository>()
        val result = configuration.database.fetchAccountNavigation() as ResultState<*>
        if (result is ErrorState) return ErrorState(result.error)
        val items = (result as SuccessState<*>).data as? List<AccountNavigationItemModel> ?: return SuccessState(Unit)
        val dao = configuration.configurationLocalDataSource.accountNavigationDao
        CoroutinesRoom.execute(dao.database, true) {
            val statement = dao.deleteStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.deleteStatement.release(statement)
            }
            dao.insertion.insert(items)
        }
        return SuccessState(Unit)
    }

    /** Drops the signed-out player's stored account menu. */
    suspend fun clear() {
        val dao = part<ConfigurationRepository>().configurationLocalDataSource.accountNavigationDao
        CoroutinesRoom.execute(dao.database, true) {
            val statement = dao.deleteStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.deleteStatement.release(statement)
            }
        }
    }

    /** Reloads the player's account (stored again), as its UI model. */
    suspend fun load(): ResultState<*> {
        // The configuration role (3): the my-account menu's rows, the server's account menu and
        // then those that the limit configuration enables.
        if (kind == 3) return app.account.helpers.LimitRepositoryActions(part(), 0)
            .let { SuccessState(it.getAccountNavigationRows() + it.getMyAccountRows()) }
        val result = part<AccountRepository>().fetch()
        if (result is ErrorState) return ErrorState(result.error)
        var account: ResultState<*> = SuccessState(null)
        FlowEmitter(1, FlowCollector<Any?> { account = it as ResultState<*> }, null).emit((result as SuccessState<*>).data)
        return account
    }

    /** The outright markets of one league, stored with their events (the league's outright tab reads the stored games). */
    suspend fun load(value: GetStandardOutrightByLeagueValue): ResultState<*> {
        val result = part<LeagueRepository>().apkFileRepository.getOutrightByLeague(
            GetStandardOutrightByLeagueRequest(value.sportId, value.regionId, value.leagueId)
        )
        val outrights = (result as? SuccessState<*>)?.data as? OutrightEventModel ?: return result
        val loader = part<app.event4.EventLoader>()
        loader.eventRepository.saveEvents(outrights.eventModel)
        outrights.eventModel.forEach { event ->
            loader.gamesSaver.saveGamesWithSelections(SaveGameValue(outrights.gamesMap[event.id].orEmpty(), event))
        }
        return result
    }

    private suspend fun refreshNotifications(): ResultState<*> {
        val repository = part<app.cache.flow.NotificationRepository>()
        val result = repository.notificationRemoteDataSource.fetchNotifications()
        if (result is ErrorState) return ErrorState(result.error)
        val notifications = (result as SuccessState<*>).data as? List<NotificationModel> ?: return SuccessState(Unit)
        repository.notificationsLocalDataSource.insertNotifications(ArrayList(notifications))
        return SuccessState(Unit)
    }

    private suspend fun refreshPaymentMethods(): ResultState<*> {
        val payments = part<app.cache.flow.PaymentMethodRepository>()
        val result = payments.paymentMethodRemoteDataSource.fetchAll()
        if (result is ErrorState) return ErrorState(result.error)
        val methods = (result as SuccessState<*>).data as? List<PaymentModel> ?: return SuccessState(Unit)
        payments.paymentMethodLocalDataSource.savePaymentMethods(methods)
        return SuccessState(Unit)
    }

    /** Live events of one sport: fetched, merged with the stored ones and saved. */
    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): ResultState<*> =
        EventUseCase(part(), kind).getLiveEventsBySport(value)

    /** The registration form's answers sent to the server (RepositoryUseCases.postRegistration). */
    suspend fun registerAccount(payload: HashMap<String, Any?>): ResultState<*> =
        part<RegistrationRemoteDataSource>().registerAccount(payload)

    /** One refresh of the role's stored data: the payment methods (role 9), else the live events (the favourites' delta). */
    suspend fun sync(): ResultState<*> = if (kind == 9) refreshPaymentMethods() else EventUseCase(part(), 14).loadEvents()

    /** Refreshes the stored live events every five seconds while the calling job runs. */
    suspend fun pollUntilActiveLong() {
        while (currentCoroutineContext().isActive) {
            sync()
            delay(5000L)
        }
    }

    /** An account message from the socket: new balances, or casino promotion progress. */
    suspend fun handleSocketResponse(value: HandleSocketReponseValue): ResultState<*> {
        when (value.event) {
            "account-balance-update" -> AccountBalanceUpdater(
                DomainUseCases(repository, kind, part<AccountRepository>()), value
            ).update()
            "account-casino-promotion-progress-update" -> {
                val response = Gson().fromJson("{\"payload\":${value.data}}", CasinoPromotionProgressResponse::class.java)
                part<CasinoRepository>().savePromotionProgress(response.map(response))
            }
        }
        return SuccessState(Unit)
    }

    /**
     * The player's lifetime net profit, when the configuration shows it. It is fetched when none
     * is known, when the caller asks for the dialog, or on a refresh once the last fetch is ten
     * seconds old; the dialog shows only when the figure differs from the one last shown.
     */
    suspend fun fetchLifetimeNetProfit(value: FetchLifetimeNetProfitValue): ResultState<*> {
        if (AppConfigHolder.initialConfiguration?.lifetimeNetProfitKPI != true) return SuccessState(null)
        val application = part<ApplicationRepository>()
        val known = application.profitUI
        if (known != null && !value.showKpiDialog && !(value.enableRefresh && known.enableFetch)) {
            return SuccessState(known)
        }
        val result = part<ApiRepository>().fetchTransactions() as ResultState<*>
        if (result is ErrorState) return ErrorState(result.error)
        val payload = ((result as SuccessState<*>).data as? AccountKpiResponse)?.payload ?: return SuccessState(known)
        val account = part<AccountRepository>().getMyAccount()
        val changed = known == null || known.showDialog || known.lifetimeNetProfit != (payload.lifetimeNetProfit ?: 0.0)
        val profit = payload.mapToUI(
            value.showKpiDialog && changed,
            account?.balances?.currency?.alphabeticCode ?: "",
            account?.firstName ?: "",
            false,
            DateFormatter.currentTimeMillis(),
        )
        application.updateLifetimeNetProfit(profit)
        GlobalScope.launch { profitFetchEnabler(this@DomainUseCases) }
        return SuccessState(profit)
    }

    /** The lifetime net-profit dialog was shown: it stays hidden until the figure changes. */
    suspend fun markNetProfitDialogShown() {
        val application = part<ApplicationRepository>()
        val profit = application.profitUI?.copy() ?: return
        profit.showDialog = false
        application.updateLifetimeNetProfit(profit)
    }

    /** Starts the session-duration wait for the player's chosen duration (e.g. "ONE_HOUR"). */
    suspend fun initSessionTimer(value: InitSessionTimerValue): ResultState<*> {
        c_2.f = value.sessionDuration
        c_2.g = 0L
        return part<AccessLimitManager>().startAccessWindow()
    }

    /** Reads the stored credentials with the cipher the fingerprint unlocked and signs in with them. */
    suspend fun checkFingerprintData(value: CheckFingerPrintDataValue): ResultState<*> {
        val wrapper = part<BiometricStorage>().getCiphertextWrapper("ciphertext_wrapper")
            ?: return ErrorState(CacheState)
        val parts = SampleCipherStore.decryptString(wrapper.ciphertext, value.cipher).split(",", limit = 2)
        if (parts.size != 2) return ErrorState(CacheState)
        return part<LoginUseCase>().login(SignInValue(parts[0], parts[1]))
    }

    /** Gets a check-in token for the account and opens the identity check with it. */
    suspend fun startCheckInFlow(model: StartCheckInFlowModel) {
        val config = AppConfigHolder.initialConfiguration?.checkInConfig
        val apiUrl = config?.checkinApiUrl ?: ""
        val result = part<AccountRepository>().api.getCheckInToken("$apiUrl/sdk/v2/token", config?.checkinSdkKey ?: "")
        val token = ((result as? SuccessState<*>)?.data as? CheckInTokenResponse)?.token
        if (token == null) {
            model.listener(CheckInGetIdEventError((result as? ErrorState)?.error?.toString() ?: "No check-in token"))
            return
        }
        checkin.event.listenForCheckInOutcome(part<Context>(), model.listener)
        GetIDSDK.startVerificationFlow(part<Context>(), apiUrl, Token(token), model.flowName, externalId = model.accountId)
    }

    /**
     * One input row of a payment method's form against its own rules: a required row needs a value,
     * and a row with a pattern must match it. The row (its type) comes back on success; a failing
     * row as a PaymentValidationError for that row.
     */
    suspend fun validatePaymentMethod(value: ValidatePaymentMethodValue): ResultState<String> {
        val input = value.inputParam
        val text = input.value.orEmpty()
        val missing = input.required && text.isEmpty()
        val pattern = input.regexValidation
        val mismatched = text.isNotEmpty() && !pattern.isNullOrEmpty() && !Regex(pattern).matches(text)
        return if (missing || mismatched) ErrorState(app.errors2.PaymentValidationError(app.errors2.PaymentRowError(input.type)))
        else SuccessState(input.type)
    }

    /** The Monri confirmation of a card payment, as [confirmPaymentFlow]. */
    suspend fun execute(value: MonriConfirmPaymentValue): ResultState<*> = confirmPaymentFlow(value)

    /**
     * Confirms the card payment with the Monri client (made by BaseActivity2.initMonri) and waits
     * for its answer, which TaskDispatcher kind 8 turns into the confirmation's MonriConfirmUI (a
     * 3-D Secure page to open, or the payment's outcome) or an error.
     */
    suspend fun confirmPaymentFlow(value: MonriConfirmPaymentValue): ResultState<*> = callbackFlow<ResultState<*>> {
        val callback = TaskDispatcher(8, ResultChannel(channel), value)
        val params = ConfirmPaymentParams(value.monriPaymentDetails.orderInfo, value.clientSecret, value.paymentMethod)
        MonriHolder.instance?.confirmPayment(params, callback)
            ?: callback.onError(IllegalStateException("The Monri client is not initialised"))
        awaitClose()
    }.first()
}
