/*
 * Runs the app's start-up sequence and reports it as a ResultState. The steps are: settle the user
 * session, apply the language and odds format, and await the registration configuration on the IO
 * dispatcher. After that, an unawaited IO coroutine loads account navigation and configuration,
 * then navigation, casino games and translations, while the caller's coroutine loads the account
 * into Strings and returns success. Each helper maps a failure the same way: OfflineError and
 * NoInternetError keep their type, and any other error becomes an ApiError2 built by createError
 * with a fixed message. AppConfigHolder and the preference store are shared across the steps.
 */
package app.startup

import android.content.SharedPreferences

import analytics.DispatchHolder
import app.account.helpers.LimitRepositoryActions
import app.account.usecase.AccountAnalyticsUpdater
import app.actions.ActionHandler
import app.actions.TicketUseCases
import app.cache.flow.AccountRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.casino.limits.AppConfigHolder
import app.config.AppConfig
import app.config.PriceFormatter
import app.config.StringResolver
import app.config4.InitialConfigLoader
import app.config4.RegistrationConfigLoader
import app.core.Initializer
import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.errors2.NoInternetError
import app.errors2.OfflineError
import app.event.DomainUseCases
import app.game.CasinoDataFetcher
import app.wrapper.ResourceHolder as TranslationLoader
import app.casino.limits.AppConfigHolder as MeridianConfigHolder
import app.menu.MenuItemUseCase
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.registration.RegistrationUseCase
import config.Strings
import app.util.DateFormatter.now
import app.translations.TranslationSync
import app.usecase.AppUseCases
import app.usecase2.RepositoryUseCases
import jackpot.JackpotSocketHandler
import casino.CasinoDataSource
import signin.AuthUseCase
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.Q1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * jackpotSocketHandler is a plain constructor parameter rather than a property, so it is not kept
 * after construction.
 */
