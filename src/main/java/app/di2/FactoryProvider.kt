package app.di2

import api.CasinoRemoteDataSource
import app.account.CredentialStore
import app.account.helpers.AccountHelpers
import app.account.helpers.AccountRepositoryJob
import app.account.usecase.GetMyAccountValueHandler
import app.api.continuation.FetchTicketReportUseCase
import app.api.continuation.LiveEventsBySportUseCase
import app.api.continuation.PeriodicFetcher
import app.api.continuation.StandardDeltaFetcher
import app.api.continuation.TicketEventRefresher
import app.banking.continuation.BankAccountUseCase
import app.casino.usecase.FetchCasinoGamesUseCase
import app.casino.usecase.LaunchCasinoGameUseCase
import app.cashout.RefreshCashOutUseCase
import app.cashout.RequestCashOutUseCase
import app.chat2.ChatUIResolver
import app.configuration.ConfigurationHolder
import app.continuation.PaymentDepositViewModel
import app.continuation.PaymentPrefetchLoader
import app.coroutine.delay.CoroutineDelay
import app.event.EventRepositoryBinder
import app.event.LiveEventsBySportMerger
import app.events.LeagueEventsUseCase
import app.events.SportLoader
import app.events.StandardByRegionLoader
import app.game.GameRepositoryViewModel
import app.game.PasswordViewModel
import app.handler.TicketEventHandler
import app.league.FavoriteLeagueUseCase
import app.league.LeagueDisplayResolver
import app.league.LeagueRepositoryHolder
import app.limit.AccessLimitManager
import app.limit.ApplicationDataSource
import app.limit.ConfigurationRefresher
import app.limit.LimitSyncUseCase
import app.menu.LeftMenuEventEmitter
import app.menu.MenuItemUseCase
import app.menu.MenuRepositoryHolder
import app.notify.AbandonedEventsReporter
import app.report.ReportSyncUseCase
import app.report.ReportTicketsUseCase
import app.repository.HomeCasinoCategoriesFlow
import app.services.GameLauncherHtmlBuilder
import app.session.SessionManager
import app.session2.ApplicationEventSender
import app.session2.ApplicationViewModel
import app.session2.SalesForceChatViewModel
import app.sport.topsports.JalvedorViewModel
import app.ticket.usecase.AddBetToTicketUseCase
import app.ticket.usecase.AddSelectionUseCase
import app.ticket.usecase.AutoCashOutUseCase
import app.ticket.usecase.ClientReportUseCase
import app.ticket.usecase.PlayQuickTicket
import app.ticket.usecase.TicketMaintenance
import app.ticket.usecase.TicketRepositoryHolder
import app.ticketsystem.SystemTicketBuilder
import app.usecase.LeagueOutrightUseCase
import app.usecase.RegionItemsUseCase
import app.usecase.region.RegionDisplayNameUseCase
import app.usecase2.RepositoryUseCases
import app.validation.GalveBexUseCase
import app.validation.JalsaNoFactory
import app.validation.NextEventWithFallbackUseCase
import app.validation.NextLucky6EventUseCase
import app.validation.VirtualEventSyncPair
import app.viewmodel.AccountViewModel
import app.viewmodel.BankAccountViewModel
import app.viewmodel.BettingViewModel
import app.viewmodel.BiometricLoginViewModel
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.CasinoViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.CasinoViewModel3
import app.viewmodel.CheckInViewModel
import app.viewmodel.CytetoViewModel
import app.viewmodel.DonationViewModel
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.GamesViewModel
import app.viewmodel.HomeFooterViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.JackpotViewModel
import app.viewmodel.LanguageRepository
import app.viewmodel.LanguageUseCase
import app.viewmodel.LanguageViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LimitViewModel
import app.viewmodel.ListingViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.NavigationViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.OutrightViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.RegistrationViewModel
import app.viewmodel.ReportViewModel
import app.viewmodel.RetryDelayViewModel
import app.viewmodel.SearchStatusViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.SearchViewModel2
import app.viewmodel.SportsViewModel
import app.viewmodel.SwitchMapViewModel
import app.viewmodel.TicketViewModel
import app.viewmodel.TicketViewModel2
import app.wrapper.ResourceHolder
import app.actions.ActionHandler
import casino.CasinoBannerProvider
import casino.CasinoDataSource
import casino.CasinoRequest
import casino.jalsano.JalsaNoStore
import com.google.firebase.analytics.FirebaseAnalytics
import jackpot.JackpotSocketHandler
import jalsano.repository.JalsaNoLocalSource
import jalsano.repository.JalsaNoRepositoryHolder
import kotlinx.coroutines.Dispatchers
import ld.c_2
import notifications.ChangeNotificationStateUseCase
import notifications.NotificationsRepositoryHolder
import payment.PaymentAmountValidator
import pelladex.usecase.PellaDexGamesUseCase
import signin.AuthUseCase
import signin.LoginUseCase
import signin.SignInUseCase
import jalsano.repository.GameRepositoryHolder as JalsaNoGameRepositoryHolder
import pelladex.usecase.GameRepositoryHolder as PellaDexGameRepositoryHolder

