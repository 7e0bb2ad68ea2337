package app.di2

import app.viewmodel.LanguageRepository
import app.viewmodel.LanguageUseCase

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
import notifications.ChangeNotificationStateUseCase
import notifications.NotificationsRepositoryHolder
import payment.PaymentAmountValidator
import pelladex.usecase.PellaDexGamesUseCase
import signin.AuthUseCase
import signin.LoginUseCase
import signin.SignInUseCase
import jalsano.repository.GameRepositoryHolder as JalsaNoGameRepositoryHolder
import pelladex.usecase.GameRepositoryHolder as PellaDexGameRepositoryHolder

// The arguments of the view models the view-model providers (FactoryProvider) build, under the
// names the providers read them by.

/** For the graph's AuthViewModel of CytetoViewModel (argument 1). */
fun AppComponent.Companion.authSportFilters(component: AppComponentImpl) = RepositoryUseCases(component.authLocalDataSource(), 0)

/** For the graph's AuthViewModel of CytetoViewModel (argument 3). */
fun AppComponent.Companion.authStatusUseCases(component: AppComponentImpl) = component.accountInteractor(1)

/** For the graph's AuthViewModel of CytetoViewModel (argument 2). */
fun AppComponent.Companion.authUseCases(component: AppComponentImpl) = component.accountInteractor(3)

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 9). */
fun AppComponent.Companion.biometricSignInDataSource(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's PaymentViewModel of PaymentViewModel (argument 30). */
fun AppComponent.Companion.bonusCasinoGameUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(10)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 15). */
fun AppComponent.Companion.bonusEventQuery(component: AppComponentImpl) = ApplicationDataSource(component.applicationRepository, 1)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 20). */
fun AppComponent.Companion.bonusEventUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(3)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 25). */
fun AppComponent.Companion.bonusUseCases(component: AppComponentImpl) = component.paymentLocalDataSource(8)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 27). */
fun AppComponent.Companion.casinoBonusUseCases(component: AppComponentImpl) = component.actionHandler(ActionHandler.PAYMENTS)

/** For the graph's CasinoViewModel of CasinoViewModel (argument 1). */
fun AppComponent.Companion.casinoCategoriesUseCases(component: AppComponentImpl) = CasinoDataSource(component.casinoRepository, 0)

/** For the graph's CasinoViewModel of CasinoViewModel (argument 6). */
fun AppComponent.Companion.casinoFavorites(component: AppComponentImpl) = PellaDexGameRepositoryHolder(component.gameRepository)

/** For the graph's CasinoViewModel of CasinoViewModel (argument 3). */
fun AppComponent.Companion.casinoGameLoader(component: AppComponentImpl) = CasinoDataSource(component.casinoRepository, 1)

/** For the graph's CasinoViewModel of CasinoViewModel (argument 2). */
fun AppComponent.Companion.casinoLobbyUseCases(component: AppComponentImpl) = CasinoRequest(component.casinoRepository)

/** For the graph's CasinoMenuViewModel of NavigationViewModel (argument 1). */
fun AppComponent.Companion.casinoMenuEventQuery(component: AppComponentImpl) = component.casinoDataFetcher()

/** For the graph's CasinoMenuViewModel of NavigationViewModel (argument 2). */
fun AppComponent.Companion.casinoMenuProviderQuery(component: AppComponentImpl) = component.casinoActions()

/** For the graph's CasinoViewModel of CasinoViewModel (argument 5). */
fun AppComponent.Companion.casinoSearchUseCases(component: AppComponentImpl) = ConfigurationHolder(component.configurationRepository, 0)

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 3): the casino promotions dialog's progress reports. */
fun AppComponent.Companion.casinoSectionItems(component: AppComponentImpl) = app.account.SuspendUseCases(component.ticketRepository, component.casinoRepository)

/** For the graph's SalesForceViewModel of HomeViewModel (argument 3). */
fun AppComponent.Companion.chatAgentUseCases(component: AppComponentImpl) = component.launchCasinoGameUseCase()

/** For the graph's SalesForceViewModel of HomeViewModel (argument 2). */
fun AppComponent.Companion.chatSession(component: AppComponentImpl) = component.casinoRemoteDataSource

