package app.viewmodel

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.helpers.AccountInteractor
import app.account.helpers.AccountRepositoryJob
import app.account.helpers.LimitRepositoryActions
import app.account.helpers.LogoutUseCase
import app.account.NotificationsRepository
import app.account.WithdrawUseCase
import app.account.usecase.AccountAnalyticsUpdater
import app.account.usecase.GetMyAccountValueHandler
import app.account.usecase.RegistrationActivation
import app.limit.ApplicationDataSource
import app.session2.ApplicationEventSender
import app.session2.ApplicationViewModel
import app.session2.SalesForceChatViewModel
import app.cache.flow.AuthRepository
import app.bonus.BonusUseCase
import app.game.CasinoDataFetcher
import app.game.PasswordViewModel
import formatter.CasinoSdkParamsFormatter
import Logger2.AppConfigHolder
import app.account.CredentialStore
import app.account.SuspendUseCases
import app.event.DomainUseCases
import app.util.postResult
import app.preferences.AppPreferences
import app.registration.RegistrationUseCase
import app.wrapper.ResourceHolder
import app.session.SessionManager
import signin.AuthUseCase
import signin.LoginUseCase
import signin.SignInUseCase
import app.account.consent.TermsConsentCheck
import app.translations.TranslationSync
import app.usecase.AppUseCases
import app.validation.RegistrationValidator
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.wrapper.ResultHolder
import app.outcome.ResultState
import app.outcome.SuccessState
import com.google.android.gms.internal.measurement.Q1_2
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import app.outcome.StateHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Most operations have their own LiveData, and launched coroutines post results into them off the
 * main thread.
 */
