package app.di2

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import api.CasinoRemoteDataSource
import app.account.SuspendUseCases
import app.account.consent.TermsConsentCheck
import app.account.helpers.AccountInteractor
import app.account.helpers.LimitRepositoryActions
import app.account.usecase.AccountAnalyticsUpdater
import app.account.usecase.RegistrationActivation
import app.actions.ActionHandler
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
import app.cache.flow.LeagueRepository
import app.cache.flow.MenuRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegionRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.cache.flow.SampleCipherStore
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.continuation.PaymentLocalDataSource
import app.continuation.PaymentSyncTask
import app.di.AppModule
import app.event.EventUseCase
import app.event4.EventLoader
import app.game.CasinoDataFetcher
import app.game.SaveGamesUseCase
import app.notify.OracleEventLogger
import app.registration.RegistrationUseCase
import app.repository.HomeCasinoRepository as HomeCasinoLocalDataSource
import app.translations.TranslationSync
import app.usecase.AppUseCases
import app.usecase2.RepositoryUseCases
import app.validation.RegistrationValidator
import app.validation.VirtualEventSyncUseCase
import biometric.BiometricStorage
import biometric.ContextProvider
import casino.recent.CasinoActions
import com.google.android.gms.internal.measurement.Q1_2
import components.ComponentEntryPoint
import factories.FactoriesEntryPoint
import jalsano.repository.JalsaNoLocalSource
import streaming.cache.StreamingEventsCache

/**
 * Holds the providers handed out by this component and the factory
 * methods they use to build their instances from the singleton component.
 */