/** For the graph's SalesForceViewModel of HomeViewModel (argument 1). */
fun AppComponent.Companion.chatUseCases(component: AppComponentImpl) = component.casinoActions()

/** For the graph's CheckInViewModel of CheckInViewModel (argument 1). */
fun AppComponent.Companion.checkInUseCase(component: AppComponentImpl) = RepositoryUseCases(component.accountInteractor(2), 0)

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 11). */
fun AppComponent.Companion.credentialsEncryptedPreferences(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's PaymentViewModel of PaymentViewModel (argument 26). */
fun AppComponent.Companion.depositBonusUseCases(component: AppComponentImpl) = component.paymentLocalDataSource(9)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 2). */
fun AppComponent.Companion.depositEventQuery(component: AppComponentImpl) = component.paymentSyncTask(0)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 10). */
fun AppComponent.Companion.depositEventUseCase(component: AppComponentImpl) = component.limitValidation(1)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 16). */
fun AppComponent.Companion.depositFlowUseCases(component: AppComponentImpl) = component.domainUseCases(9)

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 8). */
fun AppComponent.Companion.dispatcherProvider(component: AppComponentImpl) = FirebaseAnalytics.getInstance(component.context)

/** For the graph's DonationViewModel of DonationViewModel (argument 2). */
fun AppComponent.Companion.donationHistoryUseCases(component: AppComponentImpl) = component.donationUseCase()

/** For the graph's DonationViewModel of DonationViewModel (argument 3). */
fun AppComponent.Companion.donationLimits(component: AppComponentImpl) = component.accountInteractor(0)

/** For the graph's DonationViewModel of DonationViewModel (argument 4): the donation form of TicketUseCase, which makeDonation needs. */
fun AppComponent.Companion.donationTargetsUseCases(component: AppComponentImpl) = app.donation2.TicketUseCase(component.singletonImpl.donationRepository(), component.suspendUseCases())

/** For the graph's DonationViewModel of DonationViewModel (argument 1). */
fun AppComponent.Companion.donationUseCases(component: AppComponentImpl) = component.donationUseCase()

/** For the graph's EmailLoginViewModel of TicketViewModel (argument 2). */
fun AppComponent.Companion.emailLoginApplicationSettings(component: AppComponentImpl) = RequestCashOutUseCase(component.ticketRepository, component.ticketUseCases(0), component.suspendUseCases())

/** For the graph's EmailLoginViewModel of TicketViewModel (argument 1). */
fun AppComponent.Companion.emailLoginSettingsReader(component: AppComponentImpl) = RefreshCashOutUseCase(component.ticketRepository, component.ticketUseCases(0))

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 6). */
fun AppComponent.Companion.eventListAccountUseCases(component: AppComponentImpl) = component.domainUseCases(6)

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 11). */
fun AppComponent.Companion.eventListCombinedUseCase(component: AppComponentImpl) = StandardDeltaFetcher(component.suspendUseCases())

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 7). */
fun AppComponent.Companion.eventListCompositeUseCase(component: AppComponentImpl) = component.domainUseCases(6)

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 10). */
fun AppComponent.Companion.eventListDefaults(component: AppComponentImpl) = FetchTicketReportUseCase(component.ticketRepository, component.ticketUseCases(3))

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 2). */
fun AppComponent.Companion.eventListFilters(component: AppComponentImpl) = StandardDeltaFetcher(component.eventUseCase(0))

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 9). */
fun AppComponent.Companion.eventListLoader(component: AppComponentImpl) = TicketEventRefresher(component.ticketRepository, component.ticketRefresh())

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 15). */
fun AppComponent.Companion.eventListSettingsReader(component: AppComponentImpl) = StandardDeltaFetcher(component.eventUseCase(0))

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 4). */
fun AppComponent.Companion.eventListSorter(component: AppComponentImpl) = TicketEventRefresher(component.eventRepository, component.eventLoader())

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 1). */
fun AppComponent.Companion.eventListUseCases(component: AppComponentImpl) = StandardDeltaFetcher(component.eventUseCase(0))