class MainViewModel(
    val signInUseCase: LoginUseCase,
    val registerUseCase: SignInUseCase,
    val logoutUseCase: AuthUseCase,
    val preferences: AppPreferences,
    val sessionManager: SessionManager,
    val profileUseCase: LogoutUseCase,
    val walletUseCase: SalesForceChatViewModel,
    val depositUseCase: AccountRepositoryJob,
    val networkState: CasinoSdkParamsFormatter,
    val featureFlags: ResourceHolder,
    val settingsUseCase: SuspendUseCases,
    val configStore: DomainUseCases,
    val bonusUseCase: BonusUseCase,
    val cardUseCase: PasswordViewModel,
    val chatUseCase: RegistrationUseCase,
    val withdrawUseCase: WithdrawUseCase,
    val biometricStore: TranslationSync,
    val themeUseCase: SuspendUseCases,
    val accountStore: RegistrationActivation,
    val loginStore: RegistrationActivation,
    val pinStore: RegistrationActivation,
    val pinRepository: AccountAnalyticsUpdater,
    val localeRepository: GetMyAccountValueHandler,
    val accountUseCase: LimitRepositoryActions,
    val notificationUseCase: NotificationsRepository,
    val playerUseCase: CasinoDataFetcher,
    val cacheStore: DomainUseCases,
    val historyRepository: RegistrationValidator,
    val statsRepository: RegistrationValidator,
    val balanceUseCase: LimitRepositoryActions,
    registrationValidator: RegistrationValidator,
    val ticketRepository: ApplicationDataSource,
    val sportRepository: AppUseCases,
    val prefsStore: DomainUseCases,
    val deviceRepository: ApplicationViewModel,
    val oracleRepository: ApplicationEventSender,
    val betUseCase: AccountInteractor,
    val couponUseCase: TermsConsentCheck,
    val couponCacheUseCase: TermsConsentCheck,
    val verifyUseCase: AuthUseCase,
    val resetUseCase: AccountInteractor,
    val limitUseCase: CredentialStore,
    val limitStore: CredentialStore,
    val kycUseCase: AccountInteractor,
    val consentCheck: TermsConsentCheck
) : ViewModel() {

    // Each holds only the latest result of one operation, and a newer result replaces the previous
    // one.
    val cacheStoreLiveData = MutableLiveData<ResultState<GetCacheStoreValue>>()
    val signInResult = MutableLiveData<ResultState<SignInValue>>()
    val registerResult = MutableLiveData<ResultState<RegisterValue>>()
    val logoutResult = MutableLiveData<ResultState<LogoutValue>>()
    val accountResult = MutableLiveData<Any?>()
    val balanceResult = MutableLiveData<ResultState<MyAccountUI>>()
    val depositResult = MutableLiveData<ResultState<DepositValue>>()
    val withdrawResult = MutableLiveData<ResultState<WithdrawValue>>()
    val betResult = MutableLiveData<ResultState<BetValue>>()
    val resetResult = MutableLiveData<ResultState<ResetPasswordValue>>()
    val verifyResult = MutableLiveData<ResultState<KYCVerifyResultUI>>()
    val kycResult = MutableLiveData<ResultState<KYCStatusResultUI>>()
    val cardResult = MutableLiveData<ResultState<AddCardValue>>()
    val limitResult = MutableLiveData<ResultState<LimitValue>>()
    val configResult = MutableLiveData<ResultState<ConfigData>>()
    val chatResult = MutableLiveData<ResultState<MutableList<TranslationValue>>>()
    val historyResult = MutableLiveData<ResultState<AbnHistoryValue>>()
    val statsResult = MutableLiveData<ResultState<LobbyScreenValue>>()
    val themeResult = MutableLiveData<ResultState<String>>()
    val ticketResult = MutableLiveData<ResultState<TicketDetailUIValue>>()
    val sportResult = MutableLiveData<ResultState<SportZoneValue>>()

    var amountLimit = 0.0
    // 5 * 60 * 1000 = 300,000 ms, five minutes.
    var sessionTimeoutMillis = 5 * 60 * 1000L

    val playerResult = MutableLiveData<ResultState<PlayerUI>>()
    val couponResult = MutableLiveData<Any?>()

    val sessionInput: MutableLiveData<Any> = MutableLiveData<Any>()
    // Any value posted to sessionInput starts a fresh signIn(), and only the newest call's result
    // is emitted. The posted value itself is ignored, and nothing runs until sessionState is
    // observed.
    val sessionState: LiveData<ResultState<SignInValue>> =
        sessionInput.switchMap {
            liveData(viewModelScope.coroutineContext) { signInUseCase.signIn() }
        }

    val accountInput: MutableLiveData<Any> = MutableLiveData<Any>()
    // Any value posted to accountInput reruns the account use case; the value is not used.
    val accountState: LiveData<ResultState<WithdrawValue>> =
        accountInput.switchMap {
            liveData(viewModelScope.coroutineContext) { accountUseCase.invokeSuspend() }
        }

    val accountRequest: MutableLiveData<GetMyAccountValue> = MutableLiveData<GetMyAccountValue>()
    // Unlike the other triggers, the posted request is passed straight to fetchAccount().
    val accountResponse: LiveData<ResultState<MyAccountUI>> =
        accountRequest.switchMap { req ->
            liveData(viewModelScope.coroutineContext) { localeRepository.loadAccountValue(req).collect { emit(it as ResultState<MyAccountUI>) } }
        }

    val balanceInput: MutableLiveData<Any> = MutableLiveData<Any>()
    // Always asks for GetMyAccountValue(true), whatever value balanceInput carries;
    // triggerBalanceRefresh() feeds it.
    val myAccountState: LiveData<ResultHolder> =
        balanceInput.switchMap {
            liveData(viewModelScope.coroutineContext) {
                localeRepository.loadAccountValue(GetMyAccountValue(true)).collect { emit(it) }
            }
        }

    val betInput: MutableLiveData<Any> = MutableLiveData<Any>()
    // Any value posted to betInput runs the bet use case's request again.
    val betState: LiveData<ResultState<BetValue>> =
        betInput.switchMap {
            liveData(viewModelScope.coroutineContext) {
                betUseCase.performRequest()
            }
        }

    companion object {
        /**
         * Empty string when no config is loaded or it has no share URL.
         */
        fun shareAndroidAppUrl(): String {
            return AppConfigHolder.config?.shareAndroidApp ?: ""
        }

        /**
         * Additional languages come first and the default language last, then the selected
         * language is dropped case-insensitively. For example, additional ["en","de"], default
         * "sr" and selected "EN" give ["de","sr"]. A default also listed as additional appears
         * twice, and with no config the list is empty.
         */
        fun getAvailableLanguages(): ArrayList<LanguageUI> {
            val languages = ArrayList<String>()
            AppConfigHolder.config?.additionalLanguages?.let {
                for (lang in it) {
                    languages.add(lang)
                }
            }
            AppConfigHolder.config?.defaultLanguage?.let { languages.add(it) }
            val filtered = ArrayList<String>()
            for (lang in languages) {
                if (lang.lowercase() != LanguageUtil.selectedLanguage().lowercase()) {
                    filtered.add(lang)
                }
            }
            val result = ArrayList<LanguageUI>()
            for (lang in filtered) {
                // The locale carries only a language, with an empty country.
                result.add(LanguageUI(lang, LanguageUtil.getImageByLocale(lang), Locale(lang, "")))
            }
            return result
        }
    }

    /* ================= NAMES AND TRIGGERS THE HOME SCREEN USES ================= */

    /** The start-up sync runs when a value is posted here; HomeActivity posts it from initData. */
    val startupTrigger = MutableLiveData<Unit>()
    /** Posted once the home page is open: the lifetime net profit is fetched for its dialog. */
    val homeLoadedTrigger = MutableLiveData<Unit>()
    /** Posted once the home page has its balance: the account and balance are refreshed. */
    val homeReadyTrigger = MutableLiveData<Unit>()
    private val startupObserver = Observer<Unit> { startInitialLoad() }
    private val homeLoadedObserver = Observer<Unit> { reloadSettings(false) }
    private val homeReadyObserver = Observer<Unit> { triggerBalanceRefresh() }
    /** A net profit stored with its dialog due (the sign-in's fetch) reaches the home's dialog. */
    private val storedProfit = deviceRepository.applicationRepository.profitFlow.asLiveData()
    private val storedProfitObserver = Observer<be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI> {
        if (it.showDialog) themeResult.postValue(SuccessState(it) as ResultState<String>)
    }

    /** The terms check runs when resultState is first observed and again on each post (the casino screen's start). */
    val startEvent = MutableLiveData(Unit)
    /** Terms the player has not accepted give an ErrorState carrying TermsRequiredEvent. */
    val resultState: LiveData<Any?> = startEvent.switchMap {
        liveData<Any?>(viewModelScope.coroutineContext + Dispatchers.IO) { emit(consentCheck.execute()) }
    }
    /** The home page reads the same terms check (its error callback opens the terms dialog). */
    val multiBetRequest: LiveData<Any?> get() = resultState
    /** Posted when the casino screen is created: the player's account is loaded into userState. */
    val refreshEvent = MutableLiveData<Unit>()
    val userState: LiveData<StateHandler<MyAccountUI>> get() = myAccount
    private val refreshObserver = Observer<Unit> { requestMyAccount() }

    /** The player's balance is loaded again (each time the casino screen starts). */
    fun refreshUser() = triggerBalanceRefresh()

    init {
        refreshEvent.observeForever(refreshObserver)
        startupTrigger.observeForever(startupObserver)
        homeLoadedTrigger.observeForever(homeLoadedObserver)
        homeReadyTrigger.observeForever(homeReadyObserver)
        storedProfit.observeForever(storedProfitObserver)
    }

    override fun onCleared() {
        refreshEvent.removeObserver(refreshObserver)
        startupTrigger.removeObserver(startupObserver)
        homeLoadedTrigger.removeObserver(homeLoadedObserver)
        homeReadyTrigger.removeObserver(homeReadyObserver)
        storedProfit.removeObserver(storedProfitObserver)
        super.onCleared()
    }

    /** The personal-limit rows of the account (accountUseCase, the kind-0 limit job); loaded when observed. */
    val limits: LiveData<Any?> = liveData<Any?>(viewModelScope.coroutineContext + Dispatchers.IO) { emit(StateHandler(accountUseCase.invokeSuspend())) }

    /** Asks for the password-reset e-mail; the result reaches resetResult. */
    fun passwordForgot(email: String) {
        viewModelScope.launch(Dispatchers.IO) { ForgotPasswordRequest2(this@MainViewModel, email)() }
    }

    /* The home page's bet-boost delayed-refresh flags. */
    var isBoostDelayActive = false
    var isShortDelayActive = false
    var isRefreshing = false
    /** While false, HomeUiCallback kinds 12 and 24 cache the home lists; nothing in the tree sets it. */
    var isReady = false
    val boostResetEvent = MutableLiveData<Unit>()
    val boostRefreshEvent = MutableLiveData<Unit>()
    val shortResetEvent = MutableLiveData<Unit>()

    /** True while the home data is (re)loading; the home events list waits for it. */
    var isLoading = false

    /** The reminder the home shows once each time the session's access limit runs out (AccessLimitManager), with its time. */
    val reminderDialog: LiveData<*> = deviceRepository.applicationRepository.limitDialog.asLiveData().map { StateHandler(SuccessState(it)) }
    val lifetimeNetProfit: LiveData<ResultState<String>> get() = themeResult
    val netProfitRepository: DomainUseCases get() = prefsStore
    val limitState: LiveData<ResultState<BetValue>> get() = betResult
    val accountActivation: LiveData<ResultState<KYCStatusResultUI>> get() = kycResult
    /** The account's events: accepted terms (success) and the reminder that the account is not verified (an error). */
    val verificationState: LiveData<*> = consentCheck.accountRepository.eventBus.events.asLiveData()
    val myAccount: LiveData<StateHandler<MyAccountUI>> = accountResponse.map { StateHandler(it) }

    /** The app's preferences under the names the home and settings screens read them. */
    class PreferencesAccess(val preferenceSource: Q1_2) {
        val preferences: SharedPreferences get() = preferenceSource.d as SharedPreferences
        val localStorage: PreferencesAccess get() = this
        val storage: PreferencesAccess get() = this
        val preferencesStore: PreferencesAccess get() = this
        val d: SharedPreferences get() = preferences
    }

    val settingsRepository: PreferencesAccess get() = PreferencesAccess(sessionManager.store)
    val themeRepository: PreferencesAccess get() = settingsRepository

    fun getOracleChatUser(): OracleChatUserDataUI = buildChatUserData()

    fun getShareText(): String = shareAndroidAppUrl()

    fun isLoggedIn(): Boolean = isFingerprintEnabled()

    /** Logs the player out; the account status check follows. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) { AwaitThenLaunchAction(this@MainViewModel)() }
    }

    fun loadUserData() {
        requestMyAccount()
        triggerBalanceRefresh()
    }

    fun startRefreshing() = triggerBalanceRefresh()

    fun refresh() = loadUserData()

    val myAccountObject: LiveData<StateHandler<MyAccountUI>> get() = myAccount
    val sessionCountdown: LiveData<Any?> get() = couponResult
    val availableLanguages: ArrayList<LanguageUI> get() = getAvailableLanguages()
    val savedAccounts = MutableStateFlow<List<Any?>>(emptyList())

    /** Sends the activation code the player got by SMS for the phone. */
    fun checkCode(phone: String, code: String) {
        // The action takes the code first: its request's first field is the code (as the code
        // dialog's click listener starts it).
        viewModelScope.launch(Dispatchers.IO) { SmsActivationAction(this@MainViewModel, code, phone)() }
    }

    /** Asks for a new SMS activation code for the phone. */
    fun resendCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO, block = SmsActivationSender(this, phone))
    }

    /** Asks for a one-time sign-in code for the user. */
    fun requestOtpCode(username: String) {
        viewModelScope.launch(Dispatchers.IO) { LoadByIdContinuation(this@MainViewModel, username)() }
    }

    /* ================= DEPOSIT ================= */

    val balance: LiveData<ResultState<MyAccountUI>> get() = balanceResult
    val depositFilter: LiveData<ResultState<DepositValue>> get() = depositResult
    // The password forms' checks (submitFormValues) post to depositResult.
    val validationResult: LiveData<ResultState<DepositValue>> get() = depositResult
    val depositProgress = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    val refreshTrigger: MutableLiveData<Any> get() = balanceInput
    var merchantId: String? = null
    private var depositActive = false
    private var dynamicAmount: Any? = null
    private var paymentTransaction: Any? = null

    fun loadAccount() = requestMyAccount()

    /* The wallet widget's events (refresh and withdraw) on the payment screens. */
    /** The refresh button reloads the balance (retry is not used by the balance reload). */
    /** The wallet's eye (WalletRefreshEvent): the stored account's balance is hidden, or shown again. */
    fun refreshWithRetry(retry: Boolean) = awaitCollectorJob()

    fun awaitCollectorJob() {
        val dao = consentCheck.accountRepository.localDataSource.accountDao
        viewModelScope.launch(Dispatchers.IO) { androidx.room.CoroutinesRoom.execute(dao.database, true, app.room.event.RoomUpdateTask(dao, 0)) }
    }

    fun reloadSettings() = reloadSettings(false)

    fun refreshBalance() = triggerBalanceRefresh()

    /** Loads the deposit configuration; it reaches balance. */
    fun loadDepositSettings() {
        viewModelScope.launch(Dispatchers.IO) { LoadAndPostValueCoroutine(this@MainViewModel)() }
    }

    fun setDepositActive(active: Boolean) {
        depositActive = active
    }

    fun setDynamicAmount(amount: Any?) {
        dynamicAmount = amount
    }

    fun setPaymentTransaction(transaction: Any?) {
        paymentTransaction = transaction
    }

    fun requestMyAccount() {
        // postValue can be called from any thread; two posts before the main thread runs deliver
        // only the last.
        accountRequest.postValue(GetMyAccountValue(false))
    }

    // Waits only when shouldDelay is true and delay is non-null. The wait sits inside
    // viewModelScope, so clearing the ViewModel cancels it before signIn().
    fun signIn(signInValue: SignInValue, delay: Long? = null, shouldDelay: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (shouldDelay) {
                delay?.let { kotlinx.coroutines.delay(it) }
            }
            val result = signInUseCase.login(signInValue)
            postResult(result, signInResult)
        }
    }

    fun startInitialLoad() {
        // Runs in viewModelScope and is cancelled along with the ViewModel.
        observeConfig()
    }

    fun reloadSettings(fetchBalance: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // fetchBalance is handed through unchanged to LifetimeNetProfitFetch.
            LifetimeNetProfitFetch(this@MainViewModel, fetchBalance)()
        }
    }

    // Reads only the value myAccountState already holds. With no value or a non-success result, an
    // empty OracleChatUserDataUI is returned.
    fun buildChatUserData(): OracleChatUserDataUI {
        val userData = OracleChatUserDataUI()
        val accountState = myAccountState.value
        if (accountState is SuccessState<*>) {
            val account = (accountState as SuccessState<out MyAccountUI?>).data
            if (account != null) {
                // With an empty email both userId and email fall back to the phone, so the email
                // field may hold a phone number.
                val userId = account.email.ifEmpty { account.phone }
                userData.userId = userId
                userData.givenName = account.firstName
                userData.surname = account.lastName
                userData.email = account.email.ifEmpty { account.phone }
            }
        }
        return userData
    }

    fun isFingerprintEnabled(): Boolean {
        // featureFlags.source must be an AuthRepository, or the cast throws.
        return (featureFlags.source as AuthRepository).isLogged()
    }

    /** The stored sign-in's OAuth model (null when none is stored), which the login screen hands to the social sign-in. */
    fun getOAuthModel(): be.evvaria.meridianbet.core.room.model.OAuthModel? = (featureFlags.source as AuthRepository).getOAuthModel()

    fun triggerBalanceRefresh() {
        balanceInput.postValue(Unit)
    }

    fun startKycCheck() {
        // Runs on Main, unlike the other launchers here, which use IO.
        viewModelScope.launch(Dispatchers.Main) {
            KycCheckCoroutine(this@MainViewModel).run()
        }
    }

    fun resetPassword(resetCode: String, uuid: Any?, type: Int, token: Any?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments are passed as resetCode, type, uuid, token, which differs from this
            // function's parameter order.
            ResetPasswordSender(this@MainViewModel, resetCode, type, uuid as Any, token as Any)()
        }
    }

    // The mode is stored under "THEME_TYPE" before it is applied, and apply() writes
    // asynchronously. A mode outside 0..2 is still stored but leaves night mode unchanged.
    fun applyThemeMode(mode: Int) {
        ((sessionManager.store as Q1_2).d as SharedPreferences).edit().putInt("THEME_TYPE", mode).apply()
        // 0 = dark, 1 = light, 2 = follow the system setting
        when (mode) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    fun startBackgroundSync() {
        // GlobalScope is not tied to viewModelScope, so this keeps running after the ViewModel is
        // cleared.
        GlobalScope.launch {
            AwaitThenLaunchAction(this@MainViewModel)()
        }
    }

    fun submitFormValues(values: HashMap<String, Any>) {
        // The map is passed to LoadHashMapJob as given, on IO within viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            LoadHashMapJob(this@MainViewModel, values).invoke(this)
        }
    }
}
