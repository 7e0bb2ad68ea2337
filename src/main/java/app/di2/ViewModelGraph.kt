package app.di2

import android.app.Application
import android.content.Context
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
import jalsano.repository.JalsaNoLocalSource
import streaming.cache.StreamingEventsCache

// The view-model component's use cases: each call builds a new one over the app-wide repositories
// of the singleton component; for a use case that serves several roles, kind picks the role.

// The app-wide repositories and stores, one instance each, read from the singleton component.
val AppComponentImpl.accountRepository: AccountRepository get() = singletonImpl.accountRepositoryProvider.get() as AccountRepository
val AppComponentImpl.analyticsRepository: AnalyticsRepository get() = singletonImpl.analyticsRepositoryProvider.get() as AnalyticsRepository
val AppComponentImpl.applicationRepository: ApplicationRepository get() = singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository
val AppComponentImpl.authRepository: AuthRepository get() = singletonImpl.authRepositoryProvider.get() as AuthRepository
val AppComponentImpl.bankAccountRepository: BankAccountRepository get() = singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository
val AppComponentImpl.casinoRepository: CasinoRepository get() = singletonImpl.casinoRepositoryProvider.get() as CasinoRepository
val AppComponentImpl.configurationRepository: ConfigurationRepository get() = singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository
val AppComponentImpl.eventRepository: EventRepository get() = singletonImpl.eventRepositoryProvider.get() as EventRepository
val AppComponentImpl.gameGroupRepository: GameGroupRepository get() = singletonImpl.gameGroupRepositoryProvider.get() as GameGroupRepository
val AppComponentImpl.gameRepository: GameRepository get() = singletonImpl.gameRepositoryProvider.get() as GameRepository
val AppComponentImpl.leagueRepository: LeagueRepository get() = singletonImpl.leagueRepositoryProvider.get() as LeagueRepository
val AppComponentImpl.menuRepository: MenuRepository get() = singletonImpl.menuRepositoryProvider.get() as MenuRepository
val AppComponentImpl.notificationRepository: NotificationRepository get() = singletonImpl.notificationRepositoryProvider.get() as NotificationRepository
val AppComponentImpl.paymentMethodRepository: PaymentMethodRepository get() = singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
val AppComponentImpl.promoRepository: PromoRepository get() = singletonImpl.promoRepositoryProvider.get() as PromoRepository
val AppComponentImpl.regionRepository: RegionRepository get() = singletonImpl.regionRepositoryProvider.get() as RegionRepository
val AppComponentImpl.registrationConfigurationRepository: RegistrationConfigurationRepository
    get() = singletonImpl.registrationConfigurationRepositoryProvider.get() as RegistrationConfigurationRepository
val AppComponentImpl.selectionRepository: SelectionRepository get() = singletonImpl.selectionRepositoryProvider.get() as SelectionRepository
val AppComponentImpl.sportRepository: SportRepository get() = singletonImpl.sportRepositoryProvider.get() as SportRepository
val AppComponentImpl.ticketRepository: TicketRepository get() = singletonImpl.ticketRepositoryProvider.get() as TicketRepository
val AppComponentImpl.virtualEventRepository: VirtualEventRepository get() = singletonImpl.virtualEventRepositoryProvider.get() as VirtualEventRepository
val AppComponentImpl.casinoRemoteDataSource: CasinoRemoteDataSource get() = singletonImpl.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
val AppComponentImpl.homeCasinoLocalDataSource: HomeCasinoLocalDataSource
    get() = (singletonImpl.meridianDatabaseProvider.get() as be.evvaria.meridianbet.core.room.MeridianDatabase).let {
        HomeCasinoLocalDataSource(it.ticketQueries(), it.ticketDao2())
    }
    /** General and biometric preferences, in that order. */
val AppComponentImpl.preferences: Q1_2 get() = singletonImpl.preferenceStore()
val AppComponentImpl.application: Application get() = AppModule.provideApplication(singletonImpl.applicationContextModule)
val AppComponentImpl.context: Context get() = singletonImpl.contextProvider.get() as Context

