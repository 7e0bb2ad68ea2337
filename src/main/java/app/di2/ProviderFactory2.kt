/*
 * Builds every object of the app's dependency graph on demand, choosing what to build from the
 * integer id fixed at construction. Each branch of get pulls what it needs from the shared
 * AppComponent and then constructs one result. It reaches those parts either through the
 * component's providers, casting each value to the expected type, or through its module objects
 * and static helpers. The ids form layers: the Room database and its DAOs, OkHttp clients,
 * Retrofit instances and API interfaces, then local and remote data sources, repositories and
 * state holders built on top of them. The class keeps no state beyond the component and the id, so
 * each get call builds its result again. Ids that read host URLs from ConfigHolder.config need
 * that configuration loaded before they are first requested.
 */
package app.di2

import account.AccountDeviceUseCase
import action.CasinoAction
import android.content.Context
import api.CasinoApi
import api.FileServerApi
import api.CytetoApi
import api.MapsApi
import api.MeridianApi
import api.MeridianAuthenticator
import api.MeridianService
import api.MeridianService2
import app.dispatch2.ServiceDispatcher
import api2.PaymentApi
import api.PaymentProviderApi
import api.SessionInterceptor
import api.StreamApi
import auth.LogoutHandler
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.PaymentProviderConfig
import dagger.internal.Preconditions
import dagger.internal.Provider
import dao.BalanceDao
import dao.BonusDao
import dao.BonusHistoryDao
import dao.CasinoBannerDao
import dao.CasinoCategoryDao
import dao.CasinoFavoriteDao
import app.room.event.CasinoGameDao
import dao.CasinoJackpotDao
import dao.CasinoProviderDao
import dao.CasinoRecentDao
import dao.CasinoTournamentDao
import app.room.event.ConfigurationDao
import dao.EventDao
import dao.FavoriteEventDao
import dao.FavoriteLeagueDao
import dao.FilterDao
import app.room.event.LeagueDao
import dao.LimitDao
import dao.LimitHistoryDao
import dao.LiveDealerDao
import dao.LiveTableDao
import dao.LobbyBannerDao
import dao.LobbyItemDao
import dao.LobbySectionDao
import dao.MarketDao
import app.room.event.NotificationDao
import dao.PaymentDao
import dao.PromotionCategoryDao
import dao.PromotionDao
import dao.RegionDao
import dao.ResultDao
import dao.ResultSportDao
import dao.SearchHistoryDao
import dao.SelectionDao
import app.room.event.SportDao
import app.room.event.TicketDao
import dao.UserDao
import dao.VirtualGameDao
import datasource.AccountRemoteSource
import datasource.DualApiRemoteSource
import datasource.GenericRemoteSource
import datasource.RegistrationRemoteSource
import datasource.RemoteSourceHolder
import di.ModuleProviders
import di.NetworkModule
import feature.CasinoFeature
import interactor.CombinedInteractor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import local.AccountLocalDataSource
import local.AppInfoLocalSource
import local.BonusHistoryLocalDataSource
import local.BonusLocalDataSource
import local.CasinoBannerLocalDataSource
import local.CasinoLocalDataSource
import local.ConfigurationLocalDataSource
import local.ConfigurationMemoryCache
import local.FilterLocalDataSource
import local.LeagueLocalDataSource
import local.LimitsLocalDataSource
import local.LiveCasinoLocalDataSource
import local.LobbyLocalDataSource
import local.LocalDataCleaner
import local.NotificationLocalDataSource
import local.PaymentLocalDataSource
import local.PromotionLocalDataSource
import local.RegistrationLocalDataSource
import local.ResultsLocalDataSource
import local.SearchHistoryLocalDataSource
import local.SportLocalDataSource
import local.TicketLocalDataSource
import local.VirtualGamesLocalDataSource
import network.SportRemoteSource
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import remote.BetBoostRemoteDataSource
import remote.BonusHistoryRemoteDataSource
import remote.BonusRemoteDataSource
import remote.CasinoBannerRemoteDataSource
import api.CasinoRemoteDataSource
import remote.DeviceInfoSource
import remote.LimitsRemoteDataSource
import remote.LobbyRemoteDataSource
import remote.NotificationRemoteDataSource
import remote.PaymentRemoteDataSource
import api.TicketRemoteDataSource
import remote.VirtualGamesRemoteDataSource
import app.cache.flow.AccountRepository
import repository.AuthStateRepository
import app.cache.flow.BraraTroRepository
import repository.BonusHistoryRepository
import repository.BonusRepository
import app.repository.CasinoBannerRepository
import repository.CasinoRepository
import app.cache.flow.ConfigurationRepository
import repository.DeviceRepository
import repository.FavoritesRepository
import repository.FileServerRepository
import repository.FilterRepository
import repository.LeagueRepository
import repository.LimitsRepository
import repository.LiveCasinoRepository
import repository.LobbyRepository
import repository.LocationRepository
import repository.NetworkStateRepository
import repository.NotificationRepository
import repository.PaymentMethodRepository
import repository.PaymentRepository
import repository.PreferencesRepository
import repository.PromotionRepository
import repository.RegistrationRepository
import repository.ResultsRepository
import repository.SearchHistoryRepository
import app.cache.flow.SportRepository
import repository.StartupRepository
import repository.StatisticsRepository
import repository.TicketRepository
import repository.VirtualGamesRepository
import retrofit2.Retrofit
import session.SessionCleaner
import settings.ConfigHolder
import source.StatisticsRemoteSource
import state.CasinoStateHolder
import state.MainStateHolder
import usecase.HomeUseCase

/**
 * Creates the binding with the given [providerId]; ids are grouped by hundreds.
 */
