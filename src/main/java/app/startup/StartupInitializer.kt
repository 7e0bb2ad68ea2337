/*
 * Runs the app's start-up sequence and reports it as a ResultState that callers such as a retry
 * screen can act on. initialize is the main path: it runs the bootstrapper, sets the language,
 * runs the navigation sync, and awaits the sports load, stopping at the first ErrorState. It then
 * fetches casino games in the background and loads account data. The other load steps each turn a
 * failed sub-result into ErrorState: NetworkError and GeneralError pass through, and any other
 * error becomes an ApiError2 with a fixed message. The steps share global holders
 * (AppConfigHolder, Strings, PriceFormatter, StringResolver, AppConfig), and several start
 * GlobalScope jobs that nothing awaits, so their failures never reach the returned result.
 */
package app.startup

import app.actions.ActionHandler
import app.continuation.PaymentLocalDataSource
import android.content.SharedPreferences
import androidx.compose.a_2
import app.casino.limits.AppConfigHolder
import app.config.AppConfig
import app.base2.ComposeRoomUtils
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import app.usecase2.RepositoryUseCases
import casino.CasinoDataSource
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.Q1_2
import app.config4.InitialConfigLoader
import app.config4.RegistrationConfigLoader
import config.Strings
import app.cache.sql.MultiRoleTask
import app.util.DateFormatter
import analytics.DispatchHolder
import app.event.DomainUseCases
import app.errors2.ApiError2
import app.errors2.ForbiddenError
import app.errors2.GeneralError
import app.errors2.OfflineError as NetworkError
import app.config.PriceFormatter
import app.config.StringResolver
import app.game.CasinoDataFetcher
import casino.recent.CasinoActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.translations.TranslationSync as TranslationStore
import app.account.helpers.LimitRepositoryActions
import app.menu.MenuItemUseCase
import app.casino.limits.AppConfigHolder as MeridianConfigHolder
import app.usecase.AppUseCases
import kotlinx.coroutines.Dispatchers
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import promo.PromoHomeLoader
import app.push.PushRegistrar
import app.registration.RegistrationUseCase
import app.error.ErrorReporter
import app.cache.flow.AccountRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.cache.flow.SportRepository
import app.error2.ErrorResponse2
import signin.AuthUseCase
import app.sport.topsports.JalvedorViewModel
import app.account.usecase.AccountAnalyticsUpdater
import app.translations.TranslationSync
import app.update.NewVersionCheckTask
import app.wrapper.ResourceHolder

/**
 * Holds the collaborators the start-up steps call. Several parameters share a type (for example
 * AppUseCases and DomainUseCases), so a step's behaviour depends on which named parameter it uses,
 * not on the type.
 */