/**
 * An instance is tied to one id for its whole life, so every get() on it builds the same view
 * model type. get() returns Any, so the declared type says nothing about which view model comes
 * back.
 */
class FactoryProvider(
    val singletonCImpl: AppComponent,
    val appComponentImpl: AppComponentImpl,
    val id: Int,
) : c_2<Any> {
    /**
     * Every call constructs a new object graph, and nothing in this method caches. Two calls on
     * the same instance therefore return two distinct view models, each with its own freshly built
     * use cases; the repositories behind them are the app-wide ones. An id outside 0 to 36 is only
     * caught here, by the AssertionError in the else branch, and not when the provider is created.
     */
    override fun get(): Any {
        val singleton = singletonCImpl
        val c = appComponentImpl
        val caseId = id
        // The cases are independent, and their order in this when has no effect. Each id maps to
        // exactly one view model, the class at the same index of viewModelClasses.
        return when (caseId) {
            0 -> AccountViewModel(c.registrationUseCase(0), c.accountRepository)

            1 -> BankAccountViewModel(
                BankAccountUseCase(c.bankAccountRepository, 0),
                BankAccountUseCase(c.bankAccountRepository, 1),
                c.bankAccountDetailsUseCase(0),
                c.bankAccountDetailsUseCase(1),
                BankAccountUseCase(c.bankAccountRepository, 2),
                c.bankListUseCase(0),
                c.bankListUseCase(1),
            )

            2 -> BettingViewModel(RepositoryUseCases(c.sportRepository), c.appUseCases(), RepositoryUseCases(c.sportRepository))

            3 -> BiometricLoginViewModel(
                c.biometricStorage(),
                CredentialStore(),
                c.signInUseCases(),
                c.biometricStorage(),
                c.biometricStorage(),
                c.domainUseCases(1),
                c.biometricStorage(),
                FirebaseAnalytics.getInstance(c.context),
                c.biometricStorage(),
                c.biometricStorage(),
                c.biometricStorage(),
            )

            4 -> CasinoFavouritesViewModel(c.casinoActions(), c.casinoActions(), c.casinoActions(), c.casinoActions())

            5 -> CasinoLobbyViewModel(
                c.domainUseCases(3),
                JalsaNoRepositoryHolder(c.virtualEventRepository),
                JalsaNoGameRepositoryHolder(c.gameRepository),
                c.virtualEventSync(1),
                JalsaNoLocalSource(c.virtualEventRepository),
                JalsaNoLocalSource(c.virtualEventRepository),
                JalsaNoLocalSource(c.virtualEventRepository),
                JalsaNoLocalSource(c.virtualEventRepository),
                JalsaNoLocalSource(c.virtualEventRepository),
                NextEventWithFallbackUseCase(c.virtualEventRepository, c.virtualEventSync(0)),
                c.actionHandler(ActionHandler.VIRTUAL_GAMES),
                NextLucky6EventUseCase(c.virtualEventRepository, c.virtualEventSync(1)),
                c.domainUseCases(4),
                JalsaNoRepositoryHolder(c.virtualEventRepository),
                c.virtualEventSync(2),
                JalsaNoRepositoryHolder(c.virtualEventRepository),
                VirtualEventSyncPair(c.virtualEventSync(0), c.virtualEventSync(3)),
                JalsaNoRepositoryHolder(c.virtualEventRepository),
                JalsaNoLocalSource(c.virtualEventRepository),
                c.domainUseCases(5),
                JalsaNoFactory(c.virtualEventRepository, 0),
                c.ticketSubmitUseCases(),
                c.registrationValidator(0),
                JalsaNoFactory(c.virtualEventRepository, 1),
                GalveBexUseCase(c.virtualEventRepository, c.virtualEventSync(0), c.virtualEventSync(0)),
                JalsaNoLocalSource(c.virtualEventRepository),
                JalsaNoGameRepositoryHolder(c.gameRepository),
                JalsaNoGameRepositoryHolder(c.gameRepository),
            )

            6 -> CasinoViewModel(
                CasinoDataSource(c.casinoRepository, 0),
                CasinoRequest(c.casinoRepository),
                CasinoDataSource(c.casinoRepository, 1),
                c.limitActions(0),
                ConfigurationHolder(c.configurationRepository, 0),
                PellaDexGameRepositoryHolder(c.gameRepository),
            )

            7 -> {
                // The live fetchers all run through the event use case; the stream refresh job
                // is kept by the action handler.
                val ticketRefresher = TicketEventRefresher(c.eventRepository, c.eventLoader())
                CasinoViewModel2(
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    ticketRefresher,
                    c.actionHandler(ActionHandler.STREAMS),
                    c.domainUseCases(6),
                    c.domainUseCases(6),
                    LiveEventsBySportUseCase(c.streamingEventsCache(), c.eventUseCase(9), c.liveEventsUseCase(), c.eventUseCase(0)),
                    TicketEventRefresher(c.ticketRepository, c.appUseCases()),
                    FetchTicketReportUseCase(c.ticketRepository, c.ticketUseCases(3)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    PeriodicFetcher(AbandonedEventsReporter(c.analyticsRepository, c.ticketRepository, c.accountRepository)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                    StandardDeltaFetcher(c.eventUseCase(0)),
                )
            }

            8 -> CasinoViewModel3(CasinoBannerProvider(c.casinoBannerRepository))

            9 -> CheckInViewModel(RepositoryUseCases(c.accountInteractor(2), 0), c.domainUseCases(0))

            10 -> CytetoViewModel(RepositoryUseCases(c.authLocalDataSource(), 0), c.accountInteractor(3), c.accountInteractor(1))

            11 -> DonationViewModel(c.donationUseCase(), c.donationUseCase(), c.accountInteractor(0), c.donationTicketUseCase())

            12 -> FavoriteLeagueViewModel(
                LeagueDisplayResolver(c.leagueRepository, c.regionRepository, c.sportRepository),
                LeagueEventsUseCase(c.eventRepository, c.leagueRepository),
                LeagueOutrightUseCase(c.leagueRepository, 0),
                c.domainUseCases(7),
                LeagueOutrightUseCase(c.leagueRepository, 1),
                FavoriteLeagueUseCase(c.leagueRepository, ResourceHolder(c.authRepository), c.actionHandler(ActionHandler.FAVOURITES)),
                LeagueRepositoryHolder(c.leagueRepository, 0),
                LeagueOutrightUseCase(c.leagueRepository, 2),
            )

            13 -> GamesViewModel(
                PasswordViewModel(),
                GameRepositoryViewModel(c.gameRepository, 0),
                GameRepositoryViewModel(c.gameRepository, 1),
                GameRepositoryViewModel(c.gameRepository, 2),
                PellaDexGamesUseCase(c.gameRepository),
                c.casinoDataFetcher(),
            )

            14 -> HomeFooterViewModel(
                promo.PromoHeaderLoader(c.promoRepository),
                c.eventUseCase(4),
                c.eventUseCase(15),
                HomeCasinoCategoriesFlow(c.homeCasinoLocalDataSource),
            )

            15 -> HomeViewModel(c.casinoActions(), c.casinoRemoteDataSource, c.launchCasinoGameUseCase())

            16 -> {
                val socket = c.expanseJackpotSocket()
                JackpotViewModel(c.casinoActions(), c.casinoActions(), JackpotSocketHandler(socket), c.casinoActions(), JackpotSocketHandler(socket))
            }

            17 -> LanguageViewModel(
                GalveBexUseCase(c.preferences, c.accountRepository, c.notificationRepository),
                LanguageUseCase(LanguageRepository(c.preferences, c.translationSync(1))),
                c.preferences,
            )

            18 -> LeftMenuViewModel(
                MenuRepositoryHolder(c.menuRepository),
                MenuItemUseCase(c.menuRepository),
                MenuRepositoryHolder(c.menuRepository),
                c.limitActions(3),
                ConfigurationRefresher(c.configurationRepository, 0),
                LeftMenuEventEmitter(c.menuRepository),
                PasswordViewModel(c.promoRepository),
                LeftMenuEventEmitter(c.menuRepository),
                MenuItemUseCase(c.menuRepository),
                c.eventUseCase(0),
                ChatUIResolver(SalesForceChatViewModel(c.accountRepository, ResourceHolder(c.authRepository))),
                ConfigurationRefresher(c.configurationRepository, 1),
                ConfigurationRefresher(c.configurationRepository, 2),
            )

            19 -> LimitViewModel(
                ConfigurationRefresher(c.configurationRepository, 0),
                c.limitValidation(3),
                c.ticketSessionUseCases(),
                ConfigurationRefresher(c.configurationRepository, 1),
                LimitSyncUseCase(c.accountRepository, c.limitActions(6)),
                c.accountInteractor(5),
                c.limitTimeUseCases(),
                c.limitValidation(4),
                c.limitActions(2),
                c.limitTimeUseCases(),
                c.limitPeriodUseCase(),
                AccountHelpers,
                AccountHelpers,
                c.limitConfigurationUseCases(),
                ConfigurationHolder(c.configurationRepository, 1),
                c.limitTimeUseCases(),
                AccountHelpers,
                c.limitActions(6),
                c.accountInteractor(0),
                c.accountInteractor(12),
            )

            20 -> ListingViewModel(c.appUseCases(), EventRepositoryBinder(c.eventRepository, 0), LeagueRepositoryHolder(c.leagueRepository, 1))

            21 -> LiveEventsViewModel(
                c.eventUseCase(15),
                c.eventUseCase(9),
                c.eventUseCase(0),
                c.eventUseCase(14),
                c.eventUseCase(0),
                EventRepositoryBinder(c.eventRepository, 0),
                c.eventLoader(),
                c.streamingEventsCache(),
                c.actionHandler(ActionHandler.STREAMS),
                EventRepositoryBinder(c.eventRepository, 1),
                RepositoryUseCases(c.gameGroupRepository),
                EventRepositoryBinder(c.eventRepository, 2),
                EventRepositoryBinder(c.eventRepository, 3),
                c.eventsActionHandler(),
                c.eventUseCase(0),
                RepositoryUseCases(c.sportRepository),
                LiveEventsBySportMerger(c.eventRepository, c.sportRepository),
                c.domainUseCases(6),
                EventRepositoryBinder(c.eventRepository, 4),
                EventRepositoryBinder(c.eventRepository, 5),
                EventRepositoryBinder(c.eventRepository, 6),
                c.liveStateUseCase(),
                c.eventUseCase(0),
                EventRepositoryBinder(c.eventRepository, 7),
                c.filterPreferences(),
                c.filterPreferences(),
                c.filterPreferences(),
                c.filterPreferences(),
                c.filterPreferences(),
                c.liveStateUseCase(),
                c.eventUseCase(0),
            )

            22 -> MainViewModel(
                c.loginUseCase(),
                SignInUseCase(c.signInValidator(), c.authRepository, c.accountRepository, AccountHelpers),
                AuthUseCase(c.authRepository),
                c.appPreferences(),
                SessionManager(c.context, c.preferences),
                c.logoutUseCase(),
                SalesForceChatViewModel(c.accountRepository, ResourceHolder(c.authRepository)),
                AccountRepositoryJob(c.accountRepository),
                c.casinoSdkParamsFormatter(),
                ResourceHolder(c.authRepository),
                c.suspendUseCases(),
                c.domainUseCases(3),
                c.bonusUseCase(),
                PasswordViewModel(),
                c.registrationUseCase(0),
                c.withdrawUseCase(),
                c.translationSync(1),
                c.suspendUseCases(),
                c.registrationActivation(0),
                c.registrationActivation(1),
                c.registrationActivation(2),
                c.accountAnalyticsUpdater(),
                GetMyAccountValueHandler(c.accountRepository, c.configurationRepository),
                c.limitActions(0),
                c.notificationsRepository(),
                c.casinoDataFetcher(),
                c.domainUseCases(3),
                c.registrationValidator(0),
                c.registrationValidator(1),
                c.limitActions(6),
                c.registrationValidator(2),
                ApplicationDataSource(c.applicationRepository, 0),
                c.appUseCases(),
                c.domainUseCases(2),
                ApplicationViewModel(c.applicationRepository),
                ApplicationEventSender(c.applicationRepository),
                c.accountInteractor(0),
                c.termsConsentCheck(0),
                c.termsConsentCheck(1),
                AuthUseCase(c.authRepository),
                c.accountInteractor(13),
                CredentialStore(),
                CredentialStore(),
                c.accountInteractor(1),
                c.termsConsentCheck(2),
            )

            23 -> NavigationViewModel(c.casinoDataFetcher(), c.casinoActions(), c.casinoActions())

            24 -> NotificationViewModel(
                c.domainUseCases(8),
                NotificationsRepositoryHolder(c.notificationRepository),
                ChangeNotificationStateUseCase(
                    c.notificationRepository,
                    c.domainUseCases(8),
                    c.suspendUseCases(),
                    FetchCasinoGamesUseCase(c.casinoRepository),
                ),
                c.suspendUseCases(),
                NotificationsRepositoryHolder(c.notificationRepository),
            )

            25 -> OutrightViewModel(SportLoader(c.eventRepository), c.eventUseCase(0), c.sportRepository)

            26 -> PaymentViewModel(
                c.paymentLocalDataSource(0),
                c.paymentSyncTask(0),
                c.paymentSyncTask(1),
                c.paymentDepositUseCase(),
                c.paymentLocalDataSource(1),
                c.actionHandler(ActionHandler.PAYMENTS),
                c.paymentUseCases(),
                c.limitValidation(0),
                PaymentPrefetchLoader(c.paymentMethodRepository, 0),
                c.limitValidation(1),
                c.domainUseCases(9),
                c.paymentSyncTask(2),
                PaymentAmountValidator(c.accountRepository, c.paymentMethodRepository),
                PaymentPrefetchLoader(c.paymentMethodRepository, 1),
                ApplicationDataSource(c.applicationRepository, 1),
                c.domainUseCases(9),
                AccessLimitManager(c.applicationRepository, 0),
                c.paymentSyncTask(3),
                c.paymentLocalDataSource(2),
                c.paymentLocalDataSource(3),
                c.paymentLocalDataSource(4),
                c.paymentLocalDataSource(5),
                c.paymentLocalDataSource(6),
                c.paymentLocalDataSource(7),
                c.paymentLocalDataSource(8),
                c.paymentLocalDataSource(9),
                c.actionHandler(ActionHandler.PAYMENTS),
                c.limitValidation(2),
                c.domainUseCases(9),
                c.paymentLocalDataSource(10),
                c.paymentLocalDataSource(11),
                c.paymentSyncTask(4),
                c.domainUseCases(9),
                Dispatchers.IO,
            )

            27 -> RegistrationViewModel(
                c.registrationActivation(0),
                c.registrationFieldValidator(),
                AccountHelpers,
                RepositoryUseCases(c.registrationUseCase(0), 5),
                c.mapsRepository(),
                c.mapsRepository(),
                c.mapsRepository(),
                c.registrationValidator(0),
                c.registrationUseCase(2),
                AccountRepositoryJob(c.accountRepository),
                Dispatchers.IO,
                CoroutineDelay,
            )

            28 -> ReportViewModel(ClientReportUseCase(c.ticketRepository, c.authRepository), c.ticketUseCases(0), c.ticketUseCases(0))

            29 -> RetryDelayViewModel(c.startupInitializer(), c.startupConfigProvider())

            30 -> SearchStatusViewModel(c.casinoDataFetcher(), JalsaNoStore(c.jalsaNoRepository, 0))

            31 -> SearchViewModel(ApplicationEventSender(c.applicationRepository), ApplicationDataSource(c.applicationRepository, 2))

            32 -> SearchViewModel2(
                CasinoDataSource(c.casinoRepository, 2),
                CasinoRequest(c.casinoRepository),
                c.suspendUseCases(),
                CasinoRequest(c.casinoRepository),
                c.casinoActions(),
                c.casinoDataFetcher(),
                CasinoRequest(c.casinoRepository),
            )

            33 -> SportsViewModel(
                RegionItemsUseCase(c.regionRepository, c.leagueRepository, 0),
                RegionDisplayNameUseCase(c.regionRepository, c.sportRepository),
                StandardByRegionLoader(c.eventRepository),
                CasinoBannerProvider(c.regionRepository),
                RegionItemsUseCase(c.regionRepository, c.leagueRepository, 1),
                LeagueOutrightUseCase(c.leagueRepository, 0),
                RepositoryUseCases(c.regionRepository),
            )

            34 -> SwitchMapViewModel(ApplicationEventSender(c.applicationRepository), ApplicationViewModel(c.applicationRepository))

            35 -> TicketViewModel(
                RefreshCashOutUseCase(c.ticketRepository, c.ticketUseCases(0)),
                RequestCashOutUseCase(c.ticketRepository, c.ticketUseCases(0), c.suspendUseCases()),
            )

            36 -> {
                val ticketUseCase = c.donationTicketUseCase()
                TicketViewModel2(
                    AddBetToTicketUseCase(
                        c.ticketRepository, c.ticketUseCases(0), c.appUseCases(), c.preferences, c.oracleEventLogger(),
                        TicketMaintenance(c.ticketRepository), c.selectionRepository,
                    ),
                    AddSelectionUseCase(c.ticketRepository, c.ticketUseCases(0), c.appUseCases(), TicketMaintenance(c.ticketRepository)),
                    c.actionHandler(ActionHandler.TICKETS),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 0),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 1),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 2),
                    TicketRepositoryHolder(c.ticketRepository, 0),
                    c.actionHandler(ActionHandler.TICKETS),
                    c.appUseCases(),
                    TicketEventHandler(c.ticketUseCases(0)),
                    TicketEventHandler(c.ticketUseCases(0)),
                    PlayQuickTicket(c.ticketRepository, c.actionHandler(ActionHandler.TICKETS), ticketUseCase, TicketMaintenance(c.ticketRepository)),
                    TicketRepositoryHolder(c.ticketRepository, 1),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 3),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 4),
                    c.ticketSelectionUseCase(),
                    c.ticketSubmitUseCases(),
                    c.domainUseCases(10),
                    c.actionHandler(ActionHandler.TICKETS),
                    ticketUseCase,
                    ticketUseCase,
                    c.actionHandler(ActionHandler.TICKETS),
                    c.actionHandler(ActionHandler.TICKETS),
                    TicketMaintenance(c.ticketRepository),
                    c.ticketProcessor(),
                    TicketMaintenance(c.ticketRepository),
                    c.ticketSyncer(),
                    ticketUseCase,
                    TicketEventHandler(c.ticketUseCases(0)),
                    ticketUseCase,
                    c.ticketProcessor(),
                    ReportTicketsUseCase(c.ticketUseCases(3)),
                    ReportSyncUseCase(c.ticketUseCases(3)),
                    c.ticketActionUseCase(),
                    c.ticketCacheUseCase(),
                    ticketUseCase,
                    c.appUseCases(),
                    ticketUseCase,
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 5),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 0),
                    SystemTicketBuilder(c.ticketRepository, ticketUseCase, 5),
                    c.domainUseCases(10),
                    ReportTicketsUseCase(c.ticketUseCases(3)),
                    c.ticketProcessor(),
                    ticketUseCase,
                    c.ticketRepositoryProvider(),
                    ReportTicketsUseCase(c.ticketUseCases(3)),
                    TicketRepositoryHolder(c.ticketRepository, 2),
                    ReportTicketsUseCase(c.ticketUseCases(3)),
                    ticketUseCase,
                    c.ticketProcessor(),
                    c.ticketUseCases(6),
                    AutoCashOutUseCase(c.ticketRepository, c.ticketUseCases(0)),
                    c.jalvedorViewModel(),
                )
            }

            else -> throw AssertionError(caseId)
        }
    }

    companion object {
        /**
         * The class of the view model each id builds, indexed by id.
         */
        @JvmField
        val viewModelClasses: List<Class<*>> = listOf(
            AccountViewModel::class.java,
            BankAccountViewModel::class.java,
            BettingViewModel::class.java,
            BiometricLoginViewModel::class.java,
            CasinoFavouritesViewModel::class.java,
            CasinoLobbyViewModel::class.java,
            CasinoViewModel::class.java,
            CasinoViewModel2::class.java,
            CasinoViewModel3::class.java,
            CheckInViewModel::class.java,
            CytetoViewModel::class.java,
            DonationViewModel::class.java,
            FavoriteLeagueViewModel::class.java,
            GamesViewModel::class.java,
            HomeFooterViewModel::class.java,
            HomeViewModel::class.java,
            JackpotViewModel::class.java,
            LanguageViewModel::class.java,
            LeftMenuViewModel::class.java,
            LimitViewModel::class.java,
            ListingViewModel::class.java,
            LiveEventsViewModel::class.java,
            MainViewModel::class.java,
            NavigationViewModel::class.java,
            NotificationViewModel::class.java,
            OutrightViewModel::class.java,
            PaymentViewModel::class.java,
            RegistrationViewModel::class.java,
            ReportViewModel::class.java,
            RetryDelayViewModel::class.java,
            SearchStatusViewModel::class.java,
            SearchViewModel::class.java,
            SearchViewModel2::class.java,
            SportsViewModel::class.java,
            SwitchMapViewModel::class.java,
            TicketViewModel::class.java,
            TicketViewModel2::class.java,
        )
    }
}