class StartupInitializer2(
    private val gamesStore: AuthUseCase,
    val userSession: RepositoryUseCases,
    private val navigationUseCase: MenuItemUseCase,
    private val configurationUseCase: InitialConfigLoader,
    val regionStore: ActionHandler,
    val bonusUseCase: DomainUseCases,
    val navigationRepository: AppUseCases,
    val sessionRepository: AccountAnalyticsUpdater,
    private val casinoNavigationUseCase: CasinoDataFetcher,
    val registrationRepository: RegistrationConfigurationRepository,
    val configurationRepository: ConfigurationRepository,
    val accountUseCase: DomainUseCases,
    val preferenceStore: Q1_2,
    private val translationUseCase: TranslationSync,
    val walletUseCase: RegistrationConfigLoader,
    private val mapLoader: DispatchHolder,
    val oddsUseCase: TicketUseCases,
    val secondaryRepository: AppUseCases,
    val limitsUseCase: DomainUseCases,
    val accountRepository: AccountRepository,
    val casinoRepository: CasinoRepository,
    private val casinoGamesRepository: CasinoDataSource,
    val bannerRepository: LimitRepositoryActions,
    val sportsStore: ActionHandler,
    val liveStore: ActionHandler,
    val cardUseCase: DomainUseCases,
    val paymentUseCase: DomainUseCases,
    val mapFetcher: RegistrationUseCase,
    val startupUseCase: DomainUseCases,
    val notificationRepository: CasinoDataSource,
    jackpotSocketHandler: JackpotSocketHandler,
    val languageUseCase: DomainUseCases,
) : Initializer() {
    /** The casino flavours' start-up, as the retry screen runs it. */
    suspend fun loadCasinoResult(): ResultState<*> = initialize()

    /** The start's fast-register check: which fast registration providers the server offers. */
    suspend fun checkFastRegisterValueUseCase(): ResultState<*> =
        app.account.helpers.AccountInteractor(accountRepository, 0).check()

    /**
     * Only the session and registration results can make this return an error; configuration,
     * navigation, casino and translation work may still be running when SuccessState is returned.
     */
    override suspend fun initialize(): ResultState<*> {
        // d_2.a stays true from here until registration has succeeded; an early error return
        // leaves it true.
        d_2.a = true
        languageUseCase()

        // Only an ErrorState stops start-up, and its error is copied into a fresh ErrorState; any
        // other ResultState continues.
        when (val authState = userSession.initialize()) {
            is ErrorState -> {
                return ErrorState(authState.error)
            }

            is SuccessState<*> -> {}
            else -> {}
        }

        // initialize neither waits for this job nor checks its result.
        GlobalScope.launch {
            secondaryRepository.execute()
        }

        // MeridianConfigHolder is an import alias of AppConfigHolder. A null meridianConfig throws
        // a RuntimeException that escapes initialize instead of becoming an ErrorState.
        if (preferenceStore.r().isEmpty()) {
            preferenceStore.E(
                (MeridianConfigHolder.meridianConfig
                    ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
            LanguageUtil.setLanguage(
                (MeridianConfigHolder.meridianConfig
                    ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
        } else {
            LanguageUtil.setLanguage(preferenceStore.r())
        }

        gamesStore.execute()

        // The cast of d throws if it is not a SharedPreferences. A missing key or a stored null
        // both give "Decimal".
        val savedOddsFormat = (preferenceStore.d as SharedPreferences).getString(
            "SELECTED_ODDS_TYPE", "Decimal"
        ) ?: "Decimal"
        PriceFormatter.oddsFormat = savedOddsFormat

        // Calling async and then await at once runs registerUser on the IO dispatcher and suspends
        // initialize until it finishes.
        val registrationResult = GlobalScope.async(Dispatchers.IO) {
            registerUser()
        }.await()

        // registerUser has already mapped the error, so it is returned unchanged.
        if (registrationResult is ErrorState) {
            return registrationResult
        }

        d_2.a = false
        // The Deferred is neither kept nor awaited. The result of resolveAccountNavigation is
        // ignored. Only an offline or no-internet configuration error skips the next three calls.
        // For example, a configuration ErrorState(ApiError2) still lets navigation, casino games
        // and translations run, and a success gives a null error, which also runs them.
        GlobalScope.async(Dispatchers.IO) {
            resolveAccountNavigation()
            val configResult = loadConfiguration()

            val error = (configResult as? ErrorState)?.error

            if (error !is OfflineError && error !is NoInternetError) {
                handleNavigation()
                fetchCasinoGames()
                translateContent()
            }
        }

        // This runs alongside the background block, so it may read the account and
        // initialConfiguration before that block has refreshed them.
        loadAccount()
        return SuccessState(data = Unit)
    }

    /**
     * Loads the configuration, and on success copies the stored copy into AppConfigHolder and
     * makes sure a language is set.
     */
    suspend fun loadConfiguration(): ResultState<*> {
        when (val configResult = configurationUseCase.loadInitialConfiguration()) {
            is ErrorState -> {
                return when (configResult.error) {
                    is OfflineError -> {
                        ErrorState(
                            error = OfflineError
                        )
                    }
                    is NoInternetError -> {
                        ErrorState(
                            error = NoInternetError
                        )
                    }
                    else -> {
                        ErrorState(
                            error = ApiError2(
                                createError("Configuration error")
                            )
                        )
                    }
                }
            }
            else -> {}
        }

        val initialConfiguration =
            configurationRepository.configurationLocalDataSource.getAppConfiguration()
        // A null stored configuration leaves the previous AppConfigHolder value in place.
        if (initialConfiguration != null) {
            AppConfigHolder.initialConfiguration = initialConfiguration
        }

        // The stored language is chosen in this order: the value already saved, then the initial
        // configuration's default, then the Meridian config's default; if the last is null, a
        // RuntimeException is thrown.
        if (preferenceStore.r().isEmpty()) {
            preferenceStore.E(
                AppConfigHolder.initialConfiguration?.defaultLanguage
                    ?: (MeridianConfigHolder.meridianConfig
                        ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
        }

        // The language is applied even when initialize already set the same one.
        LanguageUtil.setLanguage(preferenceStore.r())
        return SuccessState(Unit)
    }

    suspend fun fetchCasinoGames() {
        // Skip the full refetch while games are cached and the last one is under 30 minutes old
        if (!casinoRepository.getCasinoNavigation().isEmpty()) {
            // With a saved timestamp T and now() returning T + 1200000, the difference is below
            // 1800000 and the method returns; at T + 2400000 it refetches. A missing key reads as
            // 0, so the difference equals now() and a refetch follows.
            if ((now() - (preferenceStore.d as SharedPreferences).getLong(
                    "LAST_FETCH_ALL_CASINO_GAMES", 0
                ) < 1800000L)
            ) {
                return
            }
        }
        // The timestamp is written before the fetches, so the 30-minute window starts even if a
        // fetch below fails.
        val date = now()
        (preferenceStore.d as SharedPreferences).edit()
            .putLong("LAST_FETCH_ALL_CASINO_GAMES", date).apply()
        // Games are fetched by kind first, then the casino navigation is fetched and saved with
        // the value true.
        casinoGamesRepository.fetchByKind()
        casinoNavigationUseCase.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
    }

    /**
     * Invokes accountUseCase and maps its failure. initialize ignores the returned state.
     */
    suspend fun resolveAccountNavigation(): ResultState<*> {
        when (val result = accountUseCase()) {
            is ErrorState -> {
                val error = result.error
                val navigationError = when (error) {
                    is OfflineError -> ErrorState(error = OfflineError)
                    is NoInternetError -> ErrorState(error = NoInternetError)
                    else -> ErrorState(error = ApiError2(createError("Account navigation error")))
                }
                return navigationError
            }

            is SuccessState<*> -> {}
            else -> {}
        }
        return SuccessState(Unit)
    }

    /**
     * Wraps ensureRegistered: no-internet and offline errors keep their type, and any other error
     * is replaced by ApiError2 with "Registration error".
     */
    suspend fun registerUser(): ResultState<*> {
        when (val registrationResult = ensureRegistered()) {
            is ErrorState -> {
                val error = registrationResult.error
                val registrationError = when (error) {
                    is NoInternetError -> ErrorState(error = NoInternetError)
                    is OfflineError -> ErrorState(error = OfflineError)
                    else -> ErrorState(error = ApiError2(createError("Registration error")))
                }
                return registrationError
            }

            is SuccessState<*> -> {}
            else -> {}
        }
        return SuccessState(Unit)
    }

    /**
     * Only a successful sync goes on to merge the loaded translations into StringResolver.
     */
    suspend fun translateContent(): ResultState<*> {
        when (val result = translationUseCase.performSync()) {
            is ErrorState -> {
                val error = result.error
                val translationError = when (error) {
                    is OfflineError -> ErrorState(error = OfflineError)
                    is NoInternetError -> ErrorState(error = NoInternetError)
                    else -> ErrorState(error = ApiError2(createError("Translation error")))
                }
                return translationError
            }

            is SuccessState<*> -> {}
            else -> {}
        }

        loadTranslations()
        return SuccessState(Unit)
    }

    /**
     * Runs the navigation repository and, only on success, asks navigationUseCase for the selected
     * item with GetSelectedItemValue(9); the result of that call is discarded.
     */
    suspend fun handleNavigation(): ResultState<*> {
        when (val navigationResult = navigationRepository.run()) {
            is ErrorState -> {
                val error = navigationResult.error
                val navigationError = when (error) {
                    is NoInternetError -> ErrorState(error = NoInternetError)
                    is OfflineError -> ErrorState(error = OfflineError)
                    else -> ErrorState(error = ApiError2(createError("Navigation error")))
                }
                return navigationError
            }

            is SuccessState<*> -> {

            }

            else -> {}
        }
        navigationUseCase.getSelectedItem(GetSelectedItemValue(9))

        return SuccessState(Unit)
    }

    // A stored registration configuration skips the network load. It is then refreshed in a
    // coroutine that is not awaited.
    private suspend fun ensureRegistered(): ResultState<*> {
        val savedRegistrationConfiguration =
            registrationRepository.getRegistrationConfiguration()
        if (savedRegistrationConfiguration != null) {
            // The returned Deferred is dropped, so a refresh failure here is never seen by the
            // start-up flow.
            GlobalScope.async {
                walletUseCase.loadRegistrationConfiguration()
            }
            // The saved configuration is applied at once, before the background refresh completes.
            AppConfig.registrationConfiguration = savedRegistrationConfiguration
            return SuccessState(data = Unit)
        }
        // With nothing saved, the load is awaited. Every error, offline included, is replaced by
        // ApiError2 with "Registration error", so registerUser's offline and no-internet branches
        // get the ApiError2 instead.
        when (val result = walletUseCase.loadRegistrationConfiguration()) {
            is ErrorState -> {
                return ErrorState(
                    ApiError2(
                        createError(
                            "Registration error"
                        )
                    )
                )
            }

            is SuccessState<*> -> {
                return SuccessState(data = Unit)
            }
            else -> {}
        }
        return SuccessState(data = Unit)
    }

    private suspend fun loadTranslations() {
        // ResourceHolder is imported as TranslationLoader; the cast throws if translationSource is
        // of another type.
        val translations = (mapLoader.translationSource as TranslationLoader).loadTranslations()
        // putAll merges the map: incoming keys overwrite existing ones, and keys not in the new
        // map stay.
        StringResolver.translations.putAll(translations as Map<String, String>)
    }

    /**
     * Puts the same message into error, activationMethod, errorDescription and errorCode, with
     * errorMessages left null.
     */
    private fun createError(message: String): ErrorResponse2 {
        return ErrorResponse2(
            error = message, errorMessages = null,
            activationMethod = message, errorDescription = message, errorCode = message
        )
    }

    private suspend fun loadAccount() {
        val account = accountRepository.getAccount()
        // With an account whose balances are null, the currency becomes "" and stays so, because
        // the fallback below applies only when the account itself is null.
        Strings.currencyCode = account?.balances?.currency?.alphabeticCode ?: ""
        Strings.automaticCashOutEnabled = account?.enableAutomaticCashOut ?: false
        // For a missing account, the currency comes from the initial configuration's main
        // currency, else "", and automatic cash-out is false.
        if (account == null) {
            Strings.currencyCode =
                AppConfigHolder.initialConfiguration?.mainCurrency?.alphabeticCode ?: ""
        }
    }
}