class AppComponentImpl(
    @JvmField val singletonImpl: AppComponent,
    component: ApplicationComponent,
) : ComponentEntryPoint, FactoriesEntryPoint {
    @JvmField val provider0: FactoryProvider = FactoryProvider(singletonImpl, this, 0)
    @JvmField val provider1: FactoryProvider = FactoryProvider(singletonImpl, this, 1)
    @JvmField val provider2: FactoryProvider = FactoryProvider(singletonImpl, this, 2)
    @JvmField val provider3: FactoryProvider = FactoryProvider(singletonImpl, this, 3)
    @JvmField val provider4: FactoryProvider = FactoryProvider(singletonImpl, this, 4)
    @JvmField val provider5: FactoryProvider = FactoryProvider(singletonImpl, this, 5)
    @JvmField val provider6: FactoryProvider = FactoryProvider(singletonImpl, this, 6)
    @JvmField val provider7: FactoryProvider = FactoryProvider(singletonImpl, this, 7)
    @JvmField val provider8: FactoryProvider = FactoryProvider(singletonImpl, this, 8)
    @JvmField val provider9: FactoryProvider = FactoryProvider(singletonImpl, this, 9)
    @JvmField val provider10: FactoryProvider = FactoryProvider(singletonImpl, this, 10)
    @JvmField val provider11: FactoryProvider = FactoryProvider(singletonImpl, this, 11)
    @JvmField val provider12: FactoryProvider = FactoryProvider(singletonImpl, this, 12)
    @JvmField val provider13: FactoryProvider = FactoryProvider(singletonImpl, this, 13)
    @JvmField val provider14: FactoryProvider = FactoryProvider(singletonImpl, this, 14)
    @JvmField val provider15: FactoryProvider = FactoryProvider(singletonImpl, this, 15)
    @JvmField val provider16: FactoryProvider = FactoryProvider(singletonImpl, this, 16)
    @JvmField val provider17: FactoryProvider = FactoryProvider(singletonImpl, this, 17)
    @JvmField val provider18: FactoryProvider = FactoryProvider(singletonImpl, this, 18)
    @JvmField val provider19: FactoryProvider = FactoryProvider(singletonImpl, this, 19)
    @JvmField val provider20: FactoryProvider = FactoryProvider(singletonImpl, this, 20)
    @JvmField val provider21: FactoryProvider = FactoryProvider(singletonImpl, this, 21)
    @JvmField val provider22: FactoryProvider = FactoryProvider(singletonImpl, this, 22)
    @JvmField val provider23: FactoryProvider = FactoryProvider(singletonImpl, this, 23)
    @JvmField val provider24: FactoryProvider = FactoryProvider(singletonImpl, this, 24)
    @JvmField val provider25: FactoryProvider = FactoryProvider(singletonImpl, this, 25)
    @JvmField val provider26: FactoryProvider = FactoryProvider(singletonImpl, this, 26)
    @JvmField val provider27: FactoryProvider = FactoryProvider(singletonImpl, this, 27)
    @JvmField val provider28: FactoryProvider = FactoryProvider(singletonImpl, this, 28)
    @JvmField val provider29: FactoryProvider = FactoryProvider(singletonImpl, this, 29)
    @JvmField val provider30: FactoryProvider = FactoryProvider(singletonImpl, this, 30)
    @JvmField val provider31: FactoryProvider = FactoryProvider(singletonImpl, this, 31)
    @JvmField val provider32: FactoryProvider = FactoryProvider(singletonImpl, this, 32)
    @JvmField val provider33: FactoryProvider = FactoryProvider(singletonImpl, this, 33)
    @JvmField val provider34: FactoryProvider = FactoryProvider(singletonImpl, this, 34)
    @JvmField val provider35: FactoryProvider = FactoryProvider(singletonImpl, this, 35)
    @JvmField val provider36: FactoryProvider = FactoryProvider(singletonImpl, this, 36)

    /**
     * The view models this component builds, by class. Each get() builds a new one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        listOf(
            provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8,
            provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16,
            provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24,
            provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32,
            provider33, provider34, provider35, provider36,
        ).associate { FactoryProvider.viewModelClasses[it.id] to (it as javax.inject.Provider<ViewModel>) }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    // The app-wide repositories and stores, one instance each, read from the singleton component.
    val accountRepository: AccountRepository get() = singletonImpl.accountRepositoryProvider.get() as AccountRepository
    val analyticsRepository: AnalyticsRepository get() = singletonImpl.analyticsRepositoryProvider.get() as AnalyticsRepository
    val applicationRepository: ApplicationRepository get() = singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository
    val authRepository: AuthRepository get() = singletonImpl.authRepositoryProvider.get() as AuthRepository
    val bankAccountRepository: BankAccountRepository get() = singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository
    val casinoRepository: CasinoRepository get() = singletonImpl.casinoRepositoryProvider.get() as CasinoRepository
    val configurationRepository: ConfigurationRepository get() = singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository
    val eventRepository: EventRepository get() = singletonImpl.eventRepositoryProvider.get() as EventRepository
    val gameGroupRepository: GameGroupRepository get() = singletonImpl.gameGroupRepositoryProvider.get() as GameGroupRepository
    val gameRepository: GameRepository get() = singletonImpl.gameRepositoryProvider.get() as GameRepository
    val leagueRepository: LeagueRepository get() = singletonImpl.leagueRepositoryProvider.get() as LeagueRepository
    val menuRepository: MenuRepository get() = singletonImpl.menuRepositoryProvider.get() as MenuRepository
    val notificationRepository: NotificationRepository get() = singletonImpl.notificationRepositoryProvider.get() as NotificationRepository
    val paymentMethodRepository: PaymentMethodRepository get() = singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
    val promoRepository: PromoRepository get() = singletonImpl.promoRepositoryProvider.get() as PromoRepository
    val regionRepository: RegionRepository get() = singletonImpl.regionRepositoryProvider.get() as RegionRepository
    val registrationConfigurationRepository: RegistrationConfigurationRepository
        get() = singletonImpl.registrationConfigurationRepositoryProvider.get() as RegistrationConfigurationRepository
    val selectionRepository: SelectionRepository get() = singletonImpl.selectionRepositoryProvider.get() as SelectionRepository
    val sportRepository: SportRepository get() = singletonImpl.sportRepositoryProvider.get() as SportRepository
    val ticketRepository: TicketRepository get() = singletonImpl.ticketRepositoryProvider.get() as TicketRepository
    val virtualEventRepository: VirtualEventRepository get() = singletonImpl.virtualEventRepositoryProvider.get() as VirtualEventRepository
    val casinoRemoteDataSource: CasinoRemoteDataSource get() = singletonImpl.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
    val homeCasinoLocalDataSource: HomeCasinoLocalDataSource
        get() = (singletonImpl.meridianDatabaseProvider.get() as be.evvaria.meridianbet.core.room.MeridianDatabase).let {
            HomeCasinoLocalDataSource(it.ticketQueries(), it.ticketDao2())
        }
    /** General and biometric preferences, in that order. */
    val preferences: Q1_2 get() = singletonImpl.preferenceStoreProvider.get() as Q1_2
    val application: Application get() = AppModule.provideApplication(singletonImpl.applicationContextModule)
    val context: Context get() = singletonImpl.contextProvider.get() as Context

    // The use cases the view models take. Each call builds a new one; for a use case that serves
    // several roles, kind picks the role.
    fun eventUseCase(kind: Int) = EventUseCase(eventRepository, kind)
    fun casinoActions() = CasinoActions(casinoRepository)
    fun accountInteractor(mode: Int) = AccountInteractor(accountRepository, mode)
    fun limitActions(kind: Int) = LimitRepositoryActions(configurationRepository, kind)
    fun registrationUseCase(mode: Int) = RegistrationUseCase(registrationConfigurationRepository, mode)
    fun registrationActivation(kind: Int) = RegistrationActivation(registrationConfigurationRepository, kind)
    fun termsConsentCheck(kind: Int) = TermsConsentCheck(accountRepository, kind)
    fun paymentLocalDataSource(kind: Int) = PaymentLocalDataSource(paymentMethodRepository, kind)
    fun paymentSyncTask(kind: Int) = PaymentSyncTask(paymentMethodRepository, kind)
    fun accountAnalyticsUpdater() = AccountAnalyticsUpdater(accountRepository, authRepository)
    fun oracleEventLogger() = OracleEventLogger(analyticsRepository)
    fun ticketUseCases(kind: Int) = app.coroutine2.TicketUseCases(ticketRepository, kind)
    fun streamingEventsCache() = singletonImpl.streamingEventsCache()
    fun saveGamesUseCase() = SaveGamesUseCase(gameRepository, selectionRepository)
    fun eventLoader() = EventLoader(
        eventRepository, streamingEventsCache(), saveGamesUseCase(), singletonImpl.eventGroupsSaver(), gameGroupRepository,
        RepositoryUseCases(gameGroupRepository),
    )
    fun virtualEventSync(source: Int) =
        VirtualEventSyncUseCase(virtualEventRepository, JalsaNoLocalSource(virtualEventRepository), gameRepository, source)
    fun translationSync(mode: Int) = TranslationSync(singletonImpl.translationSource(), mode)
    fun biometricStorage() = BiometricStorage(SampleCipherStore(preferences), ContextProvider(context))
    fun suspendUseCases() = SuspendUseCases(accountRepository, authRepository)
    fun casinoDataFetcher() = CasinoDataFetcher(accountRepository, gameRepository, eventLoader())
    fun registrationValidator(kind: Int) = RegistrationValidator(kind)
    fun appUseCases() = AppUseCases(eventRepository, leagueRepository, regionRepository)
    fun actionHandler(kind: Int) = singletonImpl.actionHandler(kind)
    fun domainUseCases(kind: Int) = singletonImpl.domainUseCases(kind)
    fun logoutUseCase() = singletonImpl.logoutUseCase()
    fun authLocalDataSource() = app.repository.AuthLocalDataSource(application)
    fun signInValidator() = singletonImpl.signInValidator()
    fun signInUseCases() = AppUseCases(authRepository, signInValidator(), singletonImpl.cryptographyManager())
    fun casinoBannerRepository() = singletonImpl.casinoBannerRepositoryProvider.get() as app.repository.CasinoBannerRepository
    val casinoBannerRepository: app.repository.CasinoBannerRepository get() = casinoBannerRepository()
    val jalsaNoRepository get() = singletonImpl.jalsaNoRepository()
    fun launchCasinoGameUseCase() = app.casino.usecase.LaunchCasinoGameUseCase(
        casinoRepository, accountRepository, casinoSdkParamsFormatter(), casinoSdkParamsFormatter(),
        app.services.GameLauncherHtmlBuilder(application),
    )
    fun casinoSdkParamsFormatter() = formatter.CasinoSdkParamsFormatter()
    fun expanseJackpotSocket() = app.socket.ExpanseJackpotSocket(casinoActions(), casinoActions())
    fun donationUseCase() = app.donation2.DonationUseCase(singletonImpl.donationRepository(), 0)
    fun donationTicketUseCase() = app.donation2.TicketUseCase(ticketRepository, appUseCases())
    fun ticketSubmitUseCases() = app.actions.TicketUseCases(
        ticketRepository, authRepository, appUseCases(), accountRepository, app.ticket.TicketService(ticketRepository),
    )
    fun ticketSessionUseCases() = app.actions.TicketUseCases(
        accountRepository, configurationRepository, domainUseCases(3), appUseCases(), app.wrapper.ResourceHolder(authRepository),
    )
    fun limitValidation(type: Int) = app.events.ActionHandler(type)
    fun limitTimeUseCases() = AppUseCases(accountRepository, configurationRepository, limitActions(2))
    fun limitConfigurationUseCases() = AppUseCases(accountRepository, configurationRepository, limitTimeUseCases())
    fun limitPeriodUseCase() = app.actions.LimitPeriodUseCase(accountRepository)
    fun liveEventsUseCase() = app.live.LiveEventsUseCase(eventRepository)
    fun eventsActionHandler() = app.events.EventsActionHandler(eventRepository)
    fun liveStateUseCase() = app.norsabex.NorsaBexUseCase(eventRepository, singletonImpl.streamingRepository())
    fun filterPreferences() = app.core.FilterPreferences(preferences)
    fun appPreferences() = app.preferences.AppPreferences(preferences)
    fun bonusUseCase() = app.bonus.BonusUseCase(accountRepository)
    fun withdrawUseCase() = app.account.WithdrawUseCase(paymentMethodRepository)
    fun notificationsRepository() = app.account.NotificationsRepository(notificationRepository)
    fun loginUseCase() = signin.LoginUseCase(
        authRepository, signInValidator(), paymentLocalDataSource(0), accountAnalyticsUpdater(), domainUseCases(3),
        actionHandler(ActionHandler.PROFILE), RepositoryUseCases(sportRepository), limitActions(0), ticketSessionUseCases(),
        app.account.helpers.AccountHelpers, domainUseCases(3), domainUseCases(2), actionHandler(ActionHandler.PUSH_TOKEN),
        accountInteractor(0), casino.CasinoDataSource(casinoRepository, 0), actionHandler(ActionHandler.PROFILE),
        singletonImpl.socketServiceHolder(), domainUseCases(8), actionHandler(ActionHandler.BALANCE), suspendUseCases(),
        accountRepository, termsConsentCheck(0),
    )
    fun paymentDepositUseCase() = app.continuation.PaymentDepositViewModel(
        paymentMethodRepository, singletonImpl.configRepository(), preferences, singletonImpl.depositRepository(),
        accountRepository, singletonImpl.welbeViaRepository(), analyticsRepository, singletonImpl.secureValueRepository(),
    )
    fun paymentUseCases() = AppUseCases(paymentMethodRepository, preferences, app.refresh.TicketRefresher(
        app.api.continuation.TicketEventRefresher(eventRepository, eventLoader()),
    ))
    fun registrationFieldValidator() = validation.RegistrationFieldValidator(registrationConfigurationRepository)
    fun mapsRepository() = app.maps.MapsRepository(singletonImpl.geoLocationApi())
    fun startupInitializer() = singletonImpl.startupInitializer()
    fun startupConfigProvider() = singletonImpl.startupInitializer2()
    fun ticketSelectionUseCase() = app.ticket.usecase.TicketSelectionUseCase(ticketRepository, selectionRepository)
    fun ticketProcessor() = app.ticket.usecase.TicketProcessor(ticketRepository)
    fun ticketSyncer() = app.ticket.usecase.TicketSyncer(ticketRepository)
    fun ticketActionUseCase() = app.ticket.usecase.TicketActionUseCase(ticketRepository)
    fun ticketCacheUseCase() = app.ticket.usecase.TicketCacheUseCase(ticketRepository)
    fun ticketRepositoryProvider() = app.repository.TicketRepositoryProvider(ticketRepository)
    fun jalvedorViewModel() = app.sport.topsports.JalvedorViewModel(
        ticketRepository, ticketUseCases(0), appUseCases(), preferences, oracleEventLogger(),
        app.ticket.usecase.TicketMaintenance(ticketRepository), selectionRepository,
    )
    fun bankAccountDetailsUseCase(kind: Int) = app.bankaccount.BankAccountDetailsUseCase(bankAccountRepository, kind)
    fun bankListUseCase(kind: Int) = app.bankaccount.BankListUseCase(bankAccountRepository, kind)
}