/** For the graph's FavoriteLeagueViewModel of FavoriteLeagueViewModel (argument 3). */
fun AppComponent.Companion.favoriteLeagueAccountBalanceUseCase(component: AppComponentImpl) = LeagueOutrightUseCase(component.leagueRepository, 0)

/** For the graph's FavoriteLeagueViewModel of FavoriteLeagueViewModel (argument 6). */
fun AppComponent.Companion.favoriteLeagueBanners(component: AppComponentImpl) = FavoriteLeagueUseCase(component.leagueRepository, ResourceHolder(component.authRepository), component.actionHandler(ActionHandler.FAVOURITES))

/** For the graph's FavoriteLeagueViewModel of FavoriteLeagueViewModel (argument 2). */
fun AppComponent.Companion.favoriteLeagueCheckInStatus(component: AppComponentImpl) = LeagueEventsUseCase(component.eventRepository, component.leagueRepository)

/** For the graph's FavoriteLeagueViewModel of FavoriteLeagueViewModel (argument 4). */
/** The league use cases (kind 7), storing outrights through the event loader's repository and games saver. */
fun AppComponent.Companion.favoriteLeagueDeviceActions(component: AppComponentImpl) = app.event.DomainUseCases(component.leagueRepository, 7, component.eventLoader())

/** For the graph's SportSelectorViewModel of BettingViewModel (argument 3). */
fun AppComponent.Companion.favoriteSportUseCases(component: AppComponentImpl) = RepositoryUseCases(component.sportRepository)

/** For the graph's FavoriteLeagueViewModel of FavoriteLeagueViewModel (argument 5). */
fun AppComponent.Companion.favoriteUseCases(component: AppComponentImpl) = LeagueOutrightUseCase(component.leagueRepository, 1)

/** For the graph's HomeFooterViewModel of HomeFooterViewModel (argument 3). */
fun AppComponent.Companion.footerLicenseUseCases(component: AppComponentImpl) = component.eventUseCase(15)

/** For the graph's HomeFooterViewModel of HomeFooterViewModel (argument 2). */
fun AppComponent.Companion.footerLinksUseCases(component: AppComponentImpl) = component.eventUseCase(4)

/** For the graph's HomeFooterViewModel of HomeFooterViewModel (argument 1). */
fun AppComponent.Companion.footerUseCases(component: AppComponentImpl) = promo.PromoHeaderLoader(component.promoRepository)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 29). */
fun AppComponent.Companion.freeBetBonusUseCases(component: AppComponentImpl) = component.domainUseCases(9)

/** For the graph's GamesViewModel of GamesViewModel (argument 2). */
fun AppComponent.Companion.gamesCategoriesUseCases(component: AppComponentImpl) = GameRepositoryViewModel(component.gameRepository, 0)

/** For the graph's GamesViewModel of GamesViewModel (argument 4). */
fun AppComponent.Companion.gamesJackpotUseCases(component: AppComponentImpl) = GameRepositoryViewModel(component.gameRepository, 2)

/** For the graph's GamesViewModel of GamesViewModel (argument 3). */
fun AppComponent.Companion.gamesProvidersUseCases(component: AppComponentImpl) = GameRepositoryViewModel(component.gameRepository, 1)

/** For the graph's GamesViewModel of GamesViewModel (argument 1). */
fun AppComponent.Companion.gamesUseCases(component: AppComponentImpl) = PasswordViewModel(component.gameGroupRepository)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 31). */
fun AppComponent.Companion.historyEventQuery(component: AppComponentImpl) = component.paymentLocalDataSource(11)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 24). */
fun AppComponent.Companion.historyEventUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(7)

/** For the graph's LiveEventsViewModel of LiveEventsViewModel (argument 3). */
fun AppComponent.Companion.jackpotSocketHandler(component: AppComponentImpl) = component.eventUseCase(0)

/** For the graph's SportsViewModel of SportsViewModel (argument 5). */
/** The sport screen's antepost tab: the outright regions and leagues (RegionItemsUseCase kind 0). */
fun AppComponent.Companion.leagueFilter(component: AppComponentImpl) = RegionItemsUseCase(component.regionRepository, component.leagueRepository, 0)