// The use cases the view models take. Each call builds a new one; for a use case that serves
// several roles, kind picks the role.
fun AppComponentImpl.eventUseCase(kind: Int) = EventUseCase(eventRepository, kind)
fun AppComponentImpl.casinoActions() = CasinoActions(casinoRepository)
fun AppComponentImpl.accountInteractor(mode: Int) = AccountInteractor(accountRepository, mode)
fun AppComponentImpl.limitActions(kind: Int) = LimitRepositoryActions(configurationRepository, kind)
fun AppComponentImpl.registrationUseCase(mode: Int) = RegistrationUseCase(registrationConfigurationRepository, mode)
fun AppComponentImpl.registrationActivation(kind: Int) = RegistrationActivation(registrationConfigurationRepository, kind)
fun AppComponentImpl.termsConsentCheck(kind: Int) = TermsConsentCheck(accountRepository, kind)
fun AppComponentImpl.paymentLocalDataSource(kind: Int) = PaymentLocalDataSource(paymentMethodRepository, kind)
fun AppComponentImpl.paymentSyncTask(kind: Int) = PaymentSyncTask(paymentMethodRepository, kind)
fun AppComponentImpl.accountAnalyticsUpdater() = AccountAnalyticsUpdater(accountRepository, authRepository)
fun AppComponentImpl.oracleEventLogger() = OracleEventLogger(analyticsRepository)
fun AppComponentImpl.ticketUseCases(kind: Int) = app.coroutine2.TicketUseCases(ticketRepository, kind)
fun AppComponentImpl.streamingEventsCache() = singletonImpl.streamingEventsCache()
fun AppComponentImpl.saveGamesUseCase() = SaveGamesUseCase(gameRepository, selectionRepository)
fun AppComponentImpl.eventLoader() = EventLoader(
    eventRepository, streamingEventsCache(), saveGamesUseCase(), singletonImpl.eventGroupsSaver(), gameGroupRepository,
    RepositoryUseCases(gameGroupRepository),
    )
fun AppComponentImpl.virtualEventSync(source: Int) =
    VirtualEventSyncUseCase(virtualEventRepository, JalsaNoLocalSource(virtualEventRepository), gameRepository, source)
fun AppComponentImpl.translationSync(mode: Int) = TranslationSync(singletonImpl.translationSource(), mode)
fun AppComponentImpl.biometricStorage() = BiometricStorage(SampleCipherStore(preferences), ContextProvider(context))
fun AppComponentImpl.suspendUseCases() = SuspendUseCases(accountRepository, authRepository)
/** The password service (change, and reset with a code). */
fun AppComponentImpl.changePasswordRepository() = app.cache.flow.ChangePasswordRepository(
    singletonImpl.apiServiceProvider.get() as api2.MeridianApiService, singletonImpl.retrofitProvider.get() as retrofit2.Retrofit,
    )
fun AppComponentImpl.casinoDataFetcher() = CasinoDataFetcher(accountRepository, gameRepository, eventLoader())
fun AppComponentImpl.registrationValidator(kind: Int) = RegistrationValidator(kind)
fun AppComponentImpl.appUseCases() = AppUseCases(eventRepository, leagueRepository, regionRepository)
fun AppComponentImpl.actionHandler(kind: Int) = singletonImpl.actionHandler(kind)
fun AppComponentImpl.domainUseCases(kind: Int) = singletonImpl.domainUseCases(kind)
fun AppComponentImpl.logoutUseCase() = singletonImpl.logoutUseCase()
fun AppComponentImpl.authLocalDataSource() = app.repository.AuthLocalDataSource(application)
fun AppComponentImpl.signInValidator() = singletonImpl.signInValidator()
fun AppComponentImpl.signInUseCases() = AppUseCases(authRepository, signInValidator(), singletonImpl.cryptographyManager())
fun AppComponentImpl.casinoBannerRepository() = singletonImpl.casinoBannerRepositoryProvider.get() as app.repository.CasinoBannerRepository
val AppComponentImpl.casinoBannerRepository: app.repository.CasinoBannerRepository get() = casinoBannerRepository()
val AppComponentImpl.jalsaNoRepository get() = singletonImpl.jalsaNoRepository()
fun AppComponentImpl.launchCasinoGameUseCase() = app.casino.usecase.LaunchCasinoGameUseCase(
    casinoRepository, accountRepository, casinoSdkParamsFormatter(), casinoSdkParamsFormatter(),
    app.services.GameLauncherHtmlBuilder(application),
    )
fun AppComponentImpl.casinoSdkParamsFormatter() = formatter.CasinoSdkParamsFormatter()
fun AppComponentImpl.expanseJackpotSocket() = app.socket.ExpanseJackpotSocket(casinoActions(), casinoActions())
fun AppComponentImpl.donationUseCase() = app.donation2.DonationUseCase(singletonImpl.donationRepository(), 0)
fun AppComponentImpl.donationTicketUseCase() = app.donation2.TicketUseCase(ticketRepository, appUseCases())
/** Stores a ticket the server answered and refreshes its bet boosts (the form TicketUseCase.saveTicket needs). */
fun AppComponentImpl.savingTicketUseCase() = app.donation2.TicketUseCase(ticketRepository, donationTicketUseCase())
/** Adds and removes a bet boost on the ticket (AppUseCases type 10). */
fun AppComponentImpl.braraTroTicketUseCases() = AppUseCases(
    singletonImpl.braraTroRepositoryProvider.get() as app.cache.flow.BraraTroRepository, savingTicketUseCase(), ticketRepository,
    )