class StartupInitializer(
    val userSession: AuthUseCase,
    val bootstrapper: RepositoryUseCases,
    val storageGateway: AppUseCases,
    val selectedItemStore: MenuItemUseCase,
    val configurationLoader: InitialConfigLoader,
    val preferenceSync: ActionHandler,
    val mainNavigator: DomainUseCases,
    val navigationProcessor: AppUseCases,
    val remoteConfigStore: RegistrationUseCase,
    val casinoGamesFetcher: CasinoDataFetcher,
    val registrationRepository: RegistrationConfigurationRepository,
    val localeProvider: LimitRepositoryActions,
    val configurationRepository: ConfigurationRepository,
    val accountNavigator: DomainUseCases,
    val userSettingsRepository: JalvedorViewModel,
    val preferences: Q1_2,
    val tokenStore: PromoHomeLoader,
    val translationService: TranslationSync,
    val locationProvider: RepositoryUseCases,
    val gameLauncher: AppUseCases,
    val oddsLoader: RegistrationConfigLoader,
    val mapStore: DispatchHolder,
    val bonusRepository: PaymentLocalDataSource,
    val sportsCacheManager: AppUseCases,
    val loyaltyService: DomainUseCases,
    val accountRepository: AccountRepository,
    val sportRepository: SportRepository,
    val casinoRepository: CasinoRepository,
    val sessionWatcher: CasinoDataSource,
    val deviceInfoStore: LimitRepositoryActions,
    val pushRegistrar: ActionHandler,
    val feedRegistrar: ActionHandler,
    val menuSync: DomainUseCases,
    val domainUseCases: DomainUseCases,
    val analyticsTracker: AccountAnalyticsUpdater,
    val versionChecker: DomainUseCases,
    val currencyConverter: CasinoDataSource,
    val sessionReset: RepositoryUseCases,
    val translationStore: TranslationStore,
    val eventBus: ResourceHolder,
    val bigJackpotService: CasinoActions,
    val widgetSync: DomainUseCases
) : ComposeRoomUtils() {

    /** The main flavours' start-up, as the retry screen runs it. */
    suspend fun loadMainResult(): ResultState<*> = initialize()

    // Returns the first ErrorState from the bootstrapper, the navigation sync or the sports load,
    // and otherwise SuccessState(Unit) once the account steps finish. Exceptions such as the
    // RuntimeException below are thrown out of this method rather than turned into an ErrorState.
    suspend fun initialize(): ResultState<*> {
        d_2.a = true
        widgetSync.runTask()
        val result = bootstrapper.initialize()
        // A bootstrapper failure ends start-up before the language or any sync is touched, and its
        // error is kept as is.
        if (result is ErrorState) return ErrorState(result.error)
        // This job is started and never awaited, so start-up neither waits for it nor sees whether
        // it fails.
        GlobalScope.launch { bonusRepository.fetchCancelReservation() }
        // Set preferred language
        if (preferences.r().isEmpty()) {
            // When preferences.r() is empty, the configured defaultLanguage goes to both
            // preferences.E and LanguageUtil. A null MeridianConfigHolder.config throws here.
            preferences.E((MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
            LanguageUtil.setLanguage((MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
        } else {
            // Otherwise LanguageUtil takes whatever preferences.r() returns, unchanged.
            LanguageUtil.setLanguage(preferences.r())
        }
        gameLauncher.run()
        userSession.execute()
        // The navigation sync, which preloads the configuration, translations and account menus.
        navigateToSelectedItem().let { if (it is ErrorState) return it }
        // Set odds type
        PriceFormatter.oddsType = (preferences.d as SharedPreferences).getString("SELECTED_ODDS_TYPE", "Decimal") ?: "Decimal"
        // Load critical data
        val topSportsResult = GlobalScope.async(Dispatchers.IO) { fetchSportsAndSync() }.await()
        // The sports load runs on Dispatchers.IO but is awaited, so start-up blocks until it ends.
        // Its ErrorState is returned without remapping.
        if (topSportsResult is ErrorState) {
            return topSportsResult
        }
        // d_2.a, set true at the top of initialize, is set back to false only on this path.
        d_2.a = false
        // Load secondary data in background
        GlobalScope.async(Dispatchers.IO) { fetchCasinoGames() }
        // The fast registrations the server offers, kept for the screens that read them (as the
        // casino flavours' start-up checks them).
        app.account.helpers.AccountInteractor(accountRepository, 0).check()
        // Runs after the sports load, so Strings.currencyCode and automaticCashOutEnabled are set
        // only late in start-up.
        loadAccountModel()
        logAccountId()
        return SuccessState(Unit)
    }

    /** The start's new-version check, run once the start-up's configuration, which it reads, is loaded. */
    fun checkForNewVersion() {
        // The version check runs only when isReleaseForGoogleOrHuawei() is false and
        // enableDistributionAtlas is exactly true. A null configuration or a null flag skips it.
        if (!BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
            if (AppConfigHolder.configuration?.enableDistributionAtlas == true) {
                val checkVersionValue = CheckForNewVersionValue(f_2.b_3, f_2.d)
                // ErrorReporter.version is set before the task launches, so it is in place even if
                // the check never completes.
                ErrorReporter.version = checkVersionValue.currentVersion
                // The check runs on GlobalScope and is not awaited, so the caller returns at once.
                GlobalScope.launch(block = NewVersionCheckTask(MultiRoleTask(16), checkVersionValue, null))
            }
        }
    }

    // Example: a null model first sets currencyCode to "" and then replaces it with the configured
    // mainCurrency code, or "" if there is none. A model with null balances also gives "", but the
    // config fallback is not applied because the model itself is not null.
    suspend fun loadAccountModel() {
        val model = accountRepository.getAccountModel()
        Strings.currencyCode = ((model?.balances?.currency?.alphabeticCode) ?: (""))
        Strings.automaticCashOutEnabled = ((model?.enableAutomaticCashOut) ?: (false))
        if (model == null) {
            Strings.currencyCode = AppConfigHolder.configuration?.mainCurrency?.alphabeticCode ?: ""
        }
    }

    // Reads the account model again rather than reusing loadAccountModel's copy. Nothing is
    // registered when there is no model.
    suspend fun logAccountId() {
        accountRepository.getAccountModel()?.apply {
            PushRegistrar.registerUserId(
                accountId.toString()
            )
        }
    }

    // The cast throws ClassCastException if mapStore.secondary is not a ResourceHolder. putAll
    // overwrites keys that already exist and keeps old keys missing from the new map.
    suspend fun loadTranslations() {
        val defaultTranslations = (mapStore.secondary as ResourceHolder).loadTranslations()
        StringResolver.translations.putAll(defaultTranslations as Map<String, String>)
    }


    // Order matters here: the limit sync runs only after a successful load. The stored
    // configuration must be in AppConfigHolder before checkForNewVersion and the big-jackpot
    // request read it.
    suspend fun loadConfiguration(): ResultState<*> {
        val configurationResult = configurationLoader.loadInitialConfiguration()
        // The limit configuration comes with it (the start's limit configuration).
        if (configurationResult !is ErrorState) configurationRepository.syncLimitConfiguration()
        if (configurationResult is ErrorState) {
            val errorState = configurationResult.error
            when {
                // Only NetworkError and GeneralError survive the mapping. Any other error loses
                // its own response and becomes "Configuration error".
                errorState is NetworkError -> return ErrorState(NetworkError)
                errorState is GeneralError -> return ErrorState(GeneralError)
                else -> return ErrorState(ApiError2(createError("Configuration error")))
            }
        }
        // If the local source returns null, the previous AppConfigHolder.configuration stays in
        // place.
        val currentConfig = configurationRepository.configurationLocalDataSource.getAppConfiguration()
        if (currentConfig != null) {
            AppConfigHolder.configuration = currentConfig
        }
        checkForNewVersion()

        if (preferences.r().isEmpty()) {
            // The fallback order is the loaded configuration's defaultLanguage, then
            // MeridianConfigHolder.config's defaultLanguage. A RuntimeException is thrown if both
            // are missing.
            preferences.E(
                AppConfigHolder.configuration?.defaultLanguage
                    ?: (MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
        }
        LanguageUtil.setLanguage(preferences.r())
        // The request gets a_2.z's result for bigjackpotURL and the current Strings.currencyCode,
        // or "" when that is null. The currency code is whatever an earlier loadAccountModel call
        // left there.
        bigJackpotService.casinoRepository.remote.System_getBigJackpotGames(
            a_2.z(AppConfigHolder.configuration?.bigjackpotURL, Strings.currencyCode) ?: ""
        )
        return SuccessState(Unit)
    }

    // Maps failures like the other steps, with one extra case: an ApiError2 whose errorCode is
    // "403" becomes ForbiddenError. Other ApiError2 codes are replaced by "Navigation error".
    suspend fun navigateToSelectedItem(): ResultState<*> {
        val navigationResult = navigationProcessor.run()
        if (navigationResult is ErrorState) {
            val errorState = navigationResult.error
            when {
                errorState is NetworkError -> return ErrorState(NetworkError)
                errorState is GeneralError -> return ErrorState(GeneralError)
                // The first sync refused outright (HTTP 403, no error body): the forbidden region.
                errorState is ApiError2 && errorState.errorResponse.errorCode == "403" -> return ErrorState(ForbiddenError)
                else -> return ErrorState(ApiError2(createError("Navigation error")))
            }
        }

        // The result of getSelectedItem is not checked, so SuccessState is returned whatever it
        // yields.
        selectedItemStore.getSelectedItem(GetSelectedItemValue(9))
        return SuccessState(Unit)
    }

    // Only NetworkError and GeneralError keep their type. Every other failure becomes "Account
    // navigation error".
    suspend fun navigateToAccount(): ResultState<*> {
        val accountResult = accountNavigator.runTask()
        if (accountResult is ErrorState) {
            val errorState = accountResult.error
            when {
                errorState is NetworkError -> return ErrorState(NetworkError)
                errorState is GeneralError -> return ErrorState(GeneralError)
                else -> return ErrorState(ApiError2(createError("Account navigation error")))
            }
        }
        return SuccessState(Unit)
    }

    // register already turns every failure into ApiError2, so in practice only its else branch is
    // reached.
    suspend fun navigateToRegistration(): ResultState<*> {
        val registerResult = register()
        if (registerResult is ErrorState) {
            val errorState = registerResult.error
            when {
                errorState is NetworkError -> return ErrorState(NetworkError)
                errorState is GeneralError -> return ErrorState(GeneralError)
                else -> return ErrorState(ApiError2(createError("Registration error")))
            }
        }
        return SuccessState(Unit)
    }

    // Translations are loaded only after a successful sync, so a failed sync leaves
    // StringResolver.translations untouched.
    suspend fun translateApp(): ResultState<*> {
        val translationResult = translationService.performSync()
        if (translationResult is ErrorState) {
            val errorState = translationResult.error
            when {
                errorState is NetworkError -> return ErrorState(NetworkError)
                errorState is GeneralError -> return ErrorState(GeneralError)
                else -> return ErrorState(ApiError2(createError("Translation error")))
            }
        }
        // Merges into the existing map rather than replacing it.
        loadTranslations()
        return SuccessState(Unit)
    }

    // Returns right away when a stored configuration exists. Otherwise it waits for the remote
    // load.
    suspend fun register(): ResultState<*> {
        val storedConfiguration = registrationRepository.getRegistrationConfiguration()
        if (storedConfiguration != null) {
            // Stored configuration is used right away and refreshed in the background
            GlobalScope.async { oddsLoader.loadRegistrationConfiguration() }
            // The stored value is assigned while the refresh may still be running, and the
            // refresh's result is ignored.
            AppConfig.registrationConfiguration = storedConfiguration
            return SuccessState(Unit)
        }

        // On this path the method does not assign AppConfig.registrationConfiguration itself.
        val configResult = oddsLoader.loadRegistrationConfiguration()
        if (configResult is ErrorState) {
            // Every failure, including a network one, becomes ApiError2 "Registration error".
            return ErrorState(ApiError2(createError("Registration error")))
        }
        return SuccessState(Unit)
    }

    // With cached standard sports, the reload runs in the background and SuccessState is returned
    // at once. With an empty cache, the caller waits and gets the loader's own result, which may
    // be an ErrorState.
    suspend fun fetchSportsAndSync() =
        if (sportRepository.getStandardSports().isNotEmpty()) {
            GlobalScope.async(Dispatchers.IO) { userSettingsRepository.loadSportsAndLeagues() }
            SuccessState()
        } else {
            userSettingsRepository.loadSportsAndLeagues()
        }

    // Throttled by a stored timestamp. Example: stored 1,000,000 and now 2,000,000 gives a gap
    // under 1,800,000 (30*60*1000), so a non-empty navigation skips the fetch. An empty
    // navigation, or the default 0, always fetches.
    suspend fun fetchCasinoGames() {
        val storedNavigation = casinoRepository.getCasinoNavigation()
        // The cast throws ClassCastException if preferences.d is not a SharedPreferences.
        val timestamp = (preferences.d as SharedPreferences).getLong("LAST_FETCH_ALL_CASINO_GAMES", 0)
        val currentTime = DateFormatter.now()

        if (storedNavigation.isNotEmpty() && (currentTime - timestamp < 30 * 60 * 1000)) {
            return
        }
        (preferences.d as SharedPreferences).edit()
            .putLong("LAST_FETCH_ALL_CASINO_GAMES", DateFormatter.now())
            .apply()
        // The timestamp is saved before these calls, so a failed fetch still counts as recent for
        // the next check.
        sessionWatcher.fetchByKind()
        casinoGamesFetcher.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
    }

    // Puts the same message into the first three fields and null into the rest.
    fun createError(message: String): ErrorResponse2 {
        return ErrorResponse2(message, message, message, null, null, null)
    }
}