/** For the graph's LeftMenuViewModel of LeftMenuViewModel (argument 5). */
fun AppComponent.Companion.leftMenuCasinoGameUseCase(component: AppComponentImpl) = ConfigurationRefresher(component.configurationRepository, 0)

/** For the graph's LeftMenuViewModel of LeftMenuViewModel (argument 1). */
fun AppComponent.Companion.leftMenuCombinedUseCase(component: AppComponentImpl) = MenuRepositoryHolder(component.menuRepository)

/** For the graph's LeftMenuViewModel of LeftMenuViewModel (argument 4). */
fun AppComponent.Companion.leftMenuConfigurationReader(component: AppComponentImpl) = component.limitActions(3)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 23). */
fun AppComponent.Companion.limitsEventQuery(component: AppComponentImpl) = component.paymentLocalDataSource(6)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 21). */
fun AppComponent.Companion.limitsEventUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(4)

/** For the graph's CasinoViewModel of CasinoViewModel (argument 4). */
fun AppComponent.Companion.liveCasinoGameLoader(component: AppComponentImpl) = component.limitActions(0)

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 3). */
fun AppComponent.Companion.liveEventListFilters(component: AppComponentImpl) = StandardDeltaFetcher(component.eventUseCase(0))

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 14). */
fun AppComponent.Companion.liveEventListLoader(component: AppComponentImpl) = StandardDeltaFetcher(component.eventUseCase(0))

/** For the graph's LiveEventsViewModel of LiveEventsViewModel (argument 1). */
fun AppComponent.Companion.liveEventsUseCases(component: AppComponentImpl) = component.eventUseCase(15)

/** For the graph's LiveEventsViewModel of LiveEventsViewModel (argument 5). */
fun AppComponent.Companion.liveJackpotSocketHandler(component: AppComponentImpl) = component.eventUseCase(0)

/** For the graph's LiveEventsViewModel of LiveEventsViewModel (argument 2). */
fun AppComponent.Companion.liveScoresUseCases(component: AppComponentImpl) = component.eventUseCase(9)

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 4). */
fun AppComponent.Companion.liveSectionItems(component: AppComponentImpl) = CasinoRequest(component.casinoRepository)

/** For the graph's LiveEventsViewModel of LiveEventsViewModel (argument 4). */
fun AppComponent.Companion.liveStreamsUseCases(component: AppComponentImpl) = component.eventUseCase(14)

/** For the graph's CasinoLobbyViewModel of CasinoLobbyViewModel (argument 4). */
fun AppComponent.Companion.lobbyBanners(component: AppComponentImpl) = component.virtualEventSync(1)

/** For the graph's CasinoLobbyViewModel of CasinoLobbyViewModel (argument 2). */
fun AppComponent.Companion.lobbyPromotionUseCases(component: AppComponentImpl) = JalsaNoRepositoryHolder(component.virtualEventRepository)

/** For the graph's CasinoLobbyViewModel of CasinoLobbyViewModel (argument 3). */
fun AppComponent.Companion.lobbySections(component: AppComponentImpl) = JalsaNoGameRepositoryHolder(component.gameRepository)

/** For the graph's CasinoLobbyViewModel of CasinoLobbyViewModel (argument 5). */
fun AppComponent.Companion.lobbySportUseCases(component: AppComponentImpl) = JalsaNoLocalSource(component.virtualEventRepository)

/** For the graph's CasinoLobbyViewModel of CasinoLobbyViewModel (argument 1). */
fun AppComponent.Companion.lobbyUseCases(component: AppComponentImpl) = component.domainUseCases(3)

/** For the graph's StandardViewModel of ListingViewModel (argument 2). */
fun AppComponent.Companion.locationPermissionChecker(component: AppComponentImpl) = EventRepositoryBinder(component.eventRepository, 0)