/** Adds the bet builder's selections to the ticket (AppUseCases type 11). */
fun AppComponentImpl.pellaDexTicketUseCases() = AppUseCases(gameRepository, ticketRepository, savingTicketUseCase())
/** The promo banner's open target (HomeFooterViewModel's eventTracker). */
fun AppComponentImpl.promoOpenResolver() = promo.PromoOpenResolver(promoRepository, leagueRepository, regionRepository)
fun AppComponentImpl.ticketSubmitUseCases() = app.actions.TicketUseCases(
    // A refused submit lifts the access limit (AppUseCases.resetAccessLimit: the application repository's form).
    ticketRepository, authRepository, AppUseCases(applicationRepository, null as app.events.SessionTimerManager?, null as app.limit.AccessLimitManager?),
    accountRepository, app.ticket.TicketService(ticketRepository),
    checkSubmitAuthorization(),
    )
/** The virtual games' picks on the ticket (TicketUseCases' virtual-games form: draws, ticket store, maintenance check). */
fun AppComponentImpl.virtualGameTicketUseCases() = app.actions.TicketUseCases(
    virtualEventRepository, savingTicketUseCase(), gameRepository, app.ticket.usecase.TicketMaintenance(ticketRepository),
    )
/** The check after a submit: the ticket re-read (fetch and store) until decided, and the pay-in method update. */
fun AppComponentImpl.checkSubmitAuthorization() = app.actions.TicketPayinUseCase(
    ticketRepository, accountRepository, ticketRefresh(), nextTicketRefresh(), ticketRefresh(), oracleEventLogger(),
    app.events.ActionHandler(0),
    AppUseCases(ticketRepository, savingTicketUseCase(), app.tickettype.TicketTypeProvider(ticketRepository)),
    )
/** Fetches the current ticket and stores it (AppUseCases' ticket refresh), lowering its pay-in to the allowed maximum. */
fun AppComponentImpl.ticketRefresh() = AppUseCases(
    ticketRepository, savingTicketUseCase(), AppUseCases(ticketRepository, savingTicketUseCase(), app.tickettype.TicketTypeProvider(ticketRepository)), 0.toByte(),
    )
/** The same for the ticket that follows a decided one (placed or declined): the next ticket. */
fun AppComponentImpl.nextTicketRefresh() = AppUseCases(
    ticketRepository, savingTicketUseCase(), AppUseCases(ticketRepository, savingTicketUseCase(), app.tickettype.TicketTypeProvider(ticketRepository)), 1.toByte(),
    )
fun AppComponentImpl.ticketSessionUseCases() = app.actions.TicketUseCases(
    accountRepository, configurationRepository, sessionTimerStart(), sessionDurationUseCases(), app.wrapper.ResourceHolder(authRepository),
    )
/** The configuration role (kind 3) that also starts the session timer's access window (initSessionTimer). */
fun AppComponentImpl.sessionTimerStart() = app.event.DomainUseCases(app.limit.AccessLimitManager(applicationRepository, 0), 3, configurationRepository)
/** Sets the player's session duration and restarts the timer with it (AppUseCases type 4). */
fun AppComponentImpl.sessionDurationUseCases() = AppUseCases(accountRepository, sessionTimerStart(), app.events.SessionTimerManager())
fun AppComponentImpl.limitValidation(type: Int) = app.events.ActionHandler(type)
fun AppComponentImpl.limitTimeUseCases() = AppUseCases(accountRepository, configurationRepository, limitActions(2))
/** Reloads the player's availability periods into the local store when limits are enabled (AppUseCases type 5). */
fun AppComponentImpl.limitPeriodsRefresh() = AppUseCases(accountRepository, app.provider.RepositoryProvider(authRepository), configurationRepository)
/** Saves one day's availability period, then reloads them all (AppUseCases type 6 over the type-5 refresh). */
fun AppComponentImpl.limitConfigurationUseCases() = AppUseCases(accountRepository, configurationRepository, limitPeriodsRefresh())
fun AppComponentImpl.limitPeriodUseCase() = app.limit.LimitSyncUseCase(accountRepository, limitActions(6))
fun AppComponentImpl.liveEventsUseCase() = app.live.LiveEventsUseCase(eventRepository)
fun AppComponentImpl.eventsActionHandler() = app.events.EventsActionHandler(eventRepository)
fun AppComponentImpl.liveStateUseCase() = app.norsabex.NorsaBexUseCase(eventRepository, singletonImpl.streamingRepository())
fun AppComponentImpl.matchTrackerUseCase() = app.norsabex.MatchTrackerUseCase(singletonImpl.streamingRepository(), eventRepository)
fun AppComponentImpl.filterPreferences() = app.core.FilterPreferences(preferences)
fun AppComponentImpl.appPreferences() = app.preferences.AppPreferences(preferences)
fun AppComponentImpl.bonusUseCase() = app.bonus.BonusUseCase(accountRepository)
fun AppComponentImpl.withdrawUseCase() = app.account.WithdrawUseCase(preferences)
fun AppComponentImpl.notificationsRepository() = app.account.NotificationsRepository(notificationRepository)
/**
 * The sign-in; after it, initialize() starts the Marketing Cloud push SDK from the initial configuration's settings
 * and hands it the player (RepositoryUseCases kind 1 over MarketingCloudInitializer),
 * and the account interactor's request starts the reminder for unverified accounts (kind 5); the background's
 * last sync (profileRefresh) reads the player's favourite leagues into the side menu (ActionHandler.FAVOURITES).
 */
