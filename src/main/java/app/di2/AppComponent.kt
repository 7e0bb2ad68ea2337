/*
 * Builds the app's object graph by hand. Each binding has an integer id and a field that holds its
 * Provider, made either by UrlBuilder.provider or by Dagger's DoubleCheck around ProviderFactory2,
 * which creates the object on the first get() and reuses it after that. Readable names are getters
 * that alias those fields, so several names can share one Provider. Factory functions cast
 * provider results to concrete types and build new use cases, action handlers, the logout and the
 * start-up sequences on each call. startupInitializer() nests startupInitializer(false) for its
 * navigation preloader, and the inner call passes null, so the recursion stops after one level.
 */
package app.di2

import android.app.Application
import app.account.SuspendUseCases
import app.account.helpers.ClearUserDataUseCase
import app.account.helpers.LogoutUseCase
import app.actions.ActionHandler
import app.actions.TicketUseCases
import app.cache.flow.AccountRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.CryptographyManager
import app.cache.flow.DonationRepository
import app.cache.flow.EventRepository
import app.cache.flow.GameRepository
import app.cache.flow.JalsaNoRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SportRepository
import app.cache.flow.StreamingRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.cache.sql.ApkFileRepository
import app.deposit.DepositRepository
import app.di.AppModule
import app.donation2.TicketUseCase
import app.event.DomainUseCases
import app.event.EventGroupsSaver
import app.lorvanor.SecureValueRepository
import app.repository.ConfigRepository
import app.session.SessionManager
import app.session2.SalesForceChatViewModel
import app.socket.SocketManager
import app.socket2.SocketServiceHolder
import app.startup.StartupInitializer
import app.startup.StartupInitializer2
import app.navigation.NavigationPreloader
import analytics.DispatchHolder
import app.account.helpers.LimitRepositoryActions
import app.account.usecase.AccountAnalyticsUpdater
import app.cache.flow.MenuRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.config4.InitialConfigLoader
import app.config4.RegistrationConfigLoader
import app.continuation.PaymentLocalDataSource
import app.game.CasinoDataFetcher
import app.menu.MenuItemUseCase
import app.registration.RegistrationUseCase
import app.socket.ExpanseJackpotSocket
import app.sport.topsports.JalvedorViewModel
import app.sport.SportsDependencies
import app.translations.TranslationSync
import casino.CasinoDataSource
import casino.jalsano.JalsaNoStore
import casino.recent.CasinoActions
import jackpot.JackpotSocketHandler
import promo.PromoHomeLoader
import signin.AuthUseCase
import app.ticket.usecase.TicketMaintenance
import app.usecase.AppUseCases
import app.usecase2.RepositoryUseCases
import app.viva.WelbeViaRepository
import app.wrapper.ResourceHolder
import api2.GeoLocationRetrofitApi
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.google.android.gms.internal.measurement.Q1_2
import data.DataStoreRepository
import signin2.SignInValidator
import streaming.cache.StreamingEventsCache
import api.AuthorizedBraraTroService
import api.MeridianAccountApi
import api.SportsRepository
import api2.MeridianApiService
import app.cache.flow.AuthRepository
import app.di.DatabaseModule
import app.di.RetrofitFactory2
import application.AppInjector
import app.image.UrlBuilder
import app.image.provider
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import network.HttpClient
import retrofit2.Retrofit
import oracle.ContextHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * Root object graph. It holds the four constructor dependencies and one Provider per binding
 * id. It also implements the entry-point contracts, so callers can reach bindings through this one
 * instance.
 */