/** For the graph's StandardViewModel of ListingViewModel (argument 1). */
fun AppComponent.Companion.locationTracker(component: AppComponentImpl) = component.appUseCases()

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 6). */
fun AppComponent.Companion.loginCombinedUseCase(component: AppComponentImpl) = component.domainUseCases(1)

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 3). */
fun AppComponent.Companion.loginCompositeUseCase(component: AppComponentImpl) = component.signInUseCases()

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 2). */
fun AppComponent.Companion.loginEncryptedPreferences(component: AppComponentImpl) = CredentialStore()

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 4). */
fun AppComponent.Companion.loginLobbyBanners(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 5). */
fun AppComponent.Companion.loginUiStateStore(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's LeftMenuViewModel of LeftMenuViewModel (argument 2). */
fun AppComponent.Companion.menuItemsUseCase(component: AppComponentImpl) = MenuItemUseCase(component.menuRepository)

/** For the graph's NotificationViewModel of NotificationViewModel (argument 3). */
fun AppComponent.Companion.notificationConfigurationReader(component: AppComponentImpl) = ChangeNotificationStateUseCase( component.notificationRepository, component.domainUseCases(8), component.suspendUseCases(), FetchCasinoGamesUseCase(component.casinoRepository), )

/** For the graph's NotificationViewModel of NotificationViewModel (argument 2). */
fun AppComponent.Companion.notificationInboxUseCases(component: AppComponentImpl) = NotificationsRepositoryHolder(component.notificationRepository)

/** For the graph's NotificationViewModel of NotificationViewModel (argument 4): Mark all as read, then the inbox's refresh. */
fun AppComponent.Companion.notificationTicketMapper(component: AppComponentImpl) = app.account.SuspendUseCases(component.notificationRepository, component.domainUseCases(8))

/** For the graph's NotificationViewModel of NotificationViewModel (argument 1). */
fun AppComponent.Companion.notificationTicketingUseCases(component: AppComponentImpl) = component.domainUseCases(8)

/** For the graph's OnboardingViewModel of RetryDelayViewModel (argument 1). */
fun AppComponent.Companion.onboardingBetLimits(component: AppComponentImpl) = component.startupInitializer()

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 12). */
fun AppComponent.Companion.outrightEventListFilters(component: AppComponentImpl) = StandardDeltaFetcher(app.usecase.AppUseCases(component.singletonImpl.streamingRepository(), component.eventRepository, component.sportRepository))

/** For the graph's PaymentViewModel of PaymentViewModel (argument 8). */
fun AppComponent.Companion.paymentAccountUseCases(component: AppComponentImpl) = component.limitValidation(0)

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 13). */
fun AppComponent.Companion.paymentAmountValidator(component: AppComponentImpl) = PeriodicFetcher(AbandonedEventsReporter(component.analyticsRepository, component.ticketRepository, component.accountRepository))

/** For the graph's PaymentViewModel of PaymentViewModel (argument 22). */
fun AppComponent.Companion.paymentCasinoGameUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(5)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 18). */
fun AppComponent.Companion.paymentCombinedUseCase(component: AppComponentImpl) = component.paymentSyncTask(3)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 17). */
fun AppComponent.Companion.paymentEventCounter(component: AppComponentImpl) = AccessLimitManager(component.applicationRepository, 0)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 14). */
fun AppComponent.Companion.paymentEventDefaults(component: AppComponentImpl) = PaymentPrefetchLoader(component.paymentMethodRepository, 1)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 1). */
fun AppComponent.Companion.paymentEventQuery(component: AppComponentImpl) = component.paymentLocalDataSource(0)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 6). */
fun AppComponent.Companion.paymentEventUseCase(component: AppComponentImpl) = component.actionHandler(ActionHandler.PAYMENTS)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 11). */
fun AppComponent.Companion.paymentFlowUseCases(component: AppComponentImpl) = component.domainUseCases(9)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 7). */
fun AppComponent.Companion.paymentMethodsUseCase(component: AppComponentImpl) = component.paymentUseCases()

/** For the graph's PaymentViewModel of PaymentViewModel (argument 9). */
fun AppComponent.Companion.paymentSportDataUseCase(component: AppComponentImpl) = PaymentPrefetchLoader(component.paymentMethodRepository, 0)

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 6): the lobby's promotion progress (fetchCasinoContent), kind 4. */
fun AppComponent.Companion.promotedSectionItems(component: AppComponentImpl) =
    app.game.CasinoDataFetcher(component.casinoRepository, component.casinoActions(), casinoSectionItems(component))

/** For the graph's RegistrationViewModel of RegistrationViewModel (argument 2). */
fun AppComponent.Companion.registrationAnalyticsTracker(component: AppComponentImpl) = component.registrationFieldValidator()