fun AppComponentImpl.loginUseCase() = signin.LoginUseCase(
    authRepository, signInValidator(), paymentLocalDataSource(0), accountAnalyticsUpdater(), domainUseCases(3),
    actionHandler(ActionHandler.PROFILE), RepositoryUseCases(app.services.MarketingCloudInitializer(application, accountRepository, app.wrapper.ResourceHolder(authRepository)), 1), limitActions(0), ticketSessionUseCases(),
    app.account.helpers.AccountHelpers, domainUseCases(3), domainUseCases(2), actionHandler(ActionHandler.PUSH_TOKEN),
    accountInteractor(5), casino.CasinoDataSource(casinoRepository, 0), actionHandler(ActionHandler.FAVOURITES),
    singletonImpl.socketServiceHolder(), domainUseCases(8), actionHandler(ActionHandler.BALANCE), credentialUseCases(),
    accountRepository, termsConsentCheck(0),
    )
/** The saved sign-ins' cipher store and credential list, which the login saves into. */
fun AppComponentImpl.credentialUseCases() =
    SuspendUseCases(SampleCipherStore(preferences), app.account.CredentialStore().apply { storage = SampleCipherStore(preferences) })
fun AppComponentImpl.paymentDepositUseCase() = app.continuation.PaymentDepositViewModel(
    paymentMethodRepository, singletonImpl.configRepository(), preferences, singletonImpl.depositRepository(),
    accountRepository, singletonImpl.welbeViaRepository(), analyticsRepository, singletonImpl.secureValueRepository(),
    )
fun AppComponentImpl.paymentUseCases() = AppUseCases(paymentMethodRepository, preferences, app.refresh.TicketRefresher(
    app.api.continuation.TicketEventRefresher(eventRepository, eventLoader()),
    ))
fun AppComponentImpl.registrationFieldValidator() = validation.RegistrationFieldValidator(registrationConfigurationRepository)
fun AppComponentImpl.mapsRepository() = app.maps.MapsRepository(singletonImpl.geoLocationApi())
fun AppComponentImpl.startupInitializer() = singletonImpl.startupInitializer()
fun AppComponentImpl.startupConfigProvider() = singletonImpl.startupInitializer2()
fun AppComponentImpl.ticketSelectionUseCase() = app.ticket.usecase.TicketSelectionUseCase(ticketRepository, selectionRepository)
fun AppComponentImpl.ticketProcessor() = app.ticket.usecase.TicketProcessor(ticketRepository)
fun AppComponentImpl.ticketSyncer() = app.ticket.usecase.TicketSyncer(ticketRepository)
fun AppComponentImpl.ticketActionUseCase() = app.ticket.usecase.TicketActionUseCase(ticketRepository)
fun AppComponentImpl.ticketCacheUseCase() = app.ticket.usecase.TicketCacheUseCase(ticketRepository)
fun AppComponentImpl.ticketRepositoryProvider() = app.repository.TicketRepositoryProvider(ticketRepository)
fun AppComponentImpl.jalvedorViewModel() = app.sport.topsports.JalvedorViewModel(
    // The added selections are marked in the ticket: AppUseCases' event, game and selection form.
    ticketRepository, ticketUseCases(0), AppUseCases(eventRepository, gameRepository, selectionRepository), preferences, oracleEventLogger(),
    app.ticket.usecase.TicketMaintenance(ticketRepository), selectionRepository,
    )
fun AppComponentImpl.bankAccountDetailsUseCase(kind: Int) = app.bankaccount.BankAccountDetailsUseCase(bankAccountRepository, kind)
fun AppComponentImpl.bankListUseCase(kind: Int) = app.bankaccount.BankListUseCase(bankAccountRepository, kind)
