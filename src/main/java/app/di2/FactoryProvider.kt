package app.di2

import account.AccountSync
import account.AccountUseCases
import analytics.AnalyticsEventLogger
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BraraTroRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ChangePasswordRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.CryptographyManager
import app.cache.flow.DeviceRepository
import app.cache.flow.EventRepository
import app.cache.flow.GameRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.RegionRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.StreamingRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.cache.flow.JalsaNoRepository
import appconfig.RemoteConfig
import betting.CompositeUseCase
import cache.ProfileCache
import casinogames.CasinoGameUseCase
import casinosdk.CasinoSdkParamsFormatter
import checkin.AccountBalanceUseCase
import common.AnalyticsTracker
import common.AppInitializer
import common.ConfigurationFlags
import common.ConfigurationReader
import common.DeviceActions
import common.MeasurementLogger
import common.SessionManager
import common.UiStateStore
import connection.ConnectionStatusUseCase
import events.EventDefaults
import events.EventLeagueMapper
import events.EventStream
import features.FeatureToggles
import format.ValueFormatter
import gamesession.GameSessionQuery
import gamesession.GameSessionStarter
import gamesession.GameSessionTickets
import ld.c_2
import leagues.ApplicationInfoReader
import leagues.ApplicationSettingsReader
import password.PasswordBinder
import prefs.PreferenceHolder
import prefstore.PreferenceRepositoryHolder
import profile.ProfileReader
import profile.ProfileUpdater
import region.RegionConfiguration
import region.RegionUseCase
import remoteconfig.RemoteConfigReader
import sections.SectionItems
import security.AccessChecker
import security.EncryptedPreferences
import selection.SelectionActions
import selection.SelectionCounter
import selection.SelectionDefaults
import selection.SelectionObserver
import selection.SelectionPair
import selection.SelectionSync
import selection.SelectionUseCase
import selections.NotificationCommand
import selections.SelectionCommand
import selections.SelectionQuery
import settings.SettingsLocalizer
import settings.SettingsReader
import settings.SettingsWriter
import sportdata.SportDataUseCase
import sports.SportFilters
import sports.SportSelection
import startup.StartupTask
import text.TextFormatter
import ticketdata.TicketQueries
import ticketflow.TicketStepUseCase
import ticketing.TicketMapper
import tickets.PlaceTicketUseCase
import tickets.TicketActions
import tickets.TicketDefaults
import tickets.TicketHistoryUseCase
import tickets.TicketObserver
import tickets.TicketSelectionActions
import tickets.TicketStakeUseCase
import tickets.TicketSummaryUseCase
import tickets.TicketSyncUseCase
import tickets.TicketValidator
import ticketview.TicketDetailsUseCase
import ticketview.TicketShareUseCase
import topmenu.LeagueNameResolver
import usecase.CombinedUseCase
import usecase.EventQuery
import app.event.EventUseCase
import viewmodel.AccessLimitViewModel
import viewmodel.AuthViewModel
import app.viewmodel.CasinoLobbyViewModel
import viewmodel.CasinoMenuViewModel
import viewmodel.CasinoTopMenuViewModel
import viewmodel.CasinoViewModel
import viewmodel.CheckInViewModel
import app.viewmodel.DonationViewModel
import viewmodel.EditPersonalInformationViewModel
import viewmodel.EmailLoginViewModel
import viewmodel.EventsViewModel
import app.viewmodel.FavoriteLeagueViewModel
import viewmodel.GamesViewModel
import app.viewmodel.HomeFooterViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LiveEventsViewModel
import viewmodel.LoginViewModel
import viewmodel.Lucky6LiveViewModel
import viewmodel.MyAccountViewModel
import viewmodel.MyAccountViewModelV2
import app.viewmodel.NotificationViewModel
import viewmodel.OnboardingViewModel
import viewmodel.PaymentMethodViewModel
import viewmodel.PaymentViewModel
import viewmodel.PersonalInformationViewModel
import app.viewmodel.RegistrationViewModel
import viewmodel.ResponsibleGambleViewModel
import viewmodel.SalesForceViewModel
import app.viewmodel.SearchViewModel
import viewmodel.SectionsViewModel
import viewmodel.SettingsViewModel
import viewmodel.SportSelectorViewModel
import app.viewmodel.SportsViewModel
import viewmodel.StandardViewModel
import app.viewmodel.SwitchMapViewModel
import viewmodel.VirtualEventsViewModel
import viewmodel.VirtualSportsViewModel
import virtualevents.VirtualEventUseCase
import virtualsports.VirtualSportsLoader
import virtualsports.VirtualSportsUseCase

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
     * use cases. An id outside 0 to 36 is only caught here, by the AssertionError in the else
     * branch, and not when the provider is created.
     */
    override fun get(): Any {
        // Note the types: singletonCImpl holds the AppComponent, and appComponentImpl holds the
        // AppComponentImpl. Most cases reach repositories through component.singletonCImpl. Only
        // cases 21 and 26 read this local singleton directly.
        val singleton = singletonCImpl
        val component = appComponentImpl
        val caseId = id
        // The cases are independent, and their order in this when has no effect. Each id maps to
        // exactly one view model, and a branch is only reached when id equals its number.
        return when (caseId) {
            0 -> {
                // All seven dependencies come from AppComponent accessors, so this case calls no
                // repository provider directly.
                CasinoViewModel(
                    AppComponent.casinoCategoriesUseCases(component),
                    AppComponent.casinoLobbyUseCases(component),
                    AppComponent.casinoGameLoader(component),
                    AppComponent.liveCasinoGameLoader(component),
                    AppComponent.casinoSearchUseCases(component),
                    AppComponent.casinoFavorites(component),
                    AppComponent.casinoRecentFavorites(component),
                )
            }

            1 -> {
                CasinoLobbyViewModel(
                    AppComponent.lobbyUseCases(component),
                    AppComponent.lobbyPromotionUseCases(component),
                    AppComponent.lobbySections(component),
                    AppComponent.lobbyBanners(component),
                    AppComponent.lobbySportUseCases(component),
                )
            }

            2 -> {
                LoginViewModel(
                    AppComponent.registrationLocalSource(component),
                    AppComponent.loginEncryptedPreferences(component),
                    AppComponent.loginCompositeUseCase(component),
                    AppComponent.loginLobbyBanners(component),
                    AppComponent.loginUiStateStore(component),
                    AppComponent.loginCombinedUseCase(component),
                    AppComponent.signInDataSource(component),
                    AppComponent.dispatcherProvider(component),
                    AppComponent.biometricSignInDataSource(component),
                    AppComponent.sessionDataSource(component),
                    AppComponent.credentialsEncryptedPreferences(component),
                )
            }

            3 -> {
                CheckInViewModel(AppComponent.checkInUseCase(component))
            }

            4 -> {
                // AccountBalanceUseCase is built here from the account repository with 5 as the
                // eleventh argument, instead of coming from an accessor. Each DonationViewModel
                // gets its own instance.
                DonationViewModel(
                    AppComponent.donationUseCases(component),
                    AppComponent.donationHistoryUseCases(component),
                    AppComponent.donationLimits(component),
                    AppComponent.donationTargetsUseCases(component),
                    AppComponent.donationPaymentUseCases(component),
                    AppComponent.dailyDonationLimits(component),
                    AppComponent.paymentLimitsUseCase(component),
                    AppComponent.donationReceiptUseCases(component),
                    AppComponent.donationCheckInStatus(component),
                    AppComponent.walletBalance(component),
                    AccountBalanceUseCase(component.singletonCImpl.accountRepositoryProvider.get() as AccountRepository, 5),
                    AppComponent.walletHistory(component),
                    AppComponent.donationSummaryUseCases(component),
                    AppComponent.walletActions(component),
                    AppComponent.donationBalanceUseCase(component),
                    AppComponent.donationSettingsUseCases(component),
                    AppComponent.donationLimitUseCase(component),
                )
            }

            5 -> {
                LiveEventsViewModel(
                    AppComponent.liveEventsUseCases(component),
                    AppComponent.liveScoresUseCases(component),
                    AppComponent.jackpotSocketHandler(component),
                    AppComponent.liveStreamsUseCases(component),
                    AppComponent.liveJackpotSocketHandler(component),
                )
            }

            6 -> {
                AuthViewModel(
                    AppComponent.authSportFilters(component),
                    AppComponent.authUseCases(component),
                    AppComponent.authStatusUseCases(component),
                )
            }

            7 -> {
                SwitchMapViewModel(
                    AppComponent.switchAccountBalanceUseCase(component),
                    AppComponent.switchCheckInStatus(component),
                    AppComponent.switchAccessChecker(component),
                    AppComponent.switchPendingCheckInStatus(component),
                    AppComponent.switchSharedUseCases(component),
                    AppComponent.switchSportFilters(component),
                    AppComponent.switchActiveCheckInStatus(component),
                )
            }

            8 -> {
                GamesViewModel(
                    AppComponent.gamesUseCases(component),
                    AppComponent.gamesCategoriesUseCases(component),
                    AppComponent.gamesProvidersUseCases(component),
                    AppComponent.gamesJackpotUseCases(component),
                )
            }

            9 -> {
                HomeFooterViewModel(
                    AppComponent.footerUseCases(component),
                    AppComponent.footerLinksUseCases(component),
                    AppComponent.footerLicenseUseCases(component),
                )
            }

            10 -> {
                // This is the same AccountBalanceUseCase(…, 5) construction as in case 4, built
                // anew. Here it is the first argument.
                FavoriteLeagueViewModel(
                    AccountBalanceUseCase(component.singletonCImpl.accountRepositoryProvider.get() as AccountRepository, 5),
                    AppComponent.favoriteLeagueCheckInStatus(component),
                    AppComponent.favoriteLeagueAccountBalanceUseCase(component),
                    AppComponent.favoriteLeagueDeviceActions(component),
                    AppComponent.favoriteUseCases(component),
                    AppComponent.favoriteLeagueBanners(component),
                )
            }

            11 -> {
                // ConfigurationReader with 9 is built inline in the third position, just before
                // leftMenuConfigurationReader in the fourth. Position is what tells these two
                // apart.
                LeftMenuViewModel(
                    AppComponent.leftMenuCombinedUseCase(component),
                    AppComponent.menuItemsUseCase(component),
                    ConfigurationReader(component.singletonCImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 9),
                    AppComponent.leftMenuConfigurationReader(component),
                    AppComponent.leftMenuCasinoGameUseCase(component),
                )
            }

            12 -> {
                NotificationViewModel(
                    AppComponent.notificationTicketingUseCases(component),
                    AppComponent.notificationInboxUseCases(component),
                    AppComponent.notificationConfigurationReader(component),
                    AppComponent.notificationTicketMapper(component),
                )
            }

            13 -> {
                // This call takes 31 arguments, all from AppComponent accessors. Queries and use
                // cases of the same area appear at scattered positions, so an accessor moved to
                // another slot may still type-check while wiring the wrong dependency.
                PaymentViewModel(
                    AppComponent.paymentEventQuery(component),
                    AppComponent.depositEventQuery(component),
                    AppComponent.withdrawEventQuery(component),
                    AppComponent.transferEventQuery(component),
                    AppComponent.voucherEventQuery(component),
                    AppComponent.paymentEventUseCase(component),
                    AppComponent.paymentMethodsUseCase(component),
                    AppComponent.paymentAccountUseCases(component),
                    AppComponent.paymentSportDataUseCase(component),
                    AppComponent.depositEventUseCase(component),
                    AppComponent.paymentFlowUseCases(component),
                    AppComponent.withdrawEventUseCase(component),
                    AppComponent.transferEventUseCase(component),
                    AppComponent.paymentEventDefaults(component),
                    AppComponent.bonusEventQuery(component),
                    AppComponent.depositFlowUseCases(component),
                    AppComponent.paymentEventCounter(component),
                    AppComponent.paymentCombinedUseCase(component),
                    AppComponent.voucherEventUseCase(component),
                    AppComponent.bonusEventUseCase(component),
                    AppComponent.limitsEventUseCase(component),
                    AppComponent.paymentCasinoGameUseCase(component),
                    AppComponent.limitsEventQuery(component),
                    AppComponent.historyEventUseCase(component),
                    AppComponent.bonusUseCases(component),
                    AppComponent.depositBonusUseCases(component),
                    AppComponent.casinoBonusUseCases(component),
                    AppComponent.sportsBonusUseCases(component),
                    AppComponent.freeBetBonusUseCases(component),
                    AppComponent.bonusCasinoGameUseCase(component),
                    AppComponent.historyEventQuery(component),
                )
            }

            14 -> {
                SectionsViewModel(
                    AppComponent.sectionsAccountUseCases(component),
                    AppComponent.sportSectionItems(component),
                    AppComponent.casinoSectionItems(component),
                    AppComponent.liveSectionItems(component),
                    AppComponent.sectionsConfigurationReader(component),
                    AppComponent.promotedSectionItems(component),
                    AppComponent.sectionsVisibilityReader(component),
                )
            }

            15 -> {
                SettingsViewModel(
                    AppComponent.settingsReader(component),
                    AppComponent.settingsWriter(component),
                )
            }

            16 -> {
                SportSelectorViewModel(
                    AppComponent.sportSelection(component),
                    AppComponent.selectorSportUseCases(component),
                    AppComponent.favoriteSportUseCases(component),
                    AppComponent.popularSportUseCases(component),
                    AppComponent.selectorLobbySections(component),
                    AppComponent.selectorSportFilters(component),
                )
            }

            17 -> {
                // The last two arguments, ValueFormatter(23) and TextFormatter(17), take only a
                // number. They are built per view model without calling any provider.
                CasinoMenuViewModel(
                    AppComponent.casinoMenuEventQuery(component),
                    AppComponent.casinoMenuProviderQuery(component),
                    AppComponent.sourceRepository(component),
                    AppComponent.providerSourceRepository(component),
                    AppComponent.casinoMenuLoader(component),
                    AppComponent.casinoMenuCategoryQuery(component),
                    AppComponent.casinoMenuState(component),
                    ValueFormatter(23),
                    TextFormatter(17),
                )
            }

            18 -> {
                CasinoTopMenuViewModel(
                    AppComponent.topMenuUseCases(component),
                    AppComponent.topMenuEventLeagueMapper(component),
                    AppComponent.topMenuBetValidator(component),
                    AppComponent.topMenuCombinedUseCase(component),
                    AppComponent.topMenuSelectionValidator(component),
                    AppComponent.topMenuItems(component),
                    AppComponent.leagueNameResolver(component),
                    AppComponent.topMenuJalveDorValidator(component),
                )
            }

            19 -> {
                // All thirteen dependencies come from AppComponent accessors. The three league
                // loaders (chat, support and the last one) are separate accessors, placed by
                // position.
                SalesForceViewModel(
                    AppComponent.chatUseCases(component),
                    AppComponent.chatSession(component),
                    AppComponent.chatAgentUseCases(component),
                    AppComponent.chatDeviceActions(component),
                    AppComponent.chatLeagueLoader(component),
                    AppComponent.chatMessages(component),
                    AppComponent.chatSportSelection(component),
                    AppComponent.chatHistoryMessages(component),
                    AppComponent.supportChatSession(component),
                    AppComponent.chatEventUseCase(component),
                    AppComponent.supportUseCases(component),
                    AppComponent.supportLeagueLoader(component),
                    AppComponent.salesForceLeagueLoader(component),
                )
            }

            20 -> {
                SearchViewModel(
                    AppComponent.searchCombinedUseCase(component),
                    AppComponent.searchUseCase(component),
                    AppComponent.searchHistory(component),
                    AppComponent.searchAccessChecker(component),
                    AppComponent.recentSearchUseCase(component),
                )
            }

            21 -> {
                // This call takes 34 positional arguments. EventDefaults(6) is the eighth. The
                // last is the profile cache, taken from the singleton's provider and not from an
                // AppComponent accessor.
                EventsViewModel(
                    AppComponent.eventListUseCases(component),
                    AppComponent.eventListFilters(component),
                    AppComponent.liveEventListFilters(component),
                    AppComponent.eventListSorter(component),
                    AppComponent.upcomingEventListUseCases(component),
                    AppComponent.eventListAccountUseCases(component),
                    AppComponent.eventListCompositeUseCase(component),
                    EventDefaults(6),
                    AppComponent.eventListLoader(component),
                    AppComponent.eventListDefaults(component),
                    AppComponent.eventListCombinedUseCase(component),
                    AppComponent.outrightEventListFilters(component),
                    AppComponent.paymentAmountValidator(component),
                    AppComponent.liveEventListLoader(component),
                    AppComponent.eventListSettingsReader(component),
                    AppComponent.eventListStatsUseCase(component),
                    AppComponent.eventListInfoReader(component),
                    AppComponent.favoriteEventListFilters(component),
                    AppComponent.topEventListUseCases(component),
                    AppComponent.todayEventListUseCases(component),
                    AppComponent.tomorrowEventListUseCases(component),
                    AppComponent.weekendEventListUseCases(component),
                    AppComponent.specialEventListUseCases(component),
                    AppComponent.boostedEventListUseCases(component),
                    AppComponent.highlightedEventListUseCases(component),
                    AppComponent.promotedEventListUseCases(component),
                    AppComponent.eventListMarketAccountUseCases(component),
                    AppComponent.eventListMarketDefaults(component),
                    AppComponent.eventListResultsCombinedUseCase(component),
                    AppComponent.outrightEventListUseCases(component),
                    AppComponent.playerEventListUseCases(component),
                    AppComponent.playerEventListFilters(component),
                    AppComponent.eventListStreamCombinedUseCase(component),
                    singleton.profileCacheProvider.get() as ProfileCache,
                )
            }

            22 -> {
                // Three UiStateStore() and two EventDefaults, 4 and then 3, are placed by position
                // among the component accessors. Each UiStateStore() is a new store, so the three
                // share no state.
                SportsViewModel(
                    AppComponent.sportsLeagueLoader(component),
                    EventDefaults(4),
                    AppComponent.sportsAccountSync(component),
                    AppComponent.sportsRegionLeagueLoader(component),
                    AppComponent.leagueFilter(component),
                    AppComponent.sportsConfigurationReader(component),
                    AppComponent.sportsCompositeUseCase(component),
                    EventDefaults(3),
                    AppComponent.sportsDeviceActions(component),
                    AppComponent.sportsOrderCompositeUseCase(component),
                    AppComponent.sportsAccountUseCases(component),
                    UiStateStore(),
                    UiStateStore(),
                    AppComponent.sportsFilterCompositeUseCase(component),
                    AppComponent.sportsFavoriteUseCases(component),
                    AppComponent.sportsCountCompositeUseCase(component),
                    UiStateStore(),
                    AppComponent.sportsStreamDeviceActions(component),
                    AppComponent.sportsOddsConfigurationReader(component),
                    AppComponent.sportsLayoutConfigurationReader(component),
                )
            }

            23 -> {
                RegistrationViewModel(
                    AppComponent.registrationSelectionSync(component),
                    AppComponent.registrationAnalyticsTracker(component),
                    AppComponent.registrationStepAnalyticsTracker(component),
                    AppComponent.registrationErrorAnalyticsTracker(component),
                    AppComponent.registrationConfigurationFlags(component),
                )
            }

            24 -> {
                EmailLoginViewModel(
                    AppComponent.emailLoginSettingsReader(component),
                    AppComponent.emailLoginApplicationSettings(component),
                )
            }

            25 -> {
                OnboardingViewModel(
                    AppComponent.onboardingBetLimits(component),
                    AppComponent.registrationUseCases(component),
                    AppComponent.onboardingEventTimer(component),
                    AppComponent.onboardingCheckInUseCase(component),
                    AppComponent.onboardingStepBetLimits(component),
                    AppComponent.onboardingBetValidator(component),
                    AppComponent.onboardingCasinoGameUseCase(component),
                )
            }

            26 -> {
                // The virtual games repository comes through a static accessor on AppComponentImpl
                // that is passed the singleton. The profile cache above is read as a property of
                // that same singleton. SelectionDefaults(4) and UiStateStore() are new objects for
                // each view model.
                VirtualEventsViewModel(
                    AppComponent.virtualRegionUseCase(component),
                    AppComponent.virtualEventsLoader(component),
                    UiStateStore(),
                    AppComponent.virtualCasinoGameUseCase(component),
                    AppComponent.mapsRepository(component),
                    AppComponent.virtualMapsRepository(component),
                    AppComponent.raceMapsRepository(component),
                    SelectionDefaults(4),
                    AppComponent.virtualSectionItems(component),
                    AppComponent.virtualConfigurationFlags(component),
                    singleton.profileCacheProvider.get() as ProfileCache,
                    AppComponentImpl.jalsaNoRepositoryProvider(singleton).get() as JalsaNoRepository,
                )
            }

            27 -> {
                // Each `as X` is checked at run time. If a provider yields another type, this
                // get() throws ClassCastException before the view model exists. Arguments evaluate
                // left to right, so providers named earlier in the list have already been called
                // when a later one fails.
                val app = component.singletonCImpl
                // VirtualSportsUseCase is constructed from different argument types: an
                // EventUseCase, the access checker, or the combined use case. Kotlin picks the
                // constructor by that type. The EventUseCase instances with 13, 11 and 12 are
                // separate objects over the event repository, passed in that order. Two more
                // VirtualSportsUseCase instances follow, built from component.accessChecker() and
                // component.combinedUseCase().
                VirtualSportsViewModel(
                    VirtualSportsUseCase(EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 13)),
                    VirtualSportsUseCase(EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 11)),
                    VirtualSportsUseCase(EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 12)),
                    VirtualSportsLoader(app.eventRepositoryProvider.get() as EventRepository, component.paymentMethods()),
                    AccountUseCases(
                        SportDataUseCase(app.sportRepositoryProvider.get() as SportRepository, 0),
                        SportDataUseCase(app.sportRepositoryProvider.get() as SportRepository, 1),
                        EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 0),
                    ),
                    CombinedUseCase(EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 14), 22),
                    AppComponent.virtualSportsCombinedUseCase(component),
                    AppComponent.virtualSportsFilter(component),
                    AppComponent.virtualSportsLoader(component),
                    AppComponent.virtualSportsSchedule(component),
                    VirtualSportsUseCase(component.accessChecker()),
                    VirtualSportsUseCase(component.combinedUseCase()),
                    AppComponent.virtualSportsResults(component),
                    AppComponent.virtualSportsUseCase(component),
                    AppComponent.virtualSportsHighlightsUseCase(component),
                )
            }

            28 -> {
                val app = component.singletonCImpl
                // The two TicketQueries share a type and differ only by 0 and 1. The first fills
                // the second parameter, and the other fills the third.
                Lucky6LiveViewModel(
                    TicketSyncUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                    ),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 0),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 1),
                )
            }

            29 -> {
                StandardViewModel(
                    AppComponent.locationTracker(component),
                    AppComponent.locationPermissionChecker(component),
                )
            }

            30 -> {
                val app = component.singletonCImpl
                // GameSessionQuery appears twice, with 1 before 0. The lower number is not the
                // earlier parameter.
                PaymentMethodViewModel(
                    EventStream(app.eventRepositoryProvider.get() as EventRepository),
                    CasinoGameUseCase(app.casinoRepositoryProvider.get() as CasinoRepository),
                    GameSessionQuery(app.casinoRepositoryProvider.get() as CasinoRepository, 1),
                    GameSessionStarter(
                        app.casinoRepositoryProvider.get() as CasinoRepository,
                        app.gameRepositoryProvider.get() as GameRepository,
                        app.deviceRepositoryProvider.get() as DeviceRepository,
                    ),
                    GameSessionQuery(app.casinoRepositoryProvider.get() as CasinoRepository, 0),
                    EventUseCase(app.eventRepositoryProvider.get() as EventRepository, 7),
                    CompositeUseCase(
                        app.eventRepositoryProvider.get() as EventRepository,
                        app.leagueRepositoryProvider.get() as LeagueRepository,
                        app.gameRepositoryProvider.get() as GameRepository,
                    ),
                )
            }

            31 -> {
                val app = component.singletonCImpl
                // Inner constructors complete before outer ones, and arguments run left to right.
                // The providers are therefore called as game, league, then event and league for
                // the inner CompositeUseCase, then event and league again for EventLeagueMapper.
                // EventLeagueMapper is built first, then the inner CompositeUseCase, then the
                // outer one.
                PersonalInformationViewModel(
                    CompositeUseCase(
                        app.gameRepositoryProvider.get() as GameRepository,
                        app.leagueRepositoryProvider.get() as LeagueRepository,
                        CompositeUseCase(
                            app.eventRepositoryProvider.get() as EventRepository,
                            app.leagueRepositoryProvider.get() as LeagueRepository,
                            EventLeagueMapper(
                                app.eventRepositoryProvider.get() as EventRepository,
                                app.leagueRepositoryProvider.get() as LeagueRepository,
                            ),
                        ),
                    ),
                    EventQuery(app.eventRepositoryProvider.get() as EventRepository, 9),
                    LeagueNameResolver(app.leagueRepositoryProvider.get() as LeagueRepository, 0),
                )
            }

            32 -> {
                // Each argument calls get() on its provider again instead of reusing a local, and
                // every use case here is a new object. TicketValidator is built twice with the
                // same inputs: once on its own and once inside AccountUseCases. PlaceTicketUseCase
                // and GameSessionTickets receive identical argument lists that are built
                // separately, each with its own AnalyticsEventLogger(…, 3).
                val app = component.singletonCImpl
                // Many arguments share a few types (TicketStepUseCase, TicketQueries,
                // TicketActions, TicketObserver, EventDefaults, SelectionDefaults) and differ only
                // by an integer. Kotlin matches them by position, so swapping two of the same type
                // still compiles but changes what the view model receives. The numbers do not
                // ascend along the list. TicketStepUseCase goes 4, 2, 3, then 1, 0, then 6, with 5
                // nested inside AccountUseCases. TicketQueries goes 10, 11, 2, 9, 5, 4, 7.
                MyAccountViewModel(
                    PlaceTicketUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketQueries(),
                        component.compositeUseCase(),
                        app.measurementClient(),
                        AnalyticsEventLogger(app.analyticsRepositoryProvider.get() as AnalyticsRepository, 3),
                        component.ticketActions(),
                        app.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                    ),
                    TicketValidator(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketQueries(),
                        component.compositeUseCase(),
                        component.ticketActions(),
                    ),
                    AccountUseCases(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        TicketValidator(
                            app.ticketRepositoryProvider.get() as TicketRepository,
                            component.ticketQueries(),
                            component.compositeUseCase(),
                            component.ticketActions(),
                        ),
                        TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 5),
                        CompositeUseCase(
                            app.braraTroRepositoryProvider.get() as BraraTroRepository,
                            component.ticketMapper(),
                            app.ticketRepositoryProvider.get() as TicketRepository,
                        ),
                    ),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 4),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 2),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 3),
                    TicketObserver(app.ticketRepositoryProvider.get() as TicketRepository, 0),
                    component.accountUseCases(),
                    component.ticketCompositeUseCase(),
                    EventDefaults(12),
                    run {
                        // the repository is resolved before the value is built
                        app.ticketRepositoryProvider.get() as TicketRepository
                        // This is the value the block yields. It fills the parameter right after
                        // EventDefaults(12), and the two have the same type, so exchanging them
                        // would still compile.
                        EventDefaults(13)
                    },
                    TicketSummaryUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.accountUseCases(),
                        component.ticketMapper(),
                        component.ticketActions(),
                    ),
                    TicketObserver(app.ticketRepositoryProvider.get() as TicketRepository, 1),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 1),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 0),
                    run {
                        app.ticketRepositoryProvider.get() as TicketRepository
                        TicketDefaults(21)
                    },
                    AccountSync(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                        component.accountCompositeUseCase(),
                        app.configurationRepositoryProvider.get() as ConfigurationRepository,
                        app.analyticsEventLogger(),
                        component.accountStateReader(),
                    ),
                    CombinedUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                        component.accountStateReader(),
                    ),
                    AccountUseCases(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.sessionCompositeUseCase(),
                        component.accessChecker(),
                        app.analyticsEventLogger(),
                    ),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 10),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 11),
                    AccountUseCases(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                        component.ticketMapper(),
                        component.accountUseCases(),
                    ),
                    AccountUseCases(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketMapper(),
                        component.accountUseCases(),
                        component.ticketCompositeUseCase(),
                    ),
                    TicketSelectionActions(app.ticketRepositoryProvider.get() as TicketRepository, component.selectionTicketQueries(), 0),
                    TicketActions(app.ticketRepositoryProvider.get() as TicketRepository, 3),
                    TicketSelectionActions(app.ticketRepositoryProvider.get() as TicketRepository, component.selectionTicketQueries(), 1),
                    TicketStakeUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketMapper(),
                        component.accountUseCases(),
                    ),
                    component.selectionTicketQueries(),
                    run {
                        app.ticketRepositoryProvider.get() as TicketRepository
                        EventDefaults(11)
                    },
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 2),
                    TicketActions(app.ticketRepositoryProvider.get() as TicketRepository, 2),
                    ApplicationInfoReader(app.applicationRepositoryProvider.get() as ApplicationRepository, 2),
                    ApplicationSettingsReader(app.applicationRepositoryProvider.get() as ApplicationRepository, 3),
                    TicketHistoryUseCase(app.ticketRepositoryProvider.get() as TicketRepository),
                    TicketSyncUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                    ),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 9),
                    CompositeUseCase(
                        app.notificationRepositoryProvider.get() as NotificationRepository,
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketMapper(),
                    ),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 5),
                    TicketMapper(
                        component.ticketCompositeUseCase(),
                        app.configurationRepositoryProvider.get() as ConfigurationRepository,
                        app.ticketRepositoryProvider.get() as TicketRepository,
                    ),
                    TicketStepUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.ticketMapper(), 6),
                    TicketMapper(app.ticketRepositoryProvider.get() as TicketRepository, component.accessChecker()),
                    CombinedUseCase(app.braraTroRepositoryProvider.get() as BraraTroRepository, component.ticketMapper()),
                    CompositeUseCase(
                        app.braraTroRepositoryProvider.get() as BraraTroRepository,
                        component.ticketMapper(),
                        app.ticketRepositoryProvider.get() as TicketRepository,
                    ),
                    TicketActions(app.ticketRepositoryProvider.get() as TicketRepository, 4),
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 4),
                    GameSessionTickets(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.ticketQueries(),
                        component.compositeUseCase(),
                        app.measurementClient(),
                        AnalyticsEventLogger(app.analyticsRepositoryProvider.get() as AnalyticsRepository, 3),
                        component.ticketActions(),
                        app.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                    ),
                    run {
                        app.ticketRepositoryProvider.get() as TicketRepository
                        // SelectionDefaults(23) and, two arguments later, SelectionDefaults(22)
                        // share a type. Their positions, not their numbers, decide which parameter
                        // each fills.
                        SelectionDefaults(23)
                    },
                    TicketObserver(app.ticketRepositoryProvider.get() as TicketRepository, 2),
                    run {
                        app.ticketRepositoryProvider.get() as TicketRepository
                        SelectionDefaults(22)
                    },
                    TicketQueries(app.ticketRepositoryProvider.get() as TicketRepository, 7),
                    TicketActions(app.ticketRepositoryProvider.get() as TicketRepository, 0),
                )
            }

            33 -> {
                val app = component.singletonCImpl
                // Both use cases call component.selectionTicketQueries() separately, once each.
                MyAccountViewModelV2(
                    TicketDetailsUseCase(app.ticketRepositoryProvider.get() as TicketRepository, component.selectionTicketQueries()),
                    TicketShareUseCase(
                        app.ticketRepositoryProvider.get() as TicketRepository,
                        component.selectionTicketQueries(),
                        component.accessChecker(),
                    ),
                )
            }

            34 -> {
                // ConfigurationReader with 11 is built twice, once inside SportFilters and once on
                // its own further down. ConfigurationReader with 9 and with 0 also appear, as do
                // FeatureToggles 0, 1 and 2 and RegionUseCase 0, 2 and 1. They are matched by
                // position, and their numbers are not in parameter order.
                val app = component.singletonCImpl
                // ProfileUpdater takes AppComponent.timeProvider(), which is called without the
                // component, unlike the accessors elsewhere in this method. AppInitializer gets a
                // SessionManager built here from nine dependencies, and no other argument shares
                // it. UiStateStore(0) is created twice, once for ProfileUpdater and once for
                // SectionItems, as distinct stores. SportSelection() with no arguments is likewise
                // built separately for PasswordBinder and AccessChecker. The separate
                // SportSelection(streaming repository) is a third instance, passed on its own.
                EditPersonalInformationViewModel(
                    component.profileLoader(),
                    ProfileUpdater(
                        AppComponent.timeProvider(),
                        app.authRepositoryProvider.get() as AuthRepository,
                        app.configurationRepositoryProvider.get() as ConfigurationRepository,
                        UiStateStore(0),
                    ),
                    ProfileReader(app.authRepositoryProvider.get() as AuthRepository, 1),
                    PreferenceHolder(app.measurementClient(), 10),
                    PreferenceRepositoryHolder(app.measurementClient(), 2),
                    AppInitializer(
                        app.applicationRepositoryProvider.get() as ApplicationRepository,
                        app.authRepositoryProvider.get() as AuthRepository,
                        SessionManager(
                            app.configurationRepositoryProvider.get() as ConfigurationRepository,
                            app.changePasswordRepositoryProvider.get() as ChangePasswordRepository,
                            app.ticketRepositoryProvider.get() as TicketRepository,
                            app.registrationConfigurationRepositoryProvider.get() as RegistrationConfigurationRepository,
                            app.deviceRepositoryProvider.get() as DeviceRepository,
                            component.sessionCompositeUseCase(),
                            app.analyticsEventLogger(),
                            app.measurementClient(),
                            app.accountRepositoryProvider.get() as AccountRepository,
                        ),
                        component.profileAccountUseCases(),
                        RemoteConfigReader(app.remoteConfigProvider.get() as RemoteConfig, 0),
                        component.profileCombinedUseCase(),
                        StartupTask(21, app.measurementClient(), app.checkInEventLoader()),
                    ),
                    SettingsLocalizer(component.translator(), app.configurationRepositoryProvider.get() as ConfigurationRepository),
                    ConfigurationFlags(app.configurationRepositoryProvider.get() as ConfigurationRepository, 0),
                    CasinoSdkParamsFormatter(25),
                    component.translator(),
                    component.accessChecker(),
                    run {
                        // the device repository is resolved before the configuration repository
                        val deviceRepository = app.deviceRepositoryProvider.get() as DeviceRepository
                        // Kotlin evaluates call arguments left to right. Passing both repositories
                        // inline would call the configuration provider before the device provider.
                        // Reading the device repository into a local before this call is what
                        // gives the order stated above, even though the constructor lists the
                        // configuration repository first.
                        CombinedUseCase(app.configurationRepositoryProvider.get() as ConfigurationRepository, deviceRepository)
                    },
                    PasswordBinder(SportSelection()),
                    SportSelection(app.streamingRepositoryProvider.get() as StreamingRepository),
                    SectionItems(UiStateStore(0), app.regionRepositoryProvider.get() as RegionRepository),
                    AnalyticsTracker(app.measurementClient()),
                    ConnectionStatusUseCase(component.connectionMonitor(), 0),
                    AccessChecker(SportSelection(), app.streamingRepositoryProvider.get() as StreamingRepository),
                    RegionUseCase(app.regionRepositoryProvider.get() as RegionRepository, 0),
                    RegionUseCase(app.regionRepositoryProvider.get() as RegionRepository, 2),
                    RegionUseCase(app.regionRepositoryProvider.get() as RegionRepository, 1),
                    component.regionResolver(),
                    RegionConfiguration(
                        app.configurationRepositoryProvider.get() as ConfigurationRepository,
                        app.deviceRepositoryProvider.get() as DeviceRepository,
                    ),
                    DeviceActions(app.deviceRepositoryProvider.get() as DeviceRepository, 0),
                    MeasurementLogger(app.measurementClient()),
                    SportFilters(
                        app.configurationRepositoryProvider.get() as ConfigurationRepository,
                        ConfigurationReader(app.configurationRepositoryProvider.get() as ConfigurationRepository, 11),
                        component.regionResolver(),
                    ),
                    CombinedUseCase(app.configurationRepositoryProvider.get() as ConfigurationRepository, component.regionResolver()),
                    SelectionDefaults(9),
                    SelectionDefaults(18),
                    DeviceActions(app.deviceRepositoryProvider.get() as DeviceRepository, 1),
                    run {
                        app.applicationRepositoryProvider.get() as ApplicationRepository
                        SelectionDefaults(5)
                    },
                    ApplicationSettingsReader(app.applicationRepositoryProvider.get() as ApplicationRepository, 0),
                    CompositeUseCase(
                        app.applicationRepositoryProvider.get() as ApplicationRepository,
                        EventDefaults(2),
                        ApplicationInfoReader(app.applicationRepositoryProvider.get() as ApplicationRepository, 0),
                    ),
                    component.applicationCombinedUseCase(),
                    SettingsWriter(app.applicationRepositoryProvider.get() as ApplicationRepository, 1),
                    SettingsReader(app.applicationRepositoryProvider.get() as ApplicationRepository, 1),
                    ConfigurationReader(app.configurationRepositoryProvider.get() as ConfigurationRepository, 11),
                    FeatureToggles(app.configurationRepositoryProvider.get() as ConfigurationRepository, 0),
                    FeatureToggles(app.configurationRepositoryProvider.get() as ConfigurationRepository, 1),
                    ProfileReader(app.authRepositoryProvider.get() as AuthRepository, 0),
                    ConfigurationReader(app.configurationRepositoryProvider.get() as ConfigurationRepository, 0),
                    run {
                        // EncryptedPreferences is created with no arguments and gets its
                        // cryptographyManager through a property. apply sets the property before
                        // the instance leaves the block, so the view model never receives one
                        // without a manager. The manager is looked up first, so if its provider or
                        // cast fails, no preferences object is created.
                        val manager = app.cryptographyManagerProvider.get() as CryptographyManager
                        EncryptedPreferences().apply { cryptographyManager = manager }
                    },
                    run {
                        // This is a second, separate EncryptedPreferences for the next constructor
                        // parameter. It is wired the same way but is not the object built in the
                        // block above.
                        val manager = app.cryptographyManagerProvider.get() as CryptographyManager
                        EncryptedPreferences().apply { cryptographyManager = manager }
                    },
                    ConfigurationReader(app.configurationRepositoryProvider.get() as ConfigurationRepository, 9),
                    FeatureToggles(app.configurationRepositoryProvider.get() as ConfigurationRepository, 2),
                )
            }

            35 -> {
                val app = component.singletonCImpl
                // app is component.singletonCImpl, so the second VirtualEventUseCase reads the
                // same component as the first. Only the number differs: 0 is nested inside
                // SportFilters, and 1 is passed directly.
                AccessLimitViewModel(
                    SportFilters(
                        app.accountRepositoryProvider.get() as AccountRepository,
                        app.deviceRepositoryProvider.get() as DeviceRepository,
                        VirtualEventUseCase(app.virtualEventRepositoryProvider.get() as VirtualEventRepository, 0),
                    ),
                    VirtualEventUseCase(component.singletonCImpl.virtualEventRepositoryProvider.get() as VirtualEventRepository, 1),
                )
            }

            36 -> {
                val app = component.singletonCImpl
                // The two CombinedUseCase calls in this list differ in their last argument. 6 is
                // an Int, while 0.toByte() is a Byte. A bare integer literal prefers an Int
                // parameter when both would fit, so the explicit toByte() is what keeps the later
                // call on the constructor that takes a Byte. SelectionUseCase with 1 and with 0 is
                // also built twice, once inside SelectionPair and once inside SelectionSync. The
                // two pairs are separate objects, so state held by one is not seen through the
                // other.
                ResponsibleGambleViewModel(
                    CombinedUseCase(
                        SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 10),
                        SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 11),
                        6,
                    ),
                    SelectionCommand(app.selectionRepositoryProvider.get() as SelectionRepository, 3),
                    NotificationCommand(app.notificationRepositoryProvider.get() as NotificationRepository, 1),
                    SelectionUseCase(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        component.selectionQuery(),
                        app.notificationRepositoryProvider.get() as NotificationRepository,
                        2,
                    ),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 4),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 5),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 1),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 3),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 7),
                    SelectionCounter(app.selectionRepositoryProvider.get() as SelectionRepository, component.selectionUseCase()),
                    AccountUseCases(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        component.ticketMapper(),
                        app.notificationRepositoryProvider.get() as NotificationRepository,
                        component.ticketActions(),
                    ),
                    SelectionObserver(app.selectionRepositoryProvider.get() as SelectionRepository, component.selectionUseCase()),
                    CombinedUseCase(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 0),
                    ),
                    SelectionCommand(app.selectionRepositoryProvider.get() as SelectionRepository, 0),
                    component.selectionUseCase(),
                    SelectionCommand(app.selectionRepositoryProvider.get() as SelectionRepository, 1),
                    SelectionPair(
                        SelectionUseCase(
                            app.selectionRepositoryProvider.get() as SelectionRepository,
                            component.selectionQuery(),
                            app.notificationRepositoryProvider.get() as NotificationRepository,
                            1,
                        ),
                        SelectionUseCase(
                            app.selectionRepositoryProvider.get() as SelectionRepository,
                            component.selectionQuery(),
                            app.notificationRepositoryProvider.get() as NotificationRepository,
                            0,
                        ),
                    ),
                    SelectionCommand(app.selectionRepositoryProvider.get() as SelectionRepository, 2),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 6),
                    CombinedUseCase(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 9),
                        0.toByte(),
                    ),
                    SelectionActions(app.selectionRepositoryProvider.get() as SelectionRepository, 0),
                    AccountSync(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        component.ticketMapper(),
                        app.notificationRepositoryProvider.get() as NotificationRepository,
                        component.ticketActions(),
                    ),
                    SelectionDefaults(0),
                    SelectionActions(app.selectionRepositoryProvider.get() as SelectionRepository, 1),
                    SelectionSync(
                        app.selectionRepositoryProvider.get() as SelectionRepository,
                        SelectionUseCase(
                            app.selectionRepositoryProvider.get() as SelectionRepository,
                            component.selectionQuery(),
                            app.notificationRepositoryProvider.get() as NotificationRepository,
                            1,
                        ),
                        SelectionUseCase(
                            app.selectionRepositoryProvider.get() as SelectionRepository,
                            component.selectionQuery(),
                            app.notificationRepositoryProvider.get() as NotificationRepository,
                            0,
                        ),
                    ),
                    SelectionQuery(app.selectionRepositoryProvider.get() as SelectionRepository, 2),
                    NotificationCommand(app.notificationRepositoryProvider.get() as NotificationRepository, 2),
                    NotificationCommand(app.notificationRepositoryProvider.get() as NotificationRepository, 0),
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
            CasinoViewModel::class.java,
            CasinoLobbyViewModel::class.java,
            LoginViewModel::class.java,
            CheckInViewModel::class.java,
            DonationViewModel::class.java,
            LiveEventsViewModel::class.java,
            AuthViewModel::class.java,
            SwitchMapViewModel::class.java,
            GamesViewModel::class.java,
            HomeFooterViewModel::class.java,
            FavoriteLeagueViewModel::class.java,
            LeftMenuViewModel::class.java,
            NotificationViewModel::class.java,
            PaymentViewModel::class.java,
            SectionsViewModel::class.java,
            SettingsViewModel::class.java,
            SportSelectorViewModel::class.java,
            CasinoMenuViewModel::class.java,
            CasinoTopMenuViewModel::class.java,
            SalesForceViewModel::class.java,
            SearchViewModel::class.java,
            EventsViewModel::class.java,
            SportsViewModel::class.java,
            RegistrationViewModel::class.java,
            EmailLoginViewModel::class.java,
            OnboardingViewModel::class.java,
            VirtualEventsViewModel::class.java,
            VirtualSportsViewModel::class.java,
            Lucky6LiveViewModel::class.java,
            StandardViewModel::class.java,
            PaymentMethodViewModel::class.java,
            PersonalInformationViewModel::class.java,
            MyAccountViewModel::class.java,
            MyAccountViewModelV2::class.java,
            EditPersonalInformationViewModel::class.java,
            AccessLimitViewModel::class.java,
            ResponsibleGambleViewModel::class.java,
        )
    }
}