/** For the graph's RegistrationViewModel of RegistrationViewModel (argument 5). */
fun AppComponent.Companion.registrationConfigurationFlags(component: AppComponentImpl) = component.mapsRepository()

/** For the graph's RegistrationViewModel of RegistrationViewModel (argument 4): the form's submit, which sends the registration (kind 6). */
fun AppComponent.Companion.registrationErrorAnalyticsTracker(component: AppComponentImpl) =
    RepositoryUseCases(app.event.DomainUseCases(component.registrationConfigurationRepository.remoteDataSource, 0), AccountHelpers)

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 1). */
fun AppComponent.Companion.registrationLocalSource(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's RegistrationViewModel of RegistrationViewModel (argument 1). */
fun AppComponent.Companion.registrationSelectionSync(component: AppComponentImpl) = component.registrationActivation(0)

/** For the graph's RegistrationViewModel of RegistrationViewModel (argument 3). */
fun AppComponent.Companion.registrationStepAnalyticsTracker(component: AppComponentImpl) = AccountHelpers

/** For the graph's OnboardingViewModel of RetryDelayViewModel (argument 2). */
fun AppComponent.Companion.registrationUseCases(component: AppComponentImpl) = component.startupConfigProvider()

/** For the graph's SearchViewModel of SearchViewModel (argument 1). */
fun AppComponent.Companion.searchCombinedUseCase(component: AppComponentImpl) = ApplicationEventSender(component.applicationRepository)

/** For the graph's SearchViewModel of SearchViewModel (argument 2). */
fun AppComponent.Companion.searchUseCase(component: AppComponentImpl) = ApplicationDataSource(component.applicationRepository, 2)

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 1). */
fun AppComponent.Companion.sectionsAccountUseCases(component: AppComponentImpl) = CasinoDataSource(component.casinoRepository, 2)

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 5). */
fun AppComponent.Companion.sectionsConfigurationReader(component: AppComponentImpl) = component.casinoActions()

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 7). */
fun AppComponent.Companion.sectionsVisibilityReader(component: AppComponentImpl) = CasinoRequest(component.casinoRepository)

/** For the graph's SportSelectorViewModel of BettingViewModel (argument 2). */
fun AppComponent.Companion.selectorSportUseCases(component: AppComponentImpl) = component.appUseCases()

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 10). */
fun AppComponent.Companion.sessionDataSource(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's SettingsViewModel of LanguageViewModel (argument 1). */
fun AppComponent.Companion.settingsReader(component: AppComponentImpl) = GalveBexUseCase(component.preferences, component.accountRepository, component.notificationRepository)

/** For the graph's SettingsViewModel of LanguageViewModel (argument 2). */
fun AppComponent.Companion.settingsWriter(component: AppComponentImpl) = LanguageUseCase(LanguageRepository(component.preferences, component.translationSync(1)))

/** For the graph's LoginViewModel of BiometricLoginViewModel (argument 7). */
fun AppComponent.Companion.signInDataSource(component: AppComponentImpl) = component.biometricStorage()

/** For the graph's CasinoMenuViewModel of NavigationViewModel (argument 3). */
fun AppComponent.Companion.sourceRepository(component: AppComponentImpl) = component.casinoActions()

/** For the graph's SectionsViewModel of SearchViewModel2 (argument 2). */
fun AppComponent.Companion.sportSectionItems(component: AppComponentImpl) = CasinoRequest(component.casinoRepository)

/** For the graph's SportSelectorViewModel of BettingViewModel (argument 1). */
fun AppComponent.Companion.sportSelection(component: AppComponentImpl) = RepositoryUseCases(component.sportRepository)

/** For the graph's SportsViewModel of SportsViewModel (argument 3). */
fun AppComponent.Companion.sportsAccountSync(component: AppComponentImpl) = StandardByRegionLoader(component.eventRepository)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 28). */
fun AppComponent.Companion.sportsBonusUseCases(component: AppComponentImpl) = component.limitValidation(2)

/** For the graph's SportsViewModel of SportsViewModel (argument 7). */
fun AppComponent.Companion.sportsCompositeUseCase(component: AppComponentImpl) = RepositoryUseCases(component.regionRepository)