class AppComponent(
    val appDependencies: RetrofitFactory2,
    val contextProvider: HttpClient,
    val sessionManager: ContextHolder,
    val dependencyBinder: DatabaseModule
) : AppInjector, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Kotlin runs property initializers in declaration order, so this is set before any provider
     * field below receives the same instance through its this argument.
     */
    val self: AppComponent = this

    /**
     * The component of a push service, which Hilt's ServiceComponentManager asks the app for
     * (through EntryPoints, hence GeneratedComponent).
     */
    override fun serviceComponentBuilder() = di.ServiceComponentImpl.Builder(this)

    /** Hilt's fragment getContext fix stays on: no module turns it off. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Every provider field passes this and its binding id. Initializers run top to bottom, so a
     * provider that resolved another field while this object is still being built would see null
     * for any field declared after it. The DoubleCheck wrappers, the Provider lambdas and the lazy
     * properties do their work only on get() or on first access, so the fields can appear out of
     * id order.
     */
    val provider0: Provider<*> = UrlBuilder.provider(this, 0)
    /**
     * Id 3 is the database, also reachable as meridianDatabaseProvider. DoubleCheck.provider calls
     * ProviderFactory2 on the first get() and returns that cached object on every later get(), so
     * tokenStorage() and translationSource() reach one database instance.
     */
    val provider3: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 3))
    /**
     * In this class, ids 2 and 4 are read by the companion's provideRepository, which casts them
     * to LimitConfigurationDao and AccountDao. Neither is wrapped in DoubleCheck here.
     */
    val limitConfigurationDaoProvider: Provider<*> = UrlBuilder.provider(this, 2)
    val accountDaoProvider: Provider<*> = UrlBuilder.provider(this, 4)
    val provider8: Provider<*> = UrlBuilder.provider(this, 8)
    val provider10: Provider<*> = UrlBuilder.provider(this, 10)
    /**
     * Id 11 backs two names, authStateRepositoryProvider and applicationRepositoryProvider, so
     * both resolve to this one cached object. The logout and sessionTimerStart cast it to
     * ApplicationRepository, and role 2 passes it along uncast.
     */
    val provider11: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 11))
    val provider13: Provider<*> = UrlBuilder.provider(this, 13)
    val provider14: Provider<*> = UrlBuilder.provider(this, 14)
    /**
     * Id 12 is declared after ids 13 and 14. The accountLocalDataSourceProvider alias reads it
     * through a getter at call time, so its position here does not affect lookups.
     */
    val provider12: Provider<*> = UrlBuilder.provider(this, 12)
    val provider16: Provider<*> = UrlBuilder.provider(this, 16)
    val provider17: Provider<*> = UrlBuilder.provider(this, 17)
    val provider15: Provider<*> = UrlBuilder.provider(this, 15)
    val provider19: Provider<*> = UrlBuilder.provider(this, 19)
    val provider18: Provider<*> = UrlBuilder.provider(this, 18)
    val provider21: Provider<*> = UrlBuilder.provider(this, 21)
    val provider20: Provider<*> = UrlBuilder.provider(this, 20)
    val provider23: Provider<*> = UrlBuilder.provider(this, 23)
    val provider24: Provider<*> = UrlBuilder.provider(this, 24)
    val provider25: Provider<*> = UrlBuilder.provider(this, 25)
    val provider26: Provider<*> = UrlBuilder.provider(this, 26)
    val provider27: Provider<*> = UrlBuilder.provider(this, 27)
    val provider28: Provider<*> = UrlBuilder.provider(this, 28)
    /**
     * Id 22, the sport local data source by alias, follows ids 23 to 28, which the aliases name as
     * the sport, region, league, event, market and selection DAOs.
     */
    val provider22: Provider<*> = UrlBuilder.provider(this, 22)
    val provider30: Provider<*> = UrlBuilder.provider(this, 30)
    /**
     * From here some bindings are built through DoubleCheck.provider(ProviderFactory2(this, id))
     * instead of UrlBuilder.provider. The id is passed unchanged either way. Named fields such as
     * analyticsRepositoryProvider keep their id, so renaming a field must not change its number.
     */
    val provider31: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 31))
    /**
     * This is id 29, declared after id 31. The analytics repository is cached once.
     * jalvedorMapper() and createSessionStore() cast it to AnalyticsRepository on every call, so a
     * change in its bound type fails there with ClassCastException and not at construction.
     */
    val analyticsRepositoryProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 29))
    /**
     * createPreferences() casts ids 32 and 33 to SharedPreferences. Because both are cached, every
     * preferenceStore() result wraps the same two preference objects, even though the wrapper
     * itself is new each time.
     */
    val generalPreferencesProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 32))
    val biometricPreferencesProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 33))
    /**
     * Id 9 is the authenticator and id 34 the session interceptor, going by their aliases. The
     * companion exposes each under two names: getProvider9 and getAuthenticatorProvider, and
     * getProvider34 and getSessionInterceptorProvider.
     */
    val provider9: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 9))
    val provider34: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 34))
    /**
     * Id 7 is returned by both getProvider7 and getOkHttpClientProvider. Id 35 is returned by
     * getLazyRepository and getBaseUrlProvider, and id 36 by getProvider36 and getGsonProvider.
     */
    val provider7: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 7))
    val provider35: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 35))
    val provider36: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 36))
    /**
     * Ids 6 and 5 are the main Retrofit and the main API service. Both are cached, so every
     * factory below that builds a wrapper from them (SportsRepository, DonationRepository,
     * AuthorizedBraraTroService, MeridianAccountApi, ApiRepository) shares one Retrofit and one
     * service. Only the wrapper objects differ per call.
     */
    val retrofitProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 6))
    val apiServiceProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 5))
    /**
     * Id 1 is bankAccountRepositoryProvider. No other member of this class reads it.
     */
    val provider1: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 1))
    val provider39: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 39))
    val provider38: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 38))
    val provider40: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 40))
    /**
     * Id 37 is the configuration repository, and the aliases name ids 38 to 40 as the
     * configuration local source, DAO and memory cache. The start-up, logout and session timer
     * wiring reach id 37 through configurationRepository() or a direct cast.
     */
    val provider37: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 37))
    val provider41: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 41))
    val provider43: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 43))
    /**
     * Id 42 is the auth repository and is also deviceRepositoryProvider. It is cast to
     * AuthRepository in many places, including the start-up AuthUseCase, the logout and the socket
     * manager's ResourceHolder, so one cached instance serves all of them.
     */
    val authRepositoryProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 42))
    /**
     * The aliases name ids 45 to 50 as the casino banner remote source, API, Retrofit, OkHttp
     * client, cache and base URL. Each is wrapped in DoubleCheck, so each is built at most once.
     */
    val provider49: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 49))
    val provider48: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 48))
    val provider50: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 50))
    val provider47: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 47))
    val provider46: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 46))
    val provider45: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 45))
    val provider52: Provider<*> = UrlBuilder.provider(this, 52)
    val provider51: Provider<*> = UrlBuilder.provider(this, 51)
    /**
     * Id 44, the casino banner repository, is also reached as bannerRepositoryProvider. Like ids
     * 51 and 52 above it, it is not wrapped in DoubleCheck here.
     */
    val provider44: Provider<*> = UrlBuilder.provider(this, 44)
    val provider54: Provider<*> = UrlBuilder.provider(this, 54)
    val provider56: Provider<*> = UrlBuilder.provider(this, 56)
    val provider57: Provider<*> = UrlBuilder.provider(this, 57)
    val provider58: Provider<*> = UrlBuilder.provider(this, 58)
    val provider59: Provider<*> = UrlBuilder.provider(this, 59)
    val provider60: Provider<*> = UrlBuilder.provider(this, 60)
    val provider61: Provider<*> = UrlBuilder.provider(this, 61)
    val provider62: Provider<*> = UrlBuilder.provider(this, 62)
    val provider55: Provider<*> = UrlBuilder.provider(this, 55)
    /**
     * Id 53 is the casino repository, cached. casinoRepository() hands it to CasinoActions,
     * CasinoDataSource and CasinoDataFetcher in both start-up sequences, and the socket's answers
     * also receive it, so all of them act on one instance.
     */
    val provider53: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 53))
    val provider66: Provider<*> = UrlBuilder.provider(this, 66)
    val provider65: Provider<*> = UrlBuilder.provider(this, 65)
    val provider64: Provider<*> = UrlBuilder.provider(this, 64)
    val provider69: Provider<*> = UrlBuilder.provider(this, 69)
    val provider70: Provider<*> = UrlBuilder.provider(this, 70)
    val provider68: Provider<*> = UrlBuilder.provider(this, 68)
    val provider67: Provider<*> = UrlBuilder.provider(this, 67)
    /**
     * Id 63 is the account repository, cached. Roles 0, 1 and 2 of domainUseCases, the logout, the
     * socket's answers and several start-up steps all receive this one object.
     */
    val provider63: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 63))
    val provider71: Provider<*> = UrlBuilder.provider(this, 71)
    /**
     * Ids 72 and 73 are the sport and ticket repositories. VIRTUAL_GAMES passes id 73 to both
     * TicketUseCase and TicketMaintenance, so both work on the same ticket repository.
     */
    val provider72: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 72))
    val provider74: Provider<*> = UrlBuilder.provider(this, 74)
    val provider73: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 73))
    val provider77: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 77))
    val provider78: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 78))
    val provider76: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 76))
    /**
     * Id 75 is the live casino repository. The aliases name ids 76 to 78 as its local source and
     * its table and dealer DAOs.
     */
    val provider75: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 75))
    val provider82: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 82))
    val provider83: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 83))
    val provider81: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 81))
    val provider80: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 80))
    val provider79: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 79))
    val provider86: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 86))
    val provider85: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 85))
    val provider87: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 87))
    val provider84: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 84))
    val provider91: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 91))
    val provider92: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 92))
    val provider90: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 90))
    val provider89: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 89))
    /**
     * The aliases name ids 89 to 92 as the file server API, Retrofit, OkHttp client and base URL.
     * Id 88 has no named alias in this class.
     */
    val provider88: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 88))
    val provider95: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 95))
    val provider94: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 94))
    val provider93: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 93))
    val provider98: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 98))
    val provider97: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 97))
    val provider96: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 96))
    val provider101: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 101))
    val provider100: Provider<*> = UrlBuilder.provider(this, 100)
    val provider102: Provider<*> = UrlBuilder.provider(this, 102)
    val provider99: Provider<*> = UrlBuilder.provider(this, 99)
    val provider104: Provider<*> = UrlBuilder.provider(this, 104)
    /**
     * Id 103, the braraTro repository, is cached. Its remote source, id 104, is not wrapped in
     * DoubleCheck here.
     */
    val provider103: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 103))
    val provider106: Provider<*> = UrlBuilder.provider(this, 106)
    val provider105: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 105))
    val provider109: Provider<*> = UrlBuilder.provider(this, 109)
    val provider110: Provider<*> = UrlBuilder.provider(this, 110)
    val provider108: Provider<*> = UrlBuilder.provider(this, 108)
    val provider111: Provider<*> = UrlBuilder.provider(this, 111)
    val provider107: Provider<*> = UrlBuilder.provider(this, 107)
    val provider114: Provider<*> = UrlBuilder.provider(this, 114)
    val provider115: Provider<*> = UrlBuilder.provider(this, 115)
    val provider113: Provider<*> = UrlBuilder.provider(this, 113)
    /**
     * Id 112 is the promo repository, which the start-up PromoHomeLoader reads together with the
     * configuration repository.
     */
    val provider112: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 112))
    val provider118: Provider<*> = UrlBuilder.provider(this, 118)
    val provider119: Provider<*> = UrlBuilder.provider(this, 119)
    val provider117: Provider<*> = UrlBuilder.provider(this, 117)
    val provider116: Provider<*> = UrlBuilder.provider(this, 116)
    val provider121: Provider<*> = UrlBuilder.provider(this, 121)
    /**
     * Id 120 is the league repository and also favoriteRepositoryProvider, so favourite and league
     * lookups reach one object. Role 7, the FAVOURITES handler and eventUseCasesForTickets() all
     * use it.
     */
    val provider120: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 120))
    val provider123: Provider<*> = UrlBuilder.provider(this, 123)
    val provider122: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 122))
    val provider128: Provider<*> = UrlBuilder.provider(this, 128)
    val provider127: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 127))
    val provider126: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 126))
    val provider125: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 125))
    /**
     * Id 124 backs both paymentRepositoryProvider and paymentMethodRepositoryProvider. The payment
     * factories below (welbeViaRepository, secureValueRepository, PAYMENTS, role 9, the logout and
     * PaymentLocalDataSource) cast it to PaymentMethodRepository.
     */
    val provider124: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 124))
    val provider132: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 132))
    val provider133: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 133))
    val provider131: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 131))
    val provider130: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 130))
    /**
     * The aliases name ids 130 to 133 as the maps API, Retrofit, OkHttp client and base URL, and
     * id 129 has none. geoLocationApi() builds its API from the maps Retrofit (131), not from the
     * main one (6).
     */
    val provider129: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 129))
    /**
     * Id 134 is exposed only through the companion's getProvider134, and ids 135 to 139 have no
     * alias in this class.
     */
    val provider134: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 134))
    val provider135: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 135))
    val provider136: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 136))
    val provider137: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 137))
    val provider138: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 138))
    val provider141: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 141))
    val provider140: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 140))
    val provider142: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 142))
    val provider139: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 139))
    val provider145: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 145))
    val provider146: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 146))
    val provider147: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 147))
    val provider144: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 144))
    val provider148: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 148))
    val provider143: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 143))
    /**
     * Ids 149 to 157 are the remaining app-wide repositories. Each is cached and aliased below by
     * name: event, game group, game, home casino, menu, region, selection, virtual event and
     * jalsaNo.
     */
    val provider149: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 149))
    val provider150: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 150))
    val provider151: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 151))
    val provider152: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 152))
    val provider153: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 153))
    val provider154: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 154))
    val provider155: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 155))
    val provider156: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 156))
    val provider157: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 157))

    // The modules and bindings under the names the providers read them by.
    val networkModule: RetrofitFactory2 get() = appDependencies
    /**
     * databaseModule and appModule both return dependencyBinder, so the two module names refer to
     * one object.
     */
    val databaseModule: DatabaseModule get() = dependencyBinder
    val appModule: DatabaseModule get() = dependencyBinder
    /**
     * applicationContextModule, appContextModule and the companion's getSessionManager and
     * getApplicationContextModule all return sessionManager.
     */
    val applicationContextModule: ContextHolder get() = sessionManager
    /**
     * Each alias is a custom getter that reads its numbered field on every access. The aliases
     * therefore hold no state, and two names for one id always return the same Provider object.
     */
    val meridianApiProvider: Provider<*> get() = apiServiceProvider
    val accountLocalDataSourceProvider: Provider<*> get() = provider12
    val authStateRepositoryProvider: Provider<*> get() = provider11
    val balanceDaoProvider: Provider<*> get() = provider14
    val bonusDaoProvider: Provider<*> get() = provider86
    val bonusHistoryDaoProvider: Provider<*> get() = provider101
    val bonusHistoryLocalDataSourceProvider: Provider<*> get() = provider100
    val bonusHistoryRemoteDataSourceProvider: Provider<*> get() = provider102
    val bonusLocalDataSourceProvider: Provider<*> get() = provider85
    val bonusRemoteDataSourceProvider: Provider<*> get() = provider87
    val braraTroRemoteDataSourceProvider: Provider<*> get() = provider104
    val cacheProvider: Provider<*> get() = provider49
    val casinoApiProvider: Provider<*> get() = provider46
    val casinoBannerDaoProvider: Provider<*> get() = provider52
    val casinoBannerLocalDataSourceProvider: Provider<*> get() = provider51
    val casinoBannerRemoteDataSourceProvider: Provider<*> get() = provider45
    val casinoBaseUrlProvider: Provider<*> get() = provider50
    val casinoCategoryDaoProvider: Provider<*> get() = provider57
    val casinoFavoriteDaoProvider: Provider<*> get() = provider59
    val casinoGameDaoProvider: Provider<*> get() = provider56
    val casinoJackpotDaoProvider: Provider<*> get() = provider61
    val casinoLocalDataSourceProvider: Provider<*> get() = provider55
    val casinoOkHttpClientProvider: Provider<*> get() = provider48
    val casinoProviderDaoProvider: Provider<*> get() = provider58
    val casinoRecentDaoProvider: Provider<*> get() = provider60
    val casinoRemoteDataSourceProvider: Provider<*> get() = provider54
    val casinoRetrofitProvider: Provider<*> get() = provider47
    val casinoTournamentDaoProvider: Provider<*> get() = provider62
    val configurationDaoProvider: Provider<*> get() = provider39
    val configurationLocalDataSourceProvider: Provider<*> get() = provider38
    val configurationMemoryCacheProvider: Provider<*> get() = provider40
    val cytetoApiProvider: Provider<*> get() = provider64
    val cytetoOkHttpClientProvider: Provider<*> get() = provider66
    val cytetoRetrofitProvider: Provider<*> get() = provider65
    val deviceInfoSourceProvider: Provider<*> get() = provider43
    /**
     * deviceRepositoryProvider and authRepositoryProvider are the same Provider, id 42.
     */
    val deviceRepositoryProvider: Provider<*> get() = authRepositoryProvider
    val eventDaoProvider: Provider<*> get() = provider26
    val favoriteEventDaoProvider: Provider<*> get() = provider30
    val favoriteLeagueDaoProvider: Provider<*> get() = provider31
    val fileServerApiProvider: Provider<*> get() = provider89
    val fileServerBaseUrlProvider: Provider<*> get() = provider92
    val fileServerOkHttpClientProvider: Provider<*> get() = provider91
    val fileServerRetrofitProvider: Provider<*> get() = provider90
    val filterDaoProvider: Provider<*> get() = provider98
    val filterLocalDataSourceProvider: Provider<*> get() = provider97
    val gsonProvider: Provider<*> get() = provider36
    val ioDispatcherProvider: Provider<*> get() = provider17
    val jalsaNoLocalDataSourceProvider: Provider<*> get() = provider140
    val jalsaNoRemoteDataSourceProvider: Provider<*> get() = provider142
    val leagueDaoProvider: Provider<*> get() = provider25
    val leagueLocalDataSourceProvider: Provider<*> get() = provider121
    val limitDaoProvider: Provider<*> get() = provider109
    val limitHistoryDaoProvider: Provider<*> get() = provider110
    val limitsLocalDataSourceProvider: Provider<*> get() = provider108
    val limitsRemoteDataSourceProvider: Provider<*> get() = provider111
    val liveCasinoLocalDataSourceProvider: Provider<*> get() = provider76
    val liveCasinoRepositoryProvider: Provider<*> get() = provider75
    val liveDealerDaoProvider: Provider<*> get() = provider78
    val liveTableDaoProvider: Provider<*> get() = provider77
    val lobbyBannerDaoProvider: Provider<*> get() = provider147
    val lobbyItemDaoProvider: Provider<*> get() = provider146
    val lobbyLocalDataSourceProvider: Provider<*> get() = provider144
    val lobbyRemoteDataSourceProvider: Provider<*> get() = provider148
    val lobbySectionDaoProvider: Provider<*> get() = provider145
    val mapsApiProvider: Provider<*> get() = provider130
    val mapsBaseUrlProvider: Provider<*> get() = provider133
    val mapsOkHttpClientProvider: Provider<*> get() = provider132
    val mapsRetrofitProvider: Provider<*> get() = provider131
    val marketDaoProvider: Provider<*> get() = provider27
    val meridianAuthenticatorProvider: Provider<*> get() = provider9
    val meridianDatabaseProvider: Provider<*> get() = provider3
    val notificationDaoProvider: Provider<*> get() = provider21
    val notificationLocalDataSourceProvider: Provider<*> get() = provider20
    val notificationRemoteDataSourceProvider: Provider<*> get() = provider123
    val paymentApiProvider: Provider<*> get() = provider80
    val paymentBaseUrlProvider: Provider<*> get() = provider83
    val paymentDaoProvider: Provider<*> get() = provider16
    val paymentLocalDataSourceProvider: Provider<*> get() = provider15
    val paymentOkHttpClientProvider: Provider<*> get() = provider82
    val paymentProviderApiProvider: Provider<*> get() = provider126
    val paymentProviderOkHttpClientProvider: Provider<*> get() = provider128
    val paymentProviderRetrofitProvider: Provider<*> get() = provider127
    val paymentRemoteDataSourceProvider: Provider<*> get() = provider125
    /**
     * paymentRepositoryProvider, id 124, is the same Provider as paymentMethodRepositoryProvider
     * below.
     */
    val paymentRepositoryProvider: Provider<*> get() = provider124
    val paymentRetrofitProvider: Provider<*> get() = provider81
    val promotionCategoryDaoProvider: Provider<*> get() = provider115
    val promotionDaoProvider: Provider<*> get() = provider114
    val promotionLocalDataSourceProvider: Provider<*> get() = provider113
    val regionDaoProvider: Provider<*> get() = provider24
    val registrationLocalDataSourceProvider: Provider<*> get() = provider106
    val resultDaoProvider: Provider<*> get() = provider118
    val resultSportDaoProvider: Provider<*> get() = provider119
    val resultsLocalDataSourceProvider: Provider<*> get() = provider117
    val searchHistoryDaoProvider: Provider<*> get() = provider95
    val searchHistoryLocalDataSourceProvider: Provider<*> get() = provider94
    val selectionDaoProvider: Provider<*> get() = provider28
    val sessionInterceptorProvider: Provider<*> get() = provider34
    val sportDaoProvider: Provider<*> get() = provider23
    val sportLocalDataSourceProvider: Provider<*> get() = provider22
    val stethoInterceptorProvider: Provider<*> get() = provider8
    val streamApiProvider: Provider<*> get() = provider67
    val streamBaseUrlProvider: Provider<*> get() = provider70
    val streamOkHttpClientProvider: Provider<*> get() = provider69
    val streamRetrofitProvider: Provider<*> get() = provider68
    val ticketDaoProvider: Provider<*> get() = provider19
    val ticketLocalDataSourceProvider: Provider<*> get() = provider18
    val ticketRemoteDataSourceProvider: Provider<*> get() = provider74
    val userDaoProvider: Provider<*> get() = provider13
    val virtualGameDaoProvider: Provider<*> get() = provider141

    // The repositories, one instance each for the whole app.
    val bankAccountRepositoryProvider: Provider<*> get() = provider1
    /**
     * This is the same Provider as authStateRepositoryProvider, id 11.
     */
    val applicationRepositoryProvider: Provider<*> get() = provider11
    val configurationRepositoryProvider: Provider<*> get() = provider37
    val casinoBannerRepositoryProvider: Provider<*> get() = provider44
    val casinoRepositoryProvider: Provider<*> get() = provider53
    val accountRepositoryProvider: Provider<*> get() = provider63
    val sportRepositoryProvider: Provider<*> get() = provider72
    val ticketRepositoryProvider: Provider<*> get() = provider73
    val braraTroRepositoryProvider: Provider<*> get() = provider103
    val registrationConfigurationRepositoryProvider: Provider<*> get() = provider105
    val promoRepositoryProvider: Provider<*> get() = provider112
    val leagueRepositoryProvider: Provider<*> get() = provider120
    val notificationRepositoryProvider: Provider<*> get() = provider122
    val paymentMethodRepositoryProvider: Provider<*> get() = provider124
    val eventRepositoryProvider: Provider<*> get() = provider149
    val gameGroupRepositoryProvider: Provider<*> get() = provider150
    val gameRepositoryProvider: Provider<*> get() = provider151
    val homeCasinoRepositoryProvider: Provider<*> get() = provider152
    val menuRepositoryProvider: Provider<*> get() = provider153
    val regionRepositoryProvider: Provider<*> get() = provider154
    val selectionRepositoryProvider: Provider<*> get() = provider155
    val virtualEventRepositoryProvider: Provider<*> get() = provider156
    val jalsaNoRepositoryProvider: Provider<*> get() = provider157

    // Bindings the view-model component reads that have no provider id of their own.
    val bannerRepositoryProvider: Provider<*> get() = casinoBannerRepositoryProvider
    val pellaDexRepositoryProvider: Provider<*> get() = gameRepositoryProvider
    val favoriteRepositoryProvider: Provider<*> get() = leagueRepositoryProvider
    val homeRepositoryProvider: Provider<*> get() = homeCasinoRepositoryProvider
    /**
     * Unlike the getters above, these are stored Provider lambdas with no caching. Each get() runs
     * its body again, so cryptographyManagerProvider, donationRepositoryProvider and
     * streamingRepositoryProvider return a new object per call.
     */
    val cryptographyManagerProvider: Provider<*> = Provider { cryptographyManager() }
    val donationRepositoryProvider: Provider<*> = Provider { donationRepository() }
    val streamingRepositoryProvider: Provider<*> = Provider { streamingRepository() }
    /**
     * This one returns the lazy socketManager, so every get() yields the same instance, and the
     * first get() triggers its construction.
     */
    val socketManagerProvider: Provider<*> = Provider { socketManager }
    /**
     * Session and language preferences resolve to the same construction: a new preferenceStore()
     * wrapper over the cached general and biometric SharedPreferences (ids 32 and 33).
     */
    val sessionPreferencesProvider: Provider<*> = Provider { preferenceStore() }
    val languagePreferencesProvider: Provider<*> = Provider { preferenceStore() }
    /**
     * Each get() of these five returns a new repository, storage or converter object, and none of
     * them takes anything from this component.
     */
    val jackpotRepositoryProvider: Provider<*> = Provider { repository.JackpotRepository() }
    val limitRepositoryProvider: Provider<*> = Provider { repository.LimitRepository() }
    val checkInRepositoryProvider: Provider<*> = Provider { repository.CheckInRepository() }
    val localStorageProvider: Provider<*> = Provider { storage.LocalStorage() }
    val jsonConverterProvider: Provider<*> = Provider { json.JsonConverter() }
    val appContextModule: ContextHolder get() = sessionManager

    /** The analytics measurement batch the use cases report to (events keyed by time). */
    fun measurementClient(): Q1_2 = Q1_2(sessionManager.context, 2)

    /** The dispatcher the use cases run their work on. */
    fun dispatchers(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /** The ticket and analytics mapper the ticket interactors share (kind 2). */
    fun jalvedorMapper(): jalvedor.JalvedorMapper =
        jalvedor.JalvedorMapper(analyticsRepositoryProvider.get() as app.cache.flow.AnalyticsRepository, 2)

    /** The general and biometric preferences, in that order (a new holder over the same files). */
    fun preferenceStore(): Q1_2 = createPreferences()

    /** The store the sign-out clears besides the database: the push SDK's key-value store. */
    fun cacheUtils(): ApkFileRepository = ApkFileRepository(application, 11)

    /** What the sign-out empties: the app's database. */
    fun tokenStorage(): MeridianDatabase = meridianDatabaseProvider.get() as MeridianDatabase

    /** The sports end points of the main API; a new source per call, as the repositories hold one each. */
    fun sportsRemoteSource(): SportsRepository =
        SportsRepository(apiServiceProvider.get() as MeridianApiService, retrofitProvider.get() as Retrofit)

    // Use cases and stores shared by the singleton bindings (the authenticator's logout path) and
    // the view-model component. Each call builds a new use case over the app-wide repositories;
    // the socket, the streaming cache and the crypto manager are one instance each.
    private val application: Application get() = AppModule.provideApplication(sessionManager)

    /** The socket's answers (role 6): the live events, and the account and casino promotions its account messages update. */
    val socketManager: SocketManager by lazy {
        // Kotlin's default lazy is synchronized, so this block runs once even if two threads reach
        // it first at the same time. The !! throws NullPointerException if the event repository
        // provider yields null. The account and casino repositories are passed without that check.
        val answers = DomainUseCases(eventRepositoryProvider.get()!!, 6, accountRepositoryProvider.get(), casinoRepositoryProvider.get())
        // This ResourceHolder wraps the same auth repository (id 42) that provideNetworkClient and
        // ticketSessionUseCases wrap, each in its own holder.
        SocketManager(application, answers, ResourceHolder(authRepositoryProvider.get() as AuthRepository))
    }
    /**
     * The cache is built once, on first access, from a fresh streamingRepository(). The STREAMS
     * action handler and the start-up SportsDependencies then share this one cache.
     */
    val streamingEventsCache: StreamingEventsCache by lazy { StreamingEventsCache(streamingRepository()) }

    /**
     * Kotlin allows a function and a property to share a name. This function returns the lazy
     * property and triggers its construction on the first call.
     */
    fun streamingEventsCache(): StreamingEventsCache = streamingEventsCache
    /**
     * Each call makes a new holder, and each holder wraps the single socketManager. The logout's
     * holder and any other caller's therefore reach the same socket manager.
     */
    fun socketServiceHolder(): SocketServiceHolder = SocketServiceHolder(socketManager, 0)
    /**
     * Each call makes a new repository over cached ids 67 and 68. The streamApi binding must be an
     * api2.MiscRetrofitApi, or this cast throws ClassCastException.
     */
    fun streamingRepository(): StreamingRepository = StreamingRepository(streamApiProvider.get() as api2.MiscRetrofitApi, streamRetrofitProvider.get() as Retrofit)
    fun donationRepository(): DonationRepository = DonationRepository(apiServiceProvider.get() as MeridianApiService, retrofitProvider.get() as Retrofit)
    fun braraTroService(): AuthorizedBraraTroService = AuthorizedBraraTroService(apiServiceProvider.get() as MeridianApiService, retrofitProvider.get() as Retrofit)
    /**
     * Each call builds a new CryptographyManager over a new preferenceStore() wrapper.
     */
    fun cryptographyManager(): CryptographyManager = CryptographyManager(preferenceStore())
    /**
     * The provider for id 157 yields an app.repository.JalsaNoRepository. This function wraps it,
     * together with the casino remote source (54), in the app.cache.flow.JalsaNoRepository it
     * returns. The two types share a simple name but are different types.
     */
    fun jalsaNoRepository(): JalsaNoRepository = JalsaNoRepository(jalsaNoRepositoryProvider.get() as app.repository.JalsaNoRepository, casinoRemoteDataSourceProvider.get() as api.CasinoRemoteDataSource)
    fun eventGroupsSaver(): EventGroupsSaver = EventGroupsSaver(eventRepositoryProvider.get() as EventRepository)
    /**
     * This returns SuspendUseCases typed as ConfigRepository. The PAYMENTS action handler builds
     * its own SuspendUseCases from the same pair of account and auth repositories.
     */
    fun configRepository(): ConfigRepository = SuspendUseCases(accountRepository(), authRepository())
    /**
     * This returns the logger from createSessionStore() typed as DepositRepository, so each call
     * gives a new OracleEventLogger over the cached analytics repository.
     */
    fun depositRepository(): DepositRepository = createSessionStore()
    /**
     * This and secureValueRepository() each wrap the same payment method repository (id 124) in a
     * new object per call.
     */
    fun welbeViaRepository(): WelbeViaRepository = WelbeViaRepository(paymentMethodRepositoryProvider.get() as PaymentMethodRepository)
    fun secureValueRepository(): SecureValueRepository = SecureValueRepository(paymentMethodRepositoryProvider.get() as PaymentMethodRepository)
    /** The address lookups go to the maps host (its own client), as the location repository's do. */
    fun geoLocationApi(): GeoLocationRetrofitApi = (mapsRetrofitProvider.get() as Retrofit).create(GeoLocationRetrofitApi::class.java)
    /**
     * Three separate DataStoreRepository objects are built over the same Application, one for each
     * constructor slot of SignInValidator.
     */
    fun signInValidator(): SignInValidator = SignInValidator(DataStoreRepository(application), DataStoreRepository(application), DataStoreRepository(application))
    /** The league remote: the sports API's favourite-league calls. */
    fun leagueRemoteSource(): SportsRepository = sportsRemoteSource()

    /**
     * The use cases named by role number: 0 check-in, 1 fingerprint data, 2 lifetime net profit,
     * 3 configuration and caches, 4 virtual events, 5 game tags, 6 live events and the socket's
     * answers, 7 leagues, 8 notifications, 9 payments, 10 tickets. Each role works on the
     * repository of its data.
     */
    fun domainUseCases(kind: Int): DomainUseCases = if (kind == 2) lifetimeNetProfitUseCases()
    else if (kind == 0) DomainUseCases(accountRepositoryProvider.get()!!, 0, configurationRepositoryProvider.get(), application) else DomainUseCases(
        when (kind) {
            // Only kind 1 reaches this arm, because the if branches above handle kinds 0 and 2.
            // For example, domainUseCases(7) builds DomainUseCases(league repository, 7).
            // domainUseCases(11), or any other unlisted kind, falls to the else arm and gets the
            // ticket repository with kind 11.
            0, 1, 2 -> accountRepositoryProvider.get()
            3 -> configurationRepositoryProvider.get()
            4 -> virtualEventRepositoryProvider.get()
            5 -> gameRepositoryProvider.get()
            6 -> eventRepositoryProvider.get()
            7 -> leagueRepositoryProvider.get()
            8 -> notificationRepositoryProvider.get()
            9 -> paymentMethodRepositoryProvider.get()
            // Kind 12 is not in the role list above. It passes the translation DispatchHolder from
            // translationSource() as the data source. The !! after the when throws
            // NullPointerException if the chosen provider returns null.
            12 -> translationSource()
            else -> ticketRepositoryProvider.get()
        }!!,
        kind,
    )

    /** Kind 2, the lifetime net profit: the account, the app state that keeps the figure, and the KPI call. */
    private fun lifetimeNetProfitUseCases(): DomainUseCases {
        // One Retrofit lookup serves three uses: two interface proxies made by Retrofit.create,
        // and the Retrofit itself, which is passed to ApiRepository.
        val retrofit = retrofitProvider.get() as Retrofit
        // Kind 2 also takes the application repository (id 11) and a new ApiRepository, which the
        // generic constructor in domainUseCases does not receive, so it is built here.
        return DomainUseCases(accountRepositoryProvider.get()!!, 2, applicationRepositoryProvider.get(), app.cache.sql.ApiRepository(
            apiServiceProvider.get() as MeridianApiService, retrofit.create(api2.AccountRetrofitApi::class.java),
            retrofit.create(api2.MiscRetrofitApi::class.java), retrofit))
    }

    /** The action handler of a kind (see ActionHandler's kinds), holding that kind's repositories. */
    fun actionHandler(kind: Int): ActionHandler = when (kind) {
        // Each arm builds a new ActionHandler per call, and the argument list differs by kind.
        // TICKETS and FAVOURITES both pass the main API service and Retrofit after their
        // repository.
        ActionHandler.TICKETS -> ActionHandler(kind, ticketRepositoryProvider.get(), apiServiceProvider.get(), retrofitProvider.get())
        // STREAMS is the only kind that passes the lazily built streaming cache instead of a
        // provider result.
        ActionHandler.STREAMS -> ActionHandler(kind, streamingEventsCache)
        ActionHandler.FAVOURITES -> ActionHandler(kind, leagueRepositoryProvider.get(), apiServiceProvider.get(), retrofitProvider.get())
        // PAYMENTS passes the payment method repository, a new preference wrapper and a new
        // SuspendUseCases over the account and auth repositories.
        ActionHandler.PAYMENTS -> ActionHandler(
            kind, paymentMethodRepositoryProvider.get(), preferenceStore(),
            SuspendUseCases(accountRepositoryProvider.get() as AccountRepository, authRepositoryProvider.get() as AuthRepository),
        )
        // The ticket repository is cast twice, but it is one cached instance, so TicketUseCase and
        // TicketMaintenance act on the same tickets. eventUseCasesForTickets() adds the event,
        // league and region repositories.
        ActionHandler.VIRTUAL_GAMES -> ActionHandler(
            kind,
            TicketUseCases(
                virtualEventRepositoryProvider.get() as VirtualEventRepository,
                TicketUseCase(ticketRepositoryProvider.get() as TicketRepository, eventUseCasesForTickets()),
                gameRepositoryProvider.get() as GameRepository,
                TicketMaintenance(ticketRepositoryProvider.get() as TicketRepository),
            ),
        )
        // Live and standard sports share this arm. They differ only in the kind value passed with
        // the RepositoryUseCases over the sport repository.
        ActionHandler.LIVE_SPORTS, ActionHandler.STANDARD_SPORTS ->
            ActionHandler(kind, RepositoryUseCases(sportRepositoryProvider.get() as SportRepository))
        // PUSH_TOKEN pairs the account repository with a new ResourceHolder over the auth
        // repository.
        ActionHandler.PUSH_TOKEN -> ActionHandler(
            kind,
            SalesForceChatViewModel(accountRepositoryProvider.get() as AccountRepository, ResourceHolder(authRepositoryProvider.get() as AuthRepository)),
        )
        // SIGN_OUT receives a preference wrapper and the database from tokenStorage(). Any kind
        // not matched by the arms above falls to the else arm, which passes only the account
        // repository.
        ActionHandler.SIGN_OUT -> ActionHandler(kind, preferenceStore(), tokenStorage())
        else -> ActionHandler(kind, accountRepositoryProvider.get())
    }

    /**
     * Each call makes a new AppUseCases over three cached repositories. appUseCases() returns this
     * same construction for the start-up sequences.
     */
    private fun eventUseCasesForTickets(): AppUseCases = AppUseCases(
        eventRepositoryProvider.get() as EventRepository,
        leagueRepositoryProvider.get() as LeagueRepository,
        regionRepositoryProvider.get() as RegionRepository,
    )

    /**
     * Signs the player out: the server logout, then the local data, the session and the socket.
     */
    fun logoutUseCase(): LogoutUseCase {
        // The account repository is fetched once and passed to ClearUserDataUseCase. LogoutUseCase
        // separately receives the application and auth repositories.
        val accountRepository = accountRepositoryProvider.get() as AccountRepository
        // preferenceStore() is called twice below, giving two wrapper objects over the same
        // SharedPreferences. domainUseCases(3) supplies the configuration role.
        val clearUserData = ClearUserDataUseCase(
            accountRepository,
            paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
            ticketRepositoryProvider.get() as TicketRepository,
            notificationRepositoryProvider.get() as NotificationRepository,
            configurationRepositoryProvider.get() as ConfigurationRepository,
            AppUseCases(application, preferenceStore(), null),
            domainUseCases(3),
            preferenceStore(),
            casinoRepositoryProvider.get() as CasinoRepository,
        )
        // Besides the repositories, the logout gets the action handler for ActionHandler.PROFILE,
        // a new socket holder over the shared socketManager, a new SessionManager with a third
        // preference wrapper, and a new ApkFileRepository(application, 11), the same construction
        // that cacheUtils() returns.
        return LogoutUseCase(
            applicationRepositoryProvider.get() as ApplicationRepository,
            authRepositoryProvider.get() as AuthRepository,
            clearUserData,
            actionHandler(ActionHandler.PROFILE),
            socketServiceHolder(),
            SessionManager(application, preferenceStore()),
            ApkFileRepository(application, 11),
        )
    }


    /**
     * These helpers cast on every call. If a binding's object is not of the named type, the cast
     * throws ClassCastException at the call site, not when the component is built.
     */
    private fun accountRepository() = accountRepositoryProvider.get() as AccountRepository
    private fun authRepository() = authRepositoryProvider.get() as AuthRepository
    private fun configurationRepository() = configurationRepositoryProvider.get() as ConfigurationRepository
    private fun casinoRepository() = casinoRepositoryProvider.get() as CasinoRepository
    private fun ticketRepository() = ticketRepositoryProvider.get() as TicketRepository
    private fun registrationConfigurationRepository() =
        registrationConfigurationRepositoryProvider.get() as RegistrationConfigurationRepository
    /** The translations: fetched through the account API (primary), stored in the database (secondary). */
    fun translationSource() = DispatchHolder(
        5,
        MeridianAccountApi(apiServiceProvider.get() as MeridianApiService, retrofitProvider.get() as Retrofit),
        ResourceHolder((meridianDatabaseProvider.get() as MeridianDatabase).virtualEventDao()),
    )
    /**
     * This is the same construction as eventUseCasesForTickets(). The start-up sequences call it
     * several times and get a new AppUseCases each time.
     */
    private fun appUseCases() = eventUseCasesForTickets()
    /**
     * sessionTimerStart() runs twice here, so the TicketUseCases and the nested AppUseCases each
     * get their own DomainUseCases and AccessLimitManager, along with a new SessionTimerManager.
     * Of the functions shown, only startupInitializer2 uses this.
     */
    private fun ticketSessionUseCases() = TicketUseCases(
        accountRepository(), configurationRepository(), sessionTimerStart(), AppUseCases(accountRepository(), sessionTimerStart(), app.events.SessionTimerManager()), ResourceHolder(authRepository()),
    )
    /** The configuration role (kind 3) that also starts the session timer's access window, as the sign-in's (ViewModelGraph). */
    private fun sessionTimerStart() = DomainUseCases(app.limit.AccessLimitManager(applicationRepositoryProvider.get() as ApplicationRepository, 0), 3, configurationRepository())

    /**
     * The start-up sequence of the main flavours, over the app-wide repositories. Its navigation
     * step preloads the screens again through a second sequence, which itself has no preloader.
     */
    fun startupInitializer(withPreloader: Boolean = true): StartupInitializer = StartupInitializer(
        AuthUseCase(authRepository()),
        RepositoryUseCases(application, 0),
        appUseCases(),
        MenuItemUseCase(menuRepositoryProvider.get() as MenuRepository),
        InitialConfigLoader(configurationRepository(), preferenceStore()),
        actionHandler(ActionHandler.FAVOURITES),
        domainUseCases(3),
        AppUseCases(
            configurationRepository(), regionRepositoryProvider.get() as RegionRepository,
            if (withPreloader) NavigationPreloader(startupInitializer(false)) else null,
        ),
        RegistrationUseCase(registrationConfigurationRepository(), 0),
        CasinoDataFetcher(casinoRepository(), configurationRepository(), CasinoActions(casinoRepository())),
        registrationConfigurationRepository(),
        LimitRepositoryActions(configurationRepository(), 0),
        configurationRepository(),
        domainUseCases(0),
        JalvedorViewModel(
            sportRepositoryProvider.get() as SportRepository, leagueRepositoryProvider.get() as LeagueRepository,
            configurationRepository(), appUseCases(), SportsDependencies(streamingEventsCache), regionRepositoryProvider.get() as RegionRepository,
        ),
        preferenceStore(),
        PromoHomeLoader(promoRepositoryProvider.get() as PromoRepository, configurationRepository()),
        TranslationSync(translationSource(), 1),
        RepositoryUseCases(application, 0),
        AppUseCases(gameRepositoryProvider.get() as GameRepository, ticketRepository(), null),
        RegistrationConfigLoader(registrationConfigurationRepository()),
        translationSource(),
        PaymentLocalDataSource(paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 1),
        appUseCases(),
        domainUseCases(2),
        accountRepository(),
        sportRepositoryProvider.get() as SportRepository,
        casinoRepository(),
        CasinoDataSource(casinoRepository(), 0),
        LimitRepositoryActions(configurationRepository(), 3),
        actionHandler(ActionHandler.PUSH_TOKEN),
        actionHandler(ActionHandler.LIVE_SPORTS),
        domainUseCases(3),
        domainUseCases(3),
        AccountAnalyticsUpdater(accountRepository(), authRepository()),
        domainUseCases(3),
        CasinoDataSource(casinoRepository(), 2),
        RepositoryUseCases(application, 0),
        TranslationSync(translationSource(), 2),
        ResourceHolder(authRepository()),
        CasinoActions(casinoRepository()),
        domainUseCases(12),
    )

    /** The start-up sequence of the casino flavours. */
    fun startupInitializer2(): StartupInitializer2 = StartupInitializer2(
        AuthUseCase(authRepository()),
        RepositoryUseCases(application, 0),
        MenuItemUseCase(menuRepositoryProvider.get() as MenuRepository),
        InitialConfigLoader(configurationRepository(), preferenceStore()),
        actionHandler(ActionHandler.STANDARD_SPORTS),
        domainUseCases(3),
        AppUseCases(
            configurationRepository(), regionRepositoryProvider.get() as RegionRepository,
            NavigationPreloader(startupInitializer(false)),
        ),
        AccountAnalyticsUpdater(accountRepository(), authRepository()),
        CasinoDataFetcher(casinoRepository(), configurationRepository(), CasinoActions(casinoRepository())),
        registrationConfigurationRepository(),
        configurationRepository(),
        domainUseCases(0),
        preferenceStore(),
        TranslationSync(translationSource(), 1),
        RegistrationConfigLoader(registrationConfigurationRepository()),
        translationSource(),
        ticketSessionUseCases(),
        appUseCases(),
        domainUseCases(2),
        accountRepository(),
        casinoRepository(),
        CasinoDataSource(casinoRepository(), 2),
        LimitRepositoryActions(configurationRepository(), 3),
        actionHandler(ActionHandler.LIVE_SPORTS),
        actionHandler(ActionHandler.PUSH_TOKEN),
        domainUseCases(9),
        domainUseCases(9),
        RegistrationUseCase(registrationConfigurationRepository(), 0),
        domainUseCases(3),
        CasinoDataSource(casinoRepository(), 0),
        JackpotSocketHandler(ExpanseJackpotSocket(CasinoActions(casinoRepository()), CasinoActions(casinoRepository()))),
        domainUseCases(3),
    )

    /**
     * Each call makes a new logger over the cached analytics repository (id 29).
     * depositRepository() and the companion's createTracker both return it.
     */
    fun createSessionStore(): app.notify.OracleEventLogger {
        return app.notify.OracleEventLogger(analyticsRepositoryProvider.get() as app.cache.flow.AnalyticsRepository)
    }

    /**
     * The argument order is positional: general preferences (32) first, biometric (33) second.
     * Swapping them would hand each role the other's SharedPreferences.
     */
    fun createPreferences(): com.google.android.gms.internal.measurement.Q1_2 {
        return com.google.android.gms.internal.measurement.Q1_2(
            generalPreferencesProvider.get() as android.content.SharedPreferences,
            biometricPreferencesProvider.get() as android.content.SharedPreferences
        )
    }

    /**
     * The companion takes the component as an explicit argument. Several accessors return the same
     * field under two names: provider35, provider7, provider8, provider9, provider34, provider36
     * and sessionManager.
     */
    companion object {
        fun getSessionManager(_this: AppComponent) = _this.sessionManager
        fun getLazyRepository(_this: AppComponent) = _this.provider35
        fun getProvider134(_this: AppComponent) = _this.provider134
        fun getProvider36(_this: AppComponent) = _this.provider36
        fun getProvider9(_this: AppComponent) = _this.provider9
        fun getProvider34(_this: AppComponent) = _this.provider34
        fun getProvider7(_this: AppComponent) = _this.provider7
        fun getRetrofitProvider(_this: AppComponent) = _this.retrofitProvider
        fun getProvider8(_this: AppComponent) = _this.provider8
        fun getApplicationContextModule(_this: AppComponent) = _this.sessionManager
        fun getOkHttpClientProvider(_this: AppComponent) = _this.provider7
        fun getBaseUrlProvider(_this: AppComponent) = _this.provider35
        fun getGsonProvider(_this: AppComponent) = _this.provider36
        fun getStethoInterceptorProvider(_this: AppComponent) = _this.provider8
        fun getAuthenticatorProvider(_this: AppComponent) = _this.provider9
        fun getSessionInterceptorProvider(_this: AppComponent) = _this.provider34
        /**
         * These two delegate to provideRetrofitService and provideRepository below, so each call
         * builds a new object.
         */
        fun createGenericRemoteSource(_this: AppComponent) = provideRetrofitService(_this)
        fun createStartupRemoteDataSource(_this: AppComponent) = provideRepository(_this)
        /** The analytics logger the home state reports to. */
        fun createTracker(_this: AppComponent) = _this.createSessionStore()
        /**
         * Each call makes a new MultiTypeDispatcher over DAO ids 2 and 4. The casts throw
         * ClassCastException if either binding yields another type.
         */
        fun provideRepository(_this: AppComponent): app.cache.sql.MultiTypeDispatcher {
            return app.cache.sql.MultiTypeDispatcher(
                _this.limitConfigurationDaoProvider.get() as app.room.event.LimitConfigurationDao,
                _this.accountDaoProvider.get() as app.room.event.AccountDao
            )
        }
        /**
         * Each call creates a new MeridianAccountApi from the current ApiService and Retrofit
         * bindings. Both casts fail with ClassCastException if a binding's type changes.
         */
        fun provideRetrofitService(_this: AppComponent): MeridianAccountApi {
            return MeridianAccountApi(
                _this.apiServiceProvider.get() as MeridianApiService,
                _this.retrofitProvider.get() as Retrofit
            )
        }
        /**
         * Each call makes a new ResourceHolder over the cached auth repository (id 42).
         */
        fun provideNetworkClient(_this: AppComponent): app.wrapper.ResourceHolder {
            return app.wrapper.ResourceHolder(
                _this.authRepositoryProvider.get() as AuthRepository
            )
        }
    }
}
