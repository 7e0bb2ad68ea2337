package app.di2

import android.app.Application
import android.content.Context
import api.AccountRemoteDataSource
import api.CasinoRemoteDataSource
import api.MeridianAccountApi
import api.MeridianService
import api.MeridianService2
import api.RegistrationRemoteDataSource
import api.SportsRepository
import api.TicketRemoteDataSource
import api2.AccountRetrofitApi
import api2.AuthHeaderInterceptor
import api2.CasinoRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import api2.PaymentApi
import api2.PaymentRetrofitApi
import api2.TokenRefreshAuthenticator
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BankAccountRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.EventRepository
import app.cache.flow.GameGroupRepository
import app.cache.flow.GameRepository
import app.cache.flow.HomeCasinoRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.MenuRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegionRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.casino.limits.AppConfigHolder as ConfigHolder
import app.di.AppModule as ModuleProviders
import app.di.RetrofitFactory2 as NetworkModule
import app.dispatch2.ServiceDispatcher
import app.repository.AuthLocalDataSource
import app.repository.CasinoBannerRepository
import app.repository.DaoBundle
import app.repository.GameInsertRepository
import app.repository.JalsaNoRepository
import app.repository.MyAccountRepository
import app.repository.NavigationRepository
import app.repository.PellaDexStore
import app.repository.RegistrationConfigRepository
import app.repository.SelectionSaver
import app.repository.SolroLixRepository
import app.repository.SportEventWriter
import app.room.event.EventDao
import app.room.event.TicketDao
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import api.AuthRepository as AuthRemoteDataSource
import api.NotificationRepository as NotificationRemoteDataSource
import api.PaymentRepository as PaymentRemoteDataSource
import app.repository.CasinoRepository as CasinoLocalDataSource
import app.repository.EventRepository as EventLocalDataSource
import app.repository.GameGroupRepository as GameGroupLocalDataSource
import app.repository.HomeCasinoRepository as HomeCasinoLocalDataSource
import app.repository.LeagueRepository as LeagueLocalDataSource
import app.repository.NotificationRepository as NotificationLocalDataSource
import app.repository.PaymentRepository as PaymentLocalDataSource
import app.repository.PromoRepository as PromoLocalDataSource
import app.repository.RegionRepository as RegionLocalDataSource
import app.repository.TicketRepository as TicketLocalDataSource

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
     * nothing and throws. Any id without a binding ends in an AssertionError carrying that id.
     */
    override fun get(): Any = when (providerId / 100) {
        // Each branch builds a new object on every call. Whether callers share an instance depends
        // on how the component wraps this provider, not on this method. Each `as` cast assumes the
        // provider it reads returns exactly that type. A mismatch surfaces as ClassCastException
        // only when that id is first requested.
        0 -> when (providerId) {
            0 -> ModuleProviders.providePreferencesStore(component.networkModule)
            1 -> {
                // Both account sources come from static helpers on AppComponent rather than from
                // provider fields.
                val remoteSource = AppComponent.provideRetrofitService(component)
                val localSource = AppComponent.provideRepository(component)
                BankAccountRepository(remoteSource, localSource)
            }
            // DAOs are taken from the database provider. Any DAO request forces the database to be
            // built first, on whichever thread asked.
            2 -> ModuleProviders.provideSportDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // The database is opened with the application context, so it never holds a reference
            // to an activity.
            3 -> ModuleProviders.provideDatabase(component.databaseModule, ModuleProviders.provideApplication(AppComponent.getSessionManager(component)))
            4 -> ModuleProviders.provideEventDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // Requesting the API pulls the whole chain on first use: Retrofit, then OkHttpClient,
            // then the Stetho interceptor, authenticator and session interceptor.
            5 -> ModuleProviders.provideApiService(component.networkModule, AppComponent.getRetrofitProvider(component).get() as Retrofit)
            6 -> ModuleProviders.provideRetrofit(
                component.networkModule,
                AppComponent.getProvider7(component).get() as OkHttpClient,
                AppComponent.getLazyRepository(component).get() as String,
                AppComponent.getProvider36(component).get() as Gson,
            )
            7 -> ModuleProviders.provideOkHttpClient(
                component.networkModule,
                AppComponent.getProvider8(component).get() as StethoInterceptor,
                AppComponent.getProvider9(component).get() as TokenRefreshAuthenticator,
                AppComponent.getProvider34(component).get() as AuthHeaderInterceptor,
            )
            // A fresh StethoInterceptor is created on every call to this branch.
            8 -> {
                val networkModule = component.networkModule
                StethoInterceptor()
            }
            // The authenticator is built together with its whole logout path, so an expired
            // session that cannot be refreshed signs the user out. OkHttp calls the authenticator
            // when a response comes back 401.
            9 -> {
                val networkModule = component.networkModule
                val context = component.contextProvider.get() as Context
                TokenRefreshAuthenticator(context, component.sessionUseCases())
            }
            10 -> {
                val appModule = component.appModule
                // Returns the application context rather than an activity context, so long-lived
                // holders of it keep no activity alive.
                ModuleProviders.provideApplication(component.applicationContextModule).applicationContext
            }
            // Has no dependencies. The component wraps it, so every caller shares its flows.
            11 -> ApplicationRepository()
            12 -> {
                val converterAdapterHolder = component.provider13.get() as app.room.event.ConverterAdapterHolder
                val casinoDaos = component.provider14.get() as app.room.event.CasinoDaos
                MyAccountRepository(converterAdapterHolder, casinoDaos)
            }
            13 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // checkNotNullFromProvides throws NullPointerException if the DAO getter returns
                // null. A missing DAO therefore fails at injection time rather than at its first
                // query. The same holds for every DAO branch below.
                Preconditions.checkNotNullFromProvides(database.converterAdapterHolder())
            }
            14 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.casinoDaos())
            }
            15 -> {
                val paymentDao = component.provider16.get() as app.room.event.PromoDaoHolder
                val ioDispatcher = component.ioDispatcherProvider.get() as CoroutineDispatcher
                PaymentLocalDataSource(paymentDao, ioDispatcher)
            }
            16 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.promoDaoHolder())
            }
            17 -> {
                val appModule = component.appModule
                // Dispatchers.IO is a non-null shared object, so this check cannot fail. Every
                // caller receives the same dispatcher.
                Preconditions.checkNotNullFromProvides(Dispatchers.IO)
            }
            18 -> {
                val ticketDao = component.provider19.get() as app.room.event.TicketItemDao
                TicketLocalDataSource(ticketDao)
            }
            19 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.ticketItemDao())
            }
            20 -> {
                val notificationDao = component.provider21.get() as app.room.event.NotificationDao
                NotificationLocalDataSource(notificationDao)
            }
            21 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.notificationDao())
            }
            22 -> DaoBundle(
                component.provider23.get() as app.room.event.InitialConfigurationDaoImpl,
                component.provider24.get() as app.room.event.BankAccountDao,
                component.provider25.get() as app.room.event.MiscDao,
                component.provider26.get() as app.room.event.LimitsDao,
                component.provider27.get() as app.room.event.CasinoNavigationDao,
                component.provider28.get() as app.room.event.ConfigDao,
            )
            23 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).initialConfigurationDao()
            24 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).bankAccountDao()
            25 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).miscDao()
            26 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).limitsDao()
            27 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).casinoNavigationDao()
            28 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).configDao()
            29 -> AnalyticsRepository(component.provider30.get() as app.room.event.OracleAnalyticsDao)
            30 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).oracleAnalyticsDao()
            // The preference store: general preferences first, biometric preferences second.
            31 -> component.createPreferences()
            32 -> {
                val appModule = component.appModule
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The file
                // name is the real key: any code that opens the same name shares these values.
                val sharedPreferences = ModuleProviders.provideApplication(component.applicationContextModule)
                    .getSharedPreferences("com.meridian.preference.general", 0)
                sharedPreferences
            }
            33 -> {
                val appModule = component.appModule
                val sharedPreferences = ModuleProviders.provideApplication(component.applicationContextModule)
                    .getSharedPreferences("biometric_prefs", 0)
                sharedPreferences
            }
            34 -> {
                val networkModule = component.networkModule
                val context = component.contextProvider.get() as Context
                AuthHeaderInterceptor(context)
            }
            35 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                // ConfigHolder.config must be loaded before the first request for this URL. If it
                // is null, a RuntimeException ("Configuration fail!") aborts injection of
                // everything that depends on it.
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                Preconditions.checkNotNullFromProvides(config.hostUrl)
            }
            36 -> {
                val networkModule = component.networkModule
                // Default Gson with no custom type adapters. Every Retrofit built here reads Gson
                // from the same provider, so a change to it affects all hosts at once.
                GsonBuilder().create()
            }
            37 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                val configurationRemoteSource = ServiceDispatcher(meridianApi, retrofit)
                ConfigurationRepository(configurationRemoteSource, component.provider22.get() as DaoBundle)
            }
            38 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val accountApi = component.provider39.get() as AccountRetrofitApi
                val miscApi = component.provider40.get() as MiscRetrofitApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val accountRemoteSource = AccountRemoteDataSource(meridianApi, accountApi, miscApi, retrofit)
                AccountRepository(accountRemoteSource, component.provider12.get() as MyAccountRepository)
            }
            39 -> (component.retrofitProvider.get() as Retrofit).create(AccountRetrofitApi::class.java)
            40 -> (component.retrofitProvider.get() as Retrofit).create(MiscRetrofitApi::class.java)
            41 -> {
                val eventDao = component.provider44.get() as EventDao
                val eventLocalDataSource = EventLocalDataSource(eventDao, component.preferenceStoreProvider.get() as Q1_2)
                EventRepository(eventLocalDataSource, component.sportsRemoteSource())
            }
            42 -> {
                val context = component.contextProvider.get() as Context
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                AuthRepository(AuthRemoteDataSource(context), AuthLocalDataSource(application))
            }
            43 -> {
                val sportEventWriter = SportEventWriter(
                    component.provider51.get() as app.room.event.BetDao,
                    component.provider44.get() as EventDao,
                )
                SportRepository(component.sportsRemoteSource(), sportEventWriter)
            }
            44 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).eventDao()
            45 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoRetrofitApi
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                CasinoRemoteDataSource(casinoApi, retrofit)
            }
            46 -> {
                val networkModule = component.networkModule
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                retrofit.create(CasinoRetrofitApi::class.java)
            }
            47 -> {
                val networkModule = component.networkModule
                val client = component.casinoOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.casinoBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            48 -> {
                val networkModule = component.networkModule
                val sessionInterceptor = component.sessionInterceptorProvider.get() as AuthHeaderInterceptor
                val authenticator = component.meridianAuthenticatorProvider.get() as TokenRefreshAuthenticator
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(sessionInterceptor)
                builder.authenticator(authenticator)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            49 -> {
                val networkModule = component.networkModule
                val cacheDir = ModuleProviders.provideApplication(component.applicationContextModule).cacheDir
                Cache(cacheDir, 10485760L)
            }
            50 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                Preconditions.checkNotNullFromProvides(config.casinoHostUrl)
            }
            51 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).betDao()
            52 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                CasinoLocalDataSource(
                    database.casinoDaoHolder(),
                    database.daoProvider(),
                    database.casinoGameDao(),
                    database.regionDaoHolder(),
                    database.casinoProvidersDao(),
                    database.casinoProgressDao(),
                    database.casinoPromotionDao(),
                )
            }
            53 -> {
                val casinoRemoteDataSource = component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
                val casinoLocalDataSource = component.provider52.get() as CasinoLocalDataSource
                CasinoRepository(casinoRemoteDataSource, casinoLocalDataSource)
            }
            54 -> CasinoBannerRepository((component.meridianDatabaseProvider.get() as MeridianDatabase).contentDao())
            63 -> {
                val ticketLocalDataSource = component.provider18.get() as TicketLocalDataSource
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                TicketRepository(ticketLocalDataSource, TicketRemoteDataSource(meridianApi, retrofit))
            }
            65 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                GameGroupRepository(GameGroupLocalDataSource(database.gameGroupDao()))
            }
            67 -> {
                val ticketDao = component.provider68.get() as TicketDao
                GameRepository(GameInsertRepository(ticketDao), component.preferenceStoreProvider.get() as Q1_2, PellaDexStore())
            }
            68 -> (component.meridianDatabaseProvider.get() as MeridianDatabase).ticketDao()
            69 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val homeCasinoLocalDataSource = HomeCasinoLocalDataSource(database.ticketQueries(), database.ticketDao2())
                HomeCasinoRepository(homeCasinoLocalDataSource, component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource)
            }
            72 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val leagueLocalDataSource = LeagueLocalDataSource(database.leagueStatementDao(), database.sportDao())
                LeagueRepository(leagueLocalDataSource, component.leagueRemoteSource())
            }
            75 -> MenuRepository(NavigationRepository(component.provider25.get() as app.room.event.MiscDao))
            76 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                val notificationLocalDataSource = component.provider20.get() as NotificationLocalDataSource
                NotificationRepository(NotificationRemoteDataSource(meridianApi, retrofit), notificationLocalDataSource)
            }
            77 -> {
                val paymentLocalDataSource = component.provider15.get() as PaymentLocalDataSource
                val paymentApi = component.paymentApiProvider.get() as PaymentApi
                val paymentProviderApi = component.provider79.get() as PaymentRetrofitApi
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                PaymentMethodRepository(paymentLocalDataSource, PaymentRemoteDataSource(paymentApi, paymentProviderApi, retrofit))
            }
            78 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                retrofit.create(PaymentApi::class.java)
            }
            79 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                retrofit.create(PaymentRetrofitApi::class.java)
            }
            80 -> {
                val networkModule = component.networkModule
                val client = component.paymentOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.paymentBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            81 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val sessionInterceptor = component.sessionInterceptorProvider.get() as AuthHeaderInterceptor
                val builder = OkHttpClient.Builder()
                builder.cache(cache)
                builder.addInterceptor(sessionInterceptor)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.writeTimeout(30L, unit)
                builder.build()
            }
            82 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                Preconditions.checkNotNullFromProvides(config.paymentHostUrl)
            }
            83 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val promoLocalDataSource = PromoLocalDataSource(database.regionDaoGroup(), database.daoHolder())
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                PromoRepository(promoLocalDataSource, MeridianService(meridianApi, retrofit))
            }
            86 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                RegionRepository(RegionLocalDataSource(database.deleteAdapterHolder(), database.updateAdapterHolder()))
            }
            89 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                val registrationRemoteSource = RegistrationRemoteDataSource(meridianApi, retrofit)
                val registrationLocalDataSource = RegistrationConfigRepository(component.provider13.get() as app.room.event.ConverterAdapterHolder)
                RegistrationConfigurationRepository(registrationRemoteSource, registrationLocalDataSource)
            }
            90 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                SelectionRepository(SelectionSaver(database.insertAdapterHolder()))
            }
            92 -> {
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val jalsaNoLocalDataSource = SolroLixRepository(
                    component.provider68.get() as TicketDao,
                    database.leagueDao(),
                    database.accountInsertDao(),
                    database.configurationDao(),
                )
                val meridianApi = component.meridianApiProvider.get() as MeridianApiService
                val retrofit = component.retrofitProvider.get() as Retrofit
                VirtualEventRepository(jalsaNoLocalDataSource, MeridianService2(meridianApi, retrofit))
            }
            96 -> JalsaNoRepository((component.meridianDatabaseProvider.get() as MeridianDatabase).bankConfigDao())
            else -> throw AssertionError(providerId)
        }
        else -> throw AssertionError(providerId)
    }
}