class ProviderFactory2(
    val component: AppComponent,
    val providerId: Int,
) : Provider<Any> {

    /**
     * Dispatch runs in two steps: integer division picks a block of a hundred, then the exact id
     * picks the binding. For example, 137 / 100 = 1 selects the second block and 42 / 100 = 0 the
     * first. Kotlin division truncates toward zero, so -5 / 100 = 0 lands in block 0, matches
     * nothing and throws. Any id outside 0..157 ends in an AssertionError carrying that id.
     */
    override fun get(): Any = when (providerId / 100) {
        // Block 0 has a branch for every id from 0 to 99, so only negative ids from -99 to -1
        // reach its else.
        0 -> when (providerId) {
            // Id 0 hands the whole job to ModuleProviders with the network module, so what the
            // network config holds is decided there.
            0 -> ModuleProviders.provideNetworkConfig(component.networkModule)
            1 -> {
                // The startup repository's two remote sources come from static helpers on
                // AppComponent rather than from component providers.
                val remoteSource = AppComponent.createGenericRemoteSource(component)
                val startupRemoteDataSource = AppComponent.createStartupRemoteDataSource(component)
                StartupRepository(remoteSource, startupRemoteDataSource)
            }
            // Like every DAO branch, this one gets the shared database through
            // meridianDatabaseProvider and asks it for one DAO. The cast throws ClassCastException
            // if that provider yields anything but a MeridianDatabase.
            2 -> ModuleProviders.provideConfigDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // The database is built from the application object that ModuleProviders extracts from
            // the application context module. The branches below reach the database through
            // meridianDatabaseProvider instead of calling this code.
            3 -> ModuleProviders.provideDatabase(component.databaseModule, ModuleProviders.provideApplication(AppComponent.getApplicationContextModule(component)))
            4 -> ModuleProviders.provideCacheDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // The main API interface is generated from the Retrofit behind the component's
            // retrofit provider, so that Retrofit's base URL and converter apply to every call
            // this API makes.
            5 -> ModuleProviders.provideMeridianApi(component.networkModule, AppComponent.getRetrofitProvider(component).get() as Retrofit)
            // The main Retrofit combines a client, a base URL string and Gson, each from its own
            // provider. A provider returning another type makes the matching cast fail here,
            // before any request exists.
            6 -> ModuleProviders.provideRetrofit(
                component.networkModule,
                AppComponent.getOkHttpClientProvider(component).get() as OkHttpClient,
                AppComponent.getBaseUrlProvider(component).get() as String,
                AppComponent.getGsonProvider(component).get() as Gson,
            )
            // Four parts go into the main client: the network module, the Stetho interceptor, a
            // deferred authenticator and the session interceptor. ModuleProviders decides how they
            // are wired.
            7 -> ModuleProviders.provideOkHttpClient(
                component.networkModule,
                AppComponent.getStethoInterceptorProvider(component).get() as StethoInterceptor,
                // Taken through its provider on the first 401: the authenticator's logout path needs
                // the API that this client serves, so building it here would never end.
                okhttp3.Authenticator { route, response -> (AppComponent.getAuthenticatorProvider(component).get() as MeridianAuthenticator).authenticate(route, response) },
                AppComponent.getSessionInterceptorProvider(component).get() as SessionInterceptor,
            )
            8 -> {
                val networkModule = component.networkModule
                // Each get call on id 8 yields a new StethoInterceptor, so two clients receive the
                // same one only if the provider they read hands out a stored instance.
                StethoInterceptor()
            }
            // The authenticator branch assembles a logout chain. LogoutHandler receives the auth
            // state repository, the logout use case and a RemoteSourceHolder, and
            // MeridianAuthenticator receives that handler together with the context.
            9 -> {
                val networkModule = component.networkModule
                val context = component.contextProvider.get() as Context
                val authStateRepository = component.authStateRepositoryProvider.get() as AuthStateRepository
                val accountLocalDataSource = component.accountLocalDataSourceProvider.get() as AccountLocalDataSource
                val paymentLocalDataSource = component.paymentLocalDataSourceProvider.get() as PaymentLocalDataSource
                val ticketLocalDataSource = component.ticketLocalDataSourceProvider.get() as TicketLocalDataSource
                val notificationLocalDataSource = component.notificationLocalDataSourceProvider.get() as NotificationLocalDataSource
                val sportLocalDataSource = component.sportLocalDataSourceProvider.get() as SportLocalDataSource
                val cacheUtils = component.cacheUtils()
                val preferenceStore = component.preferenceStore()
                // The logout use case is kept here only under its SessionCleaner type, so
                // LogoutHandler can use just what that type exposes.
                val sessionCleaner: SessionCleaner = component.logoutUseCase()
                val logoutPreferenceStore = component.preferenceStore()
                val tokenStorage = component.tokenStorage()
                // The holder is created inline from a fixed integer, a preference store and the
                // token storage. Each authenticator built by this branch therefore owns its own
                // holder instead of sharing one from a provider.
                val remoteSourceHolder = RemoteSourceHolder(21, logoutPreferenceStore, tokenStorage)
                val logoutHandler = LogoutHandler(authStateRepository, sessionCleaner, remoteSourceHolder)
                MeridianAuthenticator(context, logoutHandler)
            }
            10 -> {
                val appModule = component.appModule
                // Returns the applicationContext of the application object, so whoever takes this
                // Context binding holds the process-wide context rather than one tied to an
                // activity.
                ModuleProviders.provideApplication(component.applicationContextModule).applicationContext
            }
            // AuthStateRepository has no dependencies. LogoutHandler in id 9 and any other reader
            // share its state only if authStateRepositoryProvider hands all of them the same
            // instance.
            11 -> AuthStateRepository()
            12 -> {
                val userDao = component.userDaoProvider.get() as UserDao
                val balanceDao = component.balanceDaoProvider.get() as BalanceDao
                // The account local source combines the user and balance DAOs, each taken from its
                // own provider rather than from the database directly.
                AccountLocalDataSource(userDao, balanceDao)
            }
            13 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // checkNotNullFromProvides returns its argument unchanged, or throws
                // NullPointerException when the DAO accessor returns null, so no null enters the
                // graph. The same guard wraps every single-DAO branch below.
                Preconditions.checkNotNullFromProvides(database.userDao())
            }
            14 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.balanceDao())
            }
            15 -> {
                val paymentDao = component.paymentDaoProvider.get() as PaymentDao
                val ioDispatcher = component.ioDispatcherProvider.get() as CoroutineDispatcher
                // Payment local data receives its coroutine dispatcher from ioDispatcherProvider,
                // so which dispatcher it uses is chosen outside the class.
                PaymentLocalDataSource(paymentDao, ioDispatcher)
            }
            16 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.paymentDao())
            }
            17 -> {
                val appModule = component.appModule
                // Dispatchers.IO is one shared object in kotlinx.coroutines, so each call of this
                // branch returns the same dispatcher and the null guard cannot trip.
                Preconditions.checkNotNullFromProvides(Dispatchers.IO)
            }
            18 -> {
                val ticketDao = component.ticketDaoProvider.get() as app.room.event.TicketItemDao
                // This cast requires ticketDaoProvider to yield an app.room.event.TicketItemDao;
                // any other type throws ClassCastException before TicketLocalDataSource is built.
                TicketLocalDataSource(ticketDao)
            }
            19 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.ticketItemDao())
            }
            20 -> {
                val notificationDao = component.notificationDaoProvider.get() as NotificationDao
                // Notification local data wraps a single NotificationDao from its provider.
                NotificationLocalDataSource(notificationDao)
            }
            21 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.notificationDao())
            }
            22 -> {
                val sportDao = component.sportDaoProvider.get() as SportDao
                val regionDao = component.regionDaoProvider.get() as RegionDao
                val leagueDao = component.leagueDaoProvider.get() as LeagueDao
                val eventDao = component.eventDaoProvider.get() as EventDao
                val marketDao = component.marketDaoProvider.get() as MarketDao
                val selectionDao = component.selectionDaoProvider.get() as SelectionDao
                // SportLocalDataSource takes the bet DAO straight from the database and the event
                // DAO from eventDaoProvider.
                SportLocalDataSource((component.meridianDatabaseProvider.get() as MeridianDatabase).betDao(), eventDao)
            }
            23 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // Ids 23 to 28 each return one sport-related DAO, in this order: sports, regions,
                // leagues, events, markets and selections.
                Preconditions.checkNotNullFromProvides(database.sportDao())
            }
            24 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.regionDao())
            }
            25 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.leagueDao())
            }
            26 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.eventDao())
            }
            27 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.marketDao())
            }
            28 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.selectionDao())
            }
            29 -> {
                val favoriteEventDao = component.favoriteEventDaoProvider.get() as FavoriteEventDao
                val favoriteLeagueDao = component.favoriteLeagueDaoProvider.get() as FavoriteLeagueDao
                val favoritesSource = Q1_2(favoriteEventDao, favoriteLeagueDao)
                // FavoritesRepository is built from oracleAnalyticsDao, read directly off the
                // database.
                FavoritesRepository((component.meridianDatabaseProvider.get() as MeridianDatabase).oracleAnalyticsDao())
            }
            30 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // Ids 30 and 31 return the favorite event and favorite league DAOs.
                Preconditions.checkNotNullFromProvides(database.favoriteEventDao())
            }
            31 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.favoriteLeagueDao())
            }
            32 -> {
                val appModule = component.appModule
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android
                // returns the same SharedPreferences object for the same name within a process, so
                // repeated calls share state.
                val sharedPreferences = ModuleProviders.provideApplication(component.applicationContextModule)
                    .getSharedPreferences("com.meridian.preference.general", 0)
                sharedPreferences
            }
            33 -> {
                val appModule = component.appModule
                // A separate file name keeps biometric settings apart from the general preferences
                // of id 32, so clearing one file leaves the other intact.
                val sharedPreferences = ModuleProviders.provideApplication(component.applicationContextModule)
                    .getSharedPreferences("biometric_prefs", 0)
                sharedPreferences
            }
            34 -> {
                val networkModule = component.networkModule
                val context = component.contextProvider.get() as Context
                // The session interceptor needs only a Context. Ids 48 and 82 add it to their
                // clients with addInterceptor, and id 7 passes it to ModuleProviders.
                SessionInterceptor(context)
            }
            35 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                // Reading ConfigHolder.config here means the configuration must be loaded before
                // the first request for this binding. When it is null the branch throws
                // RuntimeException with the message Configuration fail! and produces no URL.
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                // A loaded config whose hostUrl is null still fails, through the
                // NullPointerException from checkNotNullFromProvides, so both the config and this
                // field must be present.
                Preconditions.checkNotNullFromProvides(config.hostUrl)
            }
            36 -> {
                val networkModule = component.networkModule
                // Gson is created with default settings, with no type adapters and no naming
                // policy. Every Retrofit this class builds through gsonProvider parses JSON with
                // whatever that provider returns.
                GsonBuilder().create()
            }
            37 -> {
                val configurationLocalDataSource = component.configurationLocalDataSourceProvider.get() as ConfigurationLocalDataSource
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // The configuration remote source is a ServiceDispatcher over the main API and the
                // main Retrofit. ConfigurationRepository receives it first and the local source
                // second.
                val configurationRemoteSource = ServiceDispatcher(meridianApi, retrofit)
                val configurationMemoryCache = component.configurationMemoryCacheProvider.get() as ConfigurationMemoryCache
                ConfigurationRepository(configurationRemoteSource, configurationLocalDataSource)
            }
            38 -> {
                // ConfigurationLocalDataSource gets six DAOs read off the database inside let, in
                // this order: initial configuration, bank accounts, misc, limits, casino
                // navigation and config.
                val configurationDao = component.configurationDaoProvider.get() as ConfigurationDao
                (component.meridianDatabaseProvider.get() as MeridianDatabase).let { ConfigurationLocalDataSource(it.initialConfigurationDao(), it.bankAccountDao(), it.miscDao(), it.limitsDao(), it.casinoNavigationDao(), it.configDao()) }
            }
            39 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // LobbyLocalDataSource in id 144 also takes a ConfigurationDao, through
                // configurationDaoProvider.
                Preconditions.checkNotNullFromProvides(database.configurationDao())
            }
            // ConfigurationMemoryCache has no dependencies. Readers share one cache only if their
            // provider returns a stored instance.
            40 -> ConfigurationMemoryCache()
            41 -> {
                val databaseModule = component.databaseModule
                val preferenceStore = component.preferenceStore()
                // PreferencesRepository wraps the component's preference store, which ids 9, 85
                // and 137 also read through preferenceStore().
                PreferencesRepository(preferenceStore)
            }
            42 -> {
                val deviceInfoSource = component.deviceInfoSourceProvider.get() as DeviceInfoSource
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                // AppInfoLocalSource is built inline from the application object, so each
                // DeviceRepository made here gets its own. The DeviceInfoSource comes from a
                // provider.
                val appInfoLocalSource = AppInfoLocalSource(application)
                DeviceRepository(deviceInfoSource, appInfoLocalSource)
            }
            43 -> {
                val context = component.contextProvider.get() as Context
                // DeviceInfoSource needs only a Context.
                DeviceInfoSource(context)
            }
            44 -> {
                val databaseModule = component.databaseModule
                val casinoBannerRemoteDataSource = component.casinoBannerRemoteDataSourceProvider.get() as CasinoBannerRemoteDataSource
                val casinoBannerLocalDataSource = component.casinoBannerLocalDataSourceProvider.get() as CasinoBannerLocalDataSource
                casinoBannerLocalDataSource
            }
            45 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                CasinoBannerRemoteDataSource(casinoApi, retrofit)
            }
            46 -> {
                val networkModule = component.networkModule
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                // retrofit.create returns a proxy whose methods are the CasinoApi endpoints. They
                // resolve against the casino Retrofit's base URL, not the main one.
                retrofit.create(CasinoApi::class.java)
            }
            47 -> {
                val networkModule = component.networkModule
                val client = component.casinoOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.casinoBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                // The casino Retrofit comes from NetworkModule.createRetrofit with the casino
                // client, the casino base URL and shared Gson. Ids 68, 81, 90 and 131 use the same
                // helper with their own client and URL provider, and ids 65 and 127 pass a fixed
                // URL.
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            48 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val sessionInterceptor = component.sessionInterceptorProvider.get() as SessionInterceptor
                // Taken through its provider on the first 401, as for the main client (id 7).
                val authenticator = okhttp3.Authenticator { route, response -> (component.meridianAuthenticatorProvider.get() as MeridianAuthenticator).authenticate(route, response) }
                // Among the clients this class builds itself, only this one carries both the
                // session interceptor and an authenticator. It uses 15 second limits.
                val builder = OkHttpClient.Builder()
                // addInterceptor registers an application interceptor, which OkHttp runs once per
                // call, before retries and redirects. The session interceptor therefore sees each
                // logical request once.
                builder.addInterceptor(sessionInterceptor)
                // OkHttp calls the authenticator after a 401 response. If it returns a request,
                // the call is retried with that request; if it returns null, the 401 goes back to
                // the caller.
                builder.authenticator(authenticator)
                val unit = TimeUnit.SECONDS
                // Each limit is set separately, so 15L with TimeUnit.SECONDS gives 15 seconds to
                // connect, 15 for each read and 15 for each write. In OkHttp a zero value would
                // mean no timeout.
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            49 -> {
                val networkModule = component.networkModule
                val cacheDir = ModuleProviders.provideApplication(component.applicationContextModule).cacheDir
                // The cache lives in the app's cache directory, limited to 10485760 bytes, which
                // is 10 × 1024 × 1024, or 10 MiB. Android may clear that directory when storage
                // runs low, so cached responses can disappear at any time.
                Cache(cacheDir, 10485760L)
            }
            50 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                // The casino host follows the same rule as the main host: no config gives
                // RuntimeException, and a null casinoHostUrl gives NullPointerException.
                Preconditions.checkNotNullFromProvides(config.casinoHostUrl)
            }
            51 -> {
                val casinoBannerDao = component.casinoBannerDaoProvider.get() as CasinoBannerDao
                // Casino banner local data wraps a single CasinoBannerDao from its provider.
                CasinoBannerLocalDataSource(casinoBannerDao)
            }
            52 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoBannerDao())
            }
            53 -> {
                val casinoRemoteDataSource = component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
                val casinoLocalDataSource = component.casinoLocalDataSourceProvider.get() as CasinoLocalDataSource
                // CasinoRepository takes remote first and local second, the reverse of the bonus,
                // limits and ticket repositories, so each call must follow its own constructor's
                // order.
                CasinoRepository(casinoRemoteDataSource, casinoLocalDataSource)
            }
            54 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoApi
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                // Casino remote data pairs the casino API with the casino Retrofit.
                // LiveCasinoRepository in id 75 and HomeCasinoRepository in id 152 also read
                // CasinoRemoteDataSource through casinoRemoteDataSourceProvider.
                CasinoRemoteDataSource(casinoApi, retrofit)
            }
            55 -> {
                val casinoGameDao = component.casinoGameDaoProvider.get() as CasinoGameDao
                val casinoCategoryDao = component.casinoCategoryDaoProvider.get() as CasinoCategoryDao
                val casinoProviderDao = component.casinoProviderDaoProvider.get() as CasinoProviderDao
                val casinoFavoriteDao = component.casinoFavoriteDaoProvider.get() as CasinoFavoriteDao
                val casinoRecentDao = component.casinoRecentDaoProvider.get() as CasinoRecentDao
                val casinoJackpotDao = component.casinoJackpotDaoProvider.get() as CasinoJackpotDao
                val casinoTournamentDao = component.casinoTournamentDaoProvider.get() as CasinoTournamentDao
                // The constructor takes the DAOs in this order: provider, category, game,
                // favorite, recent, jackpot, tournament. That differs from the order they are
                // fetched above, which only sets the order in which the providers run.
                CasinoLocalDataSource(
                    casinoProviderDao,
                    casinoCategoryDao,
                    casinoGameDao,
                    casinoFavoriteDao,
                    casinoRecentDao,
                    casinoJackpotDao,
                    casinoTournamentDao,
                )
            }
            56 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // Ids 56 to 62 each return one casino DAO: games, categories, providers,
                // favorites, recents, jackpots and tournaments.
                Preconditions.checkNotNullFromProvides(database.casinoGameDao())
            }
            57 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoCategoryDao())
            }
            58 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoProviderDao())
            }
            59 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoFavoriteDao())
            }
            60 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoRecentDao())
            }
            61 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoJackpotDao())
            }
            62 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoTournamentDao())
            }
            63 -> {
                val databaseModule = component.databaseModule
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val cytetoApi = component.cytetoApiProvider.get() as CytetoApi
                val streamApi = component.streamApiProvider.get() as StreamApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // The account remote source spans three interfaces, MeridianApi, CytetoApi and
                // StreamApi, and also receives the main Retrofit. It is built inline, so each
                // AccountRepository made here has its own.
                val accountRemoteSource = AccountRemoteSource(meridianApi, cytetoApi, streamApi, retrofit)
                val accountLocalDataSource = component.accountLocalDataSourceProvider.get() as AccountLocalDataSource
                AccountRepository(accountRemoteSource, accountLocalDataSource)
            }
            64 -> {
                val networkModule = component.networkModule
                val retrofit = component.cytetoRetrofitProvider.get() as Retrofit
                // CytetoApi is generated from cytetoRetrofitProvider's Retrofit, so its calls go
                // to that Retrofit's fixed base URL.
                retrofit.create(CytetoApi::class.java)
            }
            65 -> {
                val networkModule = component.networkModule
                val gson = component.gsonProvider.get() as Gson
                val client = component.cytetoOkHttpClientProvider.get() as OkHttpClient
                // Unlike the casino, stream and payment Retrofits, this one has its base URL as a
                // literal, so no configuration value changes it.
                NetworkModule.createRetrofit(client, "https://stage.cyteto.com/auth/", gson)
            }
            66 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val builder = OkHttpClient.Builder()
                // This client keeps responses in the shared disk cache and allows 30 seconds each
                // to connect, read and write, twice the casino client's limits. It adds neither
                // the session interceptor nor an authenticator.
                builder.cache(cache)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.writeTimeout(30L, unit)
                builder.build()
            }
            67 -> {
                val networkModule = component.networkModule
                val retrofit = component.streamRetrofitProvider.get() as Retrofit
                // StreamApi comes from the stream Retrofit. AccountRemoteSource in id 63 and the
                // file server source in id 88 both take it.
                retrofit.create(StreamApi::class.java)
            }
            68 -> {
                val networkModule = component.networkModule
                val client = component.streamOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.streamBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                // The stream Retrofit combines the stream client, the stream base URL and shared
                // Gson.
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            69 -> {
                val networkModule = component.networkModule
                component.stethoInterceptorProvider.get() as StethoInterceptor
                // This client uses 15 second timeouts and OkHttp defaults otherwise. There is no
                // cache or authenticator; its one interceptor sends the match tracker's check to the
                // host setting, when there is one.
                val builder = OkHttpClient.Builder()
                // The interceptor reads ConfigHolder.config on every request, not once when the
                // client is built, so a config loaded or changed later applies from the next call.
                builder.addInterceptor { chain ->
                    val request = chain.request()
                    // toHttpUrlOrNull returns null for an absent setting or for a string that is
                    // not a valid http or https URL. In both cases requests pass through
                    // unchanged.
                    val host = ConfigHolder.config?.matchTrackerHostUrl?.toHttpUrlOrNull()
                    // Only requests to the fixed match tracker host are redirected, and their
                    // path, query, headers and body stay as they were. For example, a setting with
                    // scheme https and no explicit port makes HttpUrl report port 443, so a
                    // request sent over http on port 80 moves to https on 443.
                    chain.proceed(if (host == null || request.url.host != "mc.sportsbook.example") request
                        else request.newBuilder().url(request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()).build())
                }
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            70 -> {
                val networkModule = component.networkModule
                // When the config is absent or has no streamHostUrl, the stream base URL falls
                // back to a built-in address instead of throwing, as the main, casino and payment
                // hosts do.
                ConfigHolder.config?.streamHostUrl ?: "https://stream.bookmaker.example/"
            }
            71 -> {
                val casinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                // Each CasinoAction gets its own call to casinoRepositoryProvider and its own
                // integer. CasinoStateHolder receives them in the order built.
                val firstAction = CasinoAction(casinoRepository, 7)
                val secondCasinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val secondAction = CasinoAction(secondCasinoRepository, 8)
                CasinoStateHolder(firstAction, secondAction)
            }
            72 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // SportRemoteSource is built inline from the main API and Retrofit, while the
                // local side comes from sportLocalDataSourceProvider.
                val sportRemoteSource = SportRemoteSource(meridianApi, retrofit)
                val sportLocalDataSource = component.sportLocalDataSourceProvider.get() as SportLocalDataSource
                SportRepository(sportRemoteSource, sportLocalDataSource)
            }
            73 -> {
                val ticketLocalDataSource = component.ticketLocalDataSourceProvider.get() as TicketLocalDataSource
                val ticketRemoteDataSource = component.ticketRemoteDataSourceProvider.get() as TicketRemoteDataSource
                // TicketRepository takes local first and remote second.
                TicketRepository(ticketLocalDataSource, ticketRemoteDataSource)
            }
            74 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Ids 74, 87, 102, 104, 111, 123 and 148 build their remote sources from the same
                // pair: the main API and the main Retrofit.
                TicketRemoteDataSource(meridianApi, retrofit)
            }
            75 -> {
                val liveCasinoLocalDataSource = component.liveCasinoLocalDataSourceProvider.get() as LiveCasinoLocalDataSource
                val casinoRemoteDataSource = component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
                // LiveCasinoRepository pairs its local live data with the general casino remote
                // source, not a live-specific one.
                LiveCasinoRepository(liveCasinoLocalDataSource, casinoRemoteDataSource)
            }
            76 -> {
                val liveTableDao = component.liveTableDaoProvider.get() as LiveTableDao
                val liveDealerDao = component.liveDealerDaoProvider.get() as LiveDealerDao
                // LiveCasinoLocalDataSource combines the live table and live dealer DAOs, the
                // types ids 77 and 78 read off the database.
                LiveCasinoLocalDataSource(liveTableDao, liveDealerDao)
            }
            77 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.liveTableDao())
            }
            78 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.liveDealerDao())
            }
            79 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val paymentApi = component.paymentApiProvider.get() as PaymentApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val remoteSource = DualApiRemoteSource(meridianApi, paymentApi, retrofit)
                component.paymentRepositoryProvider.get()
            }
            80 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                // PaymentApi comes from the payment Retrofit, and PaymentRemoteDataSource in id
                // 125 takes it.
                retrofit.create(PaymentApi::class.java)
            }
            81 -> {
                val networkModule = component.networkModule
                val client = component.paymentOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.paymentBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                // The payment Retrofit combines the payment client, the payment base URL and
                // shared Gson.
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            82 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val sessionInterceptor = component.sessionInterceptorProvider.get() as SessionInterceptor
                val builder = OkHttpClient.Builder()
                // The payment client combines the shared cache, the session interceptor and 30
                // second limits. It has no authenticator, so OkHttp hands a 401 from this host
                // straight back to the caller.
                builder.cache(cache)
                builder.addInterceptor(sessionInterceptor)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.writeTimeout(30L, unit)
                builder.build()
            }
            83 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                // The payment host follows the main host's rule: no config gives RuntimeException,
                // and a null paymentHostUrl gives NullPointerException.
                Preconditions.checkNotNullFromProvides(config.paymentHostUrl)
            }
            84 -> {
                val bonusLocalDataSource = component.bonusLocalDataSourceProvider.get() as BonusLocalDataSource
                val bonusRemoteDataSource = component.bonusRemoteDataSourceProvider.get() as BonusRemoteDataSource
                // BonusRepository takes local first and remote second.
                BonusRepository(bonusLocalDataSource, bonusRemoteDataSource)
            }
            85 -> {
                val bonusDao = component.bonusDaoProvider.get() as BonusDao
                val preferenceStore = component.preferenceStore()
                // BonusLocalDataSource takes the preference store alongside its DAO.
                BonusLocalDataSource(bonusDao, preferenceStore)
            }
            86 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.bonusDao())
            }
            87 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                BonusRemoteDataSource(meridianApi, retrofit)
            }
            88 -> {
                val fileServerApi = component.fileServerApiProvider.get() as FileServerApi
                val streamApi = component.streamApiProvider.get() as StreamApi
                val retrofit = component.streamRetrofitProvider.get() as Retrofit
                // The file server remote source pairs FileServerApi with StreamApi and receives
                // the stream Retrofit.
                val remoteSource = DualApiRemoteSource(fileServerApi, streamApi, retrofit)
                FileServerRepository(remoteSource)
            }
            89 -> {
                val networkModule = component.networkModule
                val retrofit = component.fileServerRetrofitProvider.get() as Retrofit
                // FileServerApi comes from fileServerRetrofitProvider's Retrofit.
                retrofit.create(FileServerApi::class.java)
            }
            90 -> {
                val networkModule = component.networkModule
                val client = component.fileServerOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.fileServerBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            91 -> {
                val networkModule = component.networkModule
                component.stethoInterceptorProvider.get() as StethoInterceptor
                // The file server client has 15 second limits and no cache, interceptor or
                // authenticator.
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            // The file server base URL is a constant; unlike ids 70 and 133, no configuration
            // value replaces it.
            92 -> {
                val networkModule = component.networkModule
                "https://ftp.bookmaker.example/"
            }
            93 -> {
                val searchHistoryLocalDataSource = component.searchHistoryLocalDataSourceProvider.get() as SearchHistoryLocalDataSource
                // SearchHistoryRepository gets only a local source in this branch.
                SearchHistoryRepository(searchHistoryLocalDataSource)
            }
            94 -> {
                val searchHistoryDao = component.searchHistoryDaoProvider.get() as SearchHistoryDao
                // Search history local data wraps one DAO from searchHistoryDaoProvider.
                SearchHistoryLocalDataSource(searchHistoryDao)
            }
            95 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.searchHistoryDao())
            }
            96 -> {
                val filterLocalDataSource = component.filterLocalDataSourceProvider.get() as FilterLocalDataSource
                // FilterRepository likewise gets only a local source here.
                FilterRepository(filterLocalDataSource)
            }
            97 -> {
                val filterDao = component.filterDaoProvider.get() as FilterDao
                FilterLocalDataSource(filterDao)
            }
            98 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.filterDao())
            }
            99 -> {
                val bonusHistoryLocalDataSource = component.bonusHistoryLocalDataSourceProvider.get() as BonusHistoryLocalDataSource
                val bonusHistoryRemoteDataSource = component.bonusHistoryRemoteDataSourceProvider.get() as BonusHistoryRemoteDataSource
                // BonusHistoryRepository takes local first and remote second.
                BonusHistoryRepository(bonusHistoryLocalDataSource, bonusHistoryRemoteDataSource)
            }
            else -> throw AssertionError(providerId)
        }
        // Block 1 holds ids 100 to 157. Ids 158 to 199 also land here and reach the inner else.
        1 -> when (providerId) {
            100 -> {
                val bonusHistoryDao = component.bonusHistoryDaoProvider.get() as BonusHistoryDao
                val bonusDao = component.bonusDaoProvider.get() as BonusDao
                // Bonus history local data reads the history DAO and also a BonusDao, the same DAO
                // type that BonusLocalDataSource in id 85 takes.
                BonusHistoryLocalDataSource(bonusHistoryDao, bonusDao)
            }
            101 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.bonusHistoryDao())
            }
            102 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                BonusHistoryRemoteDataSource(meridianApi, retrofit)
            }
            103 -> {
                val databaseModule = component.databaseModule
                val braraTroRemoteDataSource = component.braraTroRemoteDataSourceProvider.get() as BetBoostRemoteDataSource
                // braraTroRemoteDataSourceProvider is cast to BetBoostRemoteDataSource, the type
                // id 104 builds. The repository also receives component.braraTroService().
                BraraTroRepository(braraTroRemoteDataSource, component.braraTroService())
            }
            104 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                BetBoostRemoteDataSource(meridianApi, retrofit)
            }
            105 -> {
                val databaseModule = component.databaseModule
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val registrationRemoteSource = RegistrationRemoteSource(meridianApi, retrofit)
                val registrationLocalDataSource = component.registrationLocalDataSourceProvider.get() as RegistrationLocalDataSource
                // RegistrationRepository gets an inline RegistrationRemoteSource over the main API
                // and Retrofit, and its local source from a provider.
                RegistrationRepository(registrationRemoteSource, registrationLocalDataSource)
            }
            106 -> {
                val userDao = component.userDaoProvider.get() as UserDao
                // Registration local data takes UserDao through userDaoProvider, as
                // AccountLocalDataSource does in id 12.
                RegistrationLocalDataSource(userDao)
            }
            107 -> {
                val limitsLocalDataSource = component.limitsLocalDataSourceProvider.get() as LimitsLocalDataSource
                val limitsRemoteDataSource = component.limitsRemoteDataSourceProvider.get() as LimitsRemoteDataSource
                LimitsRepository(limitsLocalDataSource, limitsRemoteDataSource)
            }
            108 -> {
                val limitDao = component.limitDaoProvider.get() as LimitDao
                val limitHistoryDao = component.limitHistoryDaoProvider.get() as LimitHistoryDao
                // LimitsLocalDataSource combines the limit and limit history DAOs.
                LimitsLocalDataSource(limitDao, limitHistoryDao)
            }
            109 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.limitDao())
            }
            110 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.limitHistoryDao())
            }
            111 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                LimitsRemoteDataSource(meridianApi, retrofit)
            }
            112 -> {
                val promotionLocalDataSource = component.promotionLocalDataSourceProvider.get() as PromotionLocalDataSource
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // The promotion remote side is a MeridianService over the main API and Retrofit,
                // built inline and stored as remoteSourceHolder. PromotionRepository takes the
                // local source first.
                val remoteSourceHolder = MeridianService(meridianApi, retrofit)
                PromotionRepository(promotionLocalDataSource, remoteSourceHolder)
            }
            113 -> {
                val promotionDao = component.promotionDaoProvider.get() as PromotionDao
                val promotionCategoryDao = component.promotionCategoryDaoProvider.get() as PromotionCategoryDao
                // PromotionLocalDataSource combines the promotion and promotion category DAOs.
                PromotionLocalDataSource(promotionDao, promotionCategoryDao)
            }
            114 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.promotionDao())
            }
            115 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.promotionCategoryDao())
            }
            116 -> {
                val resultsLocalDataSource = component.resultsLocalDataSourceProvider.get() as ResultsLocalDataSource
                // ResultsRepository gets only a local source in this branch.
                ResultsRepository(resultsLocalDataSource)
            }
            117 -> {
                val resultDao = component.resultDaoProvider.get() as ResultDao
                val resultSportDao = component.resultSportDaoProvider.get() as ResultSportDao
                // ResultsLocalDataSource combines the result and result sport DAOs, the types ids
                // 118 and 119 return.
                ResultsLocalDataSource(resultDao, resultSportDao)
            }
            118 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.resultDao())
            }
            119 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.resultSportDao())
            }
            120 -> {
                val leagueLocalDataSource = component.leagueLocalDataSourceProvider.get() as LeagueLocalDataSource
                // LeagueRepository pairs its local source from a provider with the remote source
                // from component.leagueRemoteSource().
                LeagueRepository(leagueLocalDataSource, component.leagueRemoteSource())
            }
            // LeagueLocalDataSource takes leagueStatementDao and sportDao straight from the
            // database inside let.
            121 -> {
                val leagueDao = component.leagueDaoProvider.get() as LeagueDao
                (component.meridianDatabaseProvider.get() as MeridianDatabase).let { LeagueLocalDataSource(it.leagueStatementDao(), it.sportDao()) }
            }
            122 -> {
                val notificationRemoteDataSource = component.notificationRemoteDataSourceProvider.get() as NotificationRemoteDataSource
                val notificationLocalDataSource = component.notificationLocalDataSourceProvider.get() as NotificationLocalDataSource
                // NotificationRepository takes remote first and local second.
                NotificationRepository(notificationRemoteDataSource, notificationLocalDataSource)
            }
            123 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                NotificationRemoteDataSource(meridianApi, retrofit)
            }
            124 -> {
                val paymentLocalDataSource = component.paymentLocalDataSourceProvider.get() as PaymentLocalDataSource
                val paymentRemoteDataSource = component.paymentRemoteDataSourceProvider.get() as PaymentRemoteDataSource
                // PaymentRepository takes local first and remote second.
                PaymentRepository(paymentLocalDataSource, paymentRemoteDataSource)
            }
            125 -> {
                val paymentApi = component.paymentApiProvider.get() as PaymentApi
                val paymentProviderApi = component.paymentProviderApiProvider.get() as PaymentProviderApi
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                // PaymentRemoteDataSource spans PaymentApi and PaymentProviderApi, and receives
                // the payment Retrofit.
                PaymentRemoteDataSource(paymentApi, paymentProviderApi, retrofit)
            }
            126 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentProviderRetrofitProvider.get() as Retrofit
                // PaymentProviderApi comes from paymentProviderRetrofitProvider's Retrofit.
                retrofit.create(PaymentProviderApi::class.java)
            }
            127 -> {
                val networkModule = component.networkModule
                val gson = component.gsonProvider.get() as Gson
                val client = component.paymentProviderOkHttpClientProvider.get() as OkHttpClient
                // The payment provider base URL is the constant PaymentProviderConfig.BASE_URL, so
                // configuration never changes it.
                NetworkModule.createRetrofit(client, PaymentProviderConfig.BASE_URL, gson)
            }
            128 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val builder = OkHttpClient.Builder()
                // The payment provider client uses the shared cache with 30 second limits, and has
                // no session interceptor or authenticator.
                builder.cache(cache)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.writeTimeout(30L, unit)
                builder.build()
            }
            129 -> {
                val databaseModule = component.databaseModule
                val mapsApi = component.mapsApiProvider.get() as MapsApi
                val retrofit = component.mapsRetrofitProvider.get() as Retrofit
                val remoteSource = GenericRemoteSource(mapsApi, retrofit)
                // LocationRepository wraps a GenericRemoteSource over MapsApi and the maps
                // Retrofit, built inline.
                LocationRepository(remoteSource)
            }
            130 -> {
                val networkModule = component.networkModule
                val retrofit = component.mapsRetrofitProvider.get() as Retrofit
                // MapsApi comes from mapsRetrofitProvider's Retrofit.
                retrofit.create(MapsApi::class.java)
            }
            131 -> {
                val networkModule = component.networkModule
                val client = component.mapsOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.mapsBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            132 -> {
                val networkModule = component.networkModule
                component.stethoInterceptorProvider.get() as StethoInterceptor
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                // The maps client has 15 second limits and no cache, interceptor or authenticator.
                builder.build()
            }
            133 -> {
                val networkModule = component.networkModule
                // When the config is absent or has no mapsHostUrl, the maps base URL falls back to
                // a built-in address.
                ConfigHolder.config?.mapsHostUrl ?: "https://maps.googleapis.com/maps/api/"
            }
            134 -> {
                val networkModule = component.networkModule
                // NetworkStateRepository takes no arguments.
                NetworkStateRepository()
            }
            135 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // Id 135 returns the transaction DAO under the same null guard.
                Preconditions.checkNotNullFromProvides(database.transactionDao())
            }
            136 -> {
                // Building MainStateHolder nests several objects. AccountDeviceUseCase joins the
                // account and device repositories, CasinoFeature wraps a casino repository, and a
                // CombinedInteractor joins the live casino and sport repositories. HomeUseCase
                // takes all of these.
                val companion = MainStateHolder.Companion
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                val casinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val accountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val deviceRepository = component.deviceRepositoryProvider.get() as DeviceRepository
                val accountDeviceUseCase = AccountDeviceUseCase(accountRepository, deviceRepository)
                // The casino repository provider is asked a second time for CasinoFeature. The two
                // values are one object only if that provider returns a stored instance, and the
                // same holds for the two account repository reads.
                val featureCasinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val casinoFeature = CasinoFeature(featureCasinoRepository)
                val liveCasinoRepository = component.liveCasinoRepositoryProvider.get() as LiveCasinoRepository
                val sportRepository = component.sportRepositoryProvider.get() as SportRepository
                // CombinedInteractor is used twice: first over the live casino and sport
                // repositories, then over HomeUseCase and the account repository. The home
                // interactor thus wraps a use case that itself holds the first interactor.
                val sportInteractor = CombinedInteractor(liveCasinoRepository, sportRepository)
                val homeUseCase = HomeUseCase(casinoRepository, accountDeviceUseCase, casinoFeature, sportInteractor)
                val homeAccountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val homeInteractor = CombinedInteractor(homeUseCase, homeAccountRepository)
                val tracker = AppComponent.createTracker(component)
                // MainStateHolder receives the application object, the home interactor and a
                // tracker from the static AppComponent.createTracker.
                MainStateHolder(application, homeInteractor, tracker)
            }
            137 -> {
                val context = component.contextProvider.get() as Context
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val preferenceStore = component.preferenceStore()
                // LocalDataCleaner receives the whole database rather than single DAOs, together
                // with the context and the preference store.
                LocalDataCleaner(context, database, preferenceStore)
            }
            138 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val statisticsRemoteSource = StatisticsRemoteSource(meridianApi, retrofit)
                // StatisticsRepository wraps an inline StatisticsRemoteSource over the main API
                // and Retrofit.
                StatisticsRepository(statisticsRemoteSource)
            }
            139 -> {
                val databaseModule = component.databaseModule
                val jalsaNoLocalDataSource = component.jalsaNoLocalDataSourceProvider.get() as VirtualGamesLocalDataSource
                val jalsaNoRemoteDataSource = component.jalsaNoRemoteDataSourceProvider.get() as VirtualGamesRemoteDataSource
                // VirtualGamesRepository takes local first and remote second, both from providers
                // named jalsaNo.
                VirtualGamesRepository(jalsaNoLocalDataSource, jalsaNoRemoteDataSource)
            }
            140 -> {
                val virtualGameDao = component.virtualGameDaoProvider.get() as VirtualGameDao
                // VirtualGamesLocalDataSource wraps one VirtualGameDao.
                VirtualGamesLocalDataSource(virtualGameDao)
            }
            141 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.virtualGameDao())
            }
            142 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoApi
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                // VirtualGamesRemoteDataSource goes through the casino API and the casino
                // Retrofit.
                VirtualGamesRemoteDataSource(casinoApi, retrofit)
            }
            143 -> {
                val lobbyLocalDataSource = component.lobbyLocalDataSourceProvider.get() as LobbyLocalDataSource
                val lobbyRemoteDataSource = component.lobbyRemoteDataSourceProvider.get() as LobbyRemoteDataSource
                // LobbyRepository takes local first and remote second.
                LobbyRepository(lobbyLocalDataSource, lobbyRemoteDataSource)
            }
            144 -> {
                val configurationDao = component.configurationDaoProvider.get() as ConfigurationDao
                val lobbySectionDao = component.lobbySectionDaoProvider.get() as LobbySectionDao
                val lobbyItemDao = component.lobbyItemDaoProvider.get() as LobbyItemDao
                val lobbyBannerDao = component.lobbyBannerDaoProvider.get() as LobbyBannerDao
                // LobbyLocalDataSource combines ConfigurationDao with the section, item and banner
                // DAOs that ids 145 to 147 read off the database.
                LobbyLocalDataSource(configurationDao, lobbySectionDao, lobbyItemDao, lobbyBannerDao)
            }
            145 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.lobbySectionDao())
            }
            146 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.lobbyItemDao())
            }
            147 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.lobbyBannerDao())
            }
            148 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Lobby remote data uses the main API and the main Retrofit.
                LobbyRemoteDataSource(meridianApi, retrofit)
            }
            // Repositories the screens read that have no earlier id: one instance each.
            149 -> {
                // From id 149 on, branches read DAOs straight off the database and build both
                // layers inline: an app.repository class as the local part, wrapped by an
                // app.cache.flow class.
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val eventLocalDataSource = app.repository.EventRepository(database.eventDao(), component.preferenceStore())
                // The local event part gets the event DAO and the preference store. The outer
                // EventRepository adds component.sportsRemoteSource().
                app.cache.flow.EventRepository(eventLocalDataSource, component.sportsRemoteSource())
            }
            150 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // GameGroupRepository wraps a local part built over gameGroupDao.
                app.cache.flow.GameGroupRepository(app.repository.GameGroupRepository(database.gameGroupDao()))
            }
            151 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // GameRepository gets three parts: an insert repository over ticketDao, a
                // GameRemoteDataSource over the main API and Retrofit, and a PellaDexStore built
                // with no arguments, so each GameRepository made here has its own store.
                app.cache.flow.GameRepository(
                    app.repository.GameInsertRepository(database.ticketDao()),
                    api.GameRemoteDataSource(component.meridianApiProvider.get() as MeridianApi, component.retrofitProvider.get() as Retrofit),
                    app.repository.PellaDexStore(),
                )
            }
            152 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // The local HomeCasinoRepository takes ticketQueries and ticketDao2. The outer one
                // adds the casino remote source from its provider.
                val homeCasinoLocalDataSource = app.repository.HomeCasinoRepository(database.ticketQueries(), database.ticketDao2())
                app.cache.flow.HomeCasinoRepository(homeCasinoLocalDataSource, component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource)
            }
            153 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // MenuRepository wraps NavigationRepository over miscDao, the same accessor that
                // ConfigurationLocalDataSource receives in id 38.
                app.cache.flow.MenuRepository(app.repository.NavigationRepository(database.miscDao()))
            }
            154 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // The local RegionRepository takes the delete and update adapter holders from the
                // database.
                app.cache.flow.RegionRepository(app.repository.RegionRepository(database.deleteAdapterHolder(), database.updateAdapterHolder()))
            }
            155 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // SelectionRepository wraps a SelectionSaver over insertAdapterHolder.
                app.cache.flow.SelectionRepository(app.repository.SelectionSaver(database.insertAdapterHolder()))
            }
            156 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // SolroLixRepository takes four DAOs in this order: ticket, league, account insert
                // and configuration.
                val jalsaNoLocalDataSource = app.repository.SolroLixRepository(
                    database.ticketDao(), database.leagueDao(), database.accountInsertDao(), database.configurationDao(),
                )
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // VirtualEventRepository joins that local part with a MeridianService2 over the
                // main API and Retrofit.
                app.cache.flow.VirtualEventRepository(jalsaNoLocalDataSource, MeridianService2(meridianApi, retrofit))
            }
            // Id 157 returns the local-layer JalsaNoRepository directly, built from bankConfigDao
            // and with no app.cache.flow wrapper. It is the highest id with a branch.
            157 -> app.repository.JalsaNoRepository((component.meridianDatabaseProvider.get() as MeridianDatabase).bankConfigDao())
            else -> throw AssertionError(providerId)
        }
        else -> throw AssertionError(providerId)
    }
}