/** For the graph's SportsViewModel of SportsViewModel (argument 6). */
fun AppComponent.Companion.sportsConfigurationReader(component: AppComponentImpl) = LeagueOutrightUseCase(component.leagueRepository, 0)

/** For the graph's SportsViewModel of SportsViewModel (argument 1): the standard regions its region loads read. */
fun AppComponent.Companion.sportsLeagueLoader(component: AppComponentImpl) = RegionItemsUseCase(component.regionRepository, component.leagueRepository, 1)

/** For the graph's SportsViewModel of SportsViewModel (argument 4). */
fun AppComponent.Companion.sportsRegionLeagueLoader(component: AppComponentImpl) = CasinoBannerProvider(component.regionRepository)

/** For the graph's SwitchMapViewModel of SwitchMapViewModel (argument 1). */
fun AppComponent.Companion.switchAccountBalanceUseCase(component: AppComponentImpl) = ApplicationEventSender(component.applicationRepository)

/** For the graph's SwitchMapViewModel of SwitchMapViewModel (argument 2). */
fun AppComponent.Companion.switchCheckInStatus(component: AppComponentImpl) = ApplicationViewModel(component.applicationRepository)

/** For the graph's CasinoTopMenuViewModel of CasinoFavouritesViewModel (argument 3). */
fun AppComponent.Companion.topMenuBetValidator(component: AppComponentImpl) = component.casinoActions()

/** For the graph's CasinoTopMenuViewModel of CasinoFavouritesViewModel (argument 4). */
fun AppComponent.Companion.topMenuCombinedUseCase(component: AppComponentImpl) = component.casinoActions()

/** For the graph's CasinoTopMenuViewModel of CasinoFavouritesViewModel (argument 2). */
fun AppComponent.Companion.topMenuEventLeagueMapper(component: AppComponentImpl) = component.casinoActions()

/** For the graph's CasinoTopMenuViewModel of CasinoFavouritesViewModel (argument 1). */
fun AppComponent.Companion.topMenuUseCases(component: AppComponentImpl) = component.casinoActions()

/** For the graph's PaymentViewModel of PaymentViewModel (argument 4). */
fun AppComponent.Companion.transferEventQuery(component: AppComponentImpl) = component.paymentDepositUseCase()

/** For the graph's PaymentViewModel of PaymentViewModel (argument 13). */
fun AppComponent.Companion.transferEventUseCase(component: AppComponentImpl) = PaymentAmountValidator(component.accountRepository, component.paymentMethodRepository)

/** For the graph's EventsViewModel of CasinoViewModel2 (argument 5). */
fun AppComponent.Companion.upcomingEventListUseCases(component: AppComponentImpl) = component.actionHandler(ActionHandler.STREAMS)

/** For the graph's VirtualEventsViewModel of SearchStatusViewModel (argument 2). */
fun AppComponent.Companion.virtualEventsLoader(component: AppComponentImpl) = JalsaNoStore(component.jalsaNoRepository, 0)

/** For the graph's VirtualEventsViewModel of SearchStatusViewModel (argument 1). */
// The lobby's virtual games lookup: CasinoDataFetcher's casino-page form (its other forms take other branches of fetchCasinoContent).
fun AppComponent.Companion.virtualRegionUseCase(component: AppComponentImpl) =
    app.game.CasinoDataFetcher(component.casinoRepository, component.configurationRepository, JalsaNoStore(component.jalsaNoRepository, 0))

/** For the graph's PaymentViewModel of PaymentViewModel (argument 5). */
fun AppComponent.Companion.voucherEventQuery(component: AppComponentImpl) = component.paymentLocalDataSource(1)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 19). */
fun AppComponent.Companion.voucherEventUseCase(component: AppComponentImpl) = component.paymentLocalDataSource(2)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 3). */
fun AppComponent.Companion.withdrawEventQuery(component: AppComponentImpl) = component.paymentSyncTask(1)

/** For the graph's PaymentViewModel of PaymentViewModel (argument 12). */
fun AppComponent.Companion.withdrawEventUseCase(component: AppComponentImpl) = component.paymentSyncTask(2)
