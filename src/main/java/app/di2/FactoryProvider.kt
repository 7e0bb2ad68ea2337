/*
 * Builds view models on demand for a Dagger-style factory. Each FactoryProvider carries an integer
 * id, and get() switches on that id to construct one of 37 view model types, numbered 0 to 36.
 * Constructor arguments come from the AppComponentImpl passed in, in one of three ways: through
 * functions called on AppComponent with that component as argument, through the component's own
 * properties and methods, or through small helper constructors built inline around its
 * repositories. The companion list viewModelClasses names the class each id produces at the same
 * index, so the list and the when branches must change together. This class keeps no state between
 * calls, so every get() builds a new view model, and an id outside 0..36 ends in an
 * AssertionError.
 */
package app.di2

import app.cache.flow.AccountRepository
import app.usecase.AppUseCases
import app.cache.flow.AnalyticsRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BraraTroRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ChangePasswordRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.CryptographyManager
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
import app.event.EventUseCase
import common.SessionManager
import dagger.internal.Factory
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
import app.viewmodel.PaymentViewModel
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

import app.account.helpers.AccountRepositoryJob
import app.actions.ActionHandler
import app.ticket.usecase.AddBetToTicketUseCase
import app.donation2.TicketUseCase
import app.ticket.usecase.AddSelectionUseCase
import app.limit.ApplicationDataSource
import app.session2.ApplicationEventSender
import app.session2.ApplicationViewModel
import signin.AuthUseCase
import app.ticket.usecase.AutoCashOutUseCase
import app.banking.continuation.BankAccountUseCase
import casino.CasinoBannerProvider
import app.chat2.ChatUIResolver
import app.ticket.usecase.ClientReportUseCase
import app.configuration.ConfigurationHolder
import app.limit.ConfigurationRefresher
import app.account.CredentialStore
import kotlinx.coroutines.Dispatchers
import app.event.EventRepositoryBinder
import app.validation.GalveBexUseCase
import app.account.usecase.GetMyAccountValueHandler
import app.repository.HomeCasinoCategoriesFlow
import jackpot.JackpotSocketHandler
import app.validation.JalsaNoFactory
import jalsano.repository.GameRepositoryHolder as JalsaNoGameRepositoryHolder
import jalsano.repository.JalsaNoLocalSource
import jalsano.repository.JalsaNoRepositoryHolder
import app.league.LeagueDisplayResolver
import app.usecase.LeagueOutrightUseCase
import app.league.LeagueRepositoryHolder
import app.menu.LeftMenuEventEmitter
import app.limit.LimitSyncUseCase
import app.event.LiveEventsBySportMerger
import app.api.continuation.LiveEventsBySportUseCase
import app.menu.MenuItemUseCase
import app.menu.MenuRepositoryHolder
import app.validation.NextEventWithFallbackUseCase
import app.validation.NextLucky6EventUseCase
import notifications.NotificationsRepositoryHolder
import app.game.PasswordViewModel
import app.game.CasinoDataFetcher
import pelladex.usecase.PellaDexGamesUseCase
import app.ticket.usecase.PlayQuickTicket
import app.usecase.region.RegionDisplayNameUseCase
import app.report.ReportSyncUseCase
import app.report.ReportTicketsUseCase
import app.usecase2.RepositoryUseCases
import app.wrapper.ResourceHolder
import app.session2.SalesForceChatViewModel
import signin.SignInUseCase
import app.events.SportLoader
import app.ticketsystem.SystemTicketBuilder
import app.handler.TicketEventHandler
import app.ticket.usecase.TicketMaintenance
import app.ticket.usecase.TicketRepositoryHolder
import app.validation.VirtualEventSyncPair
import app.coroutine.delay.CoroutineDelay
import app.account.helpers.AccountHelpers
import app.account.SuspendUseCases
/**
 * The three constructor values are read-only, so one instance returns the same view model type
 * from every call to get(). The id alone chooses the branch, and the component alone supplies the
 * dependencies. Implementing Factory<Any> lets instances for all 37 ids share one type and be
 * handled the same way.
 */
class FactoryProvider(
    val singletonCImpl: AppComponent,
    val appComponentImpl: AppComponentImpl,
    val id: Int,
) : Factory<Any> {
    /**
     * Returns the new view model typed as Any; its concrete class is the one at
     * viewModelClasses[id]. For example, id 15 yields a SettingsViewModel built from a settings
     * reader, a settings writer and component.preferences. Kotlin evaluates call arguments left to
     * right, so within a branch the component's methods run in the order the arguments are
     * written.
     */
    override fun get(): Any {
        // Note the types: singletonCImpl holds the AppComponent, and appComponentImpl holds the
        // AppComponentImpl. Most cases reach repositories through component.singletonCImpl. Only
        // cases 21 and 26 read this local singleton directly.
        val singleton = singletonCImpl
        // Every branch reads its dependencies from this local. It is either passed as the argument
        // to an AppComponent function or used as the receiver of a property or method.
        val component = appComponentImpl
        // The id is also the payload of the AssertionError in the else branch, so a bad id appears
        // as the error's message; an id of 37, for instance, produces AssertionError(37).
        val caseId = id
        // The when is an expression, and the constructor call at the end of each branch is the
        // value returned. Ids run from 0 to 36 with no gaps, matching the 37 entries of
        // viewModelClasses. Any other value, including a negative id, falls to else and throws.
        return when (caseId) {
            // Every one of the six dependencies comes from an AppComponent function, so this
            // branch builds no helpers of its own.
            0 -> {
                CasinoViewModel(
                    AppComponent.casinoCategoriesUseCases(component),
                    AppComponent.casinoLobbyUseCases(component),
                    AppComponent.casinoGameLoader(component),
                    AppComponent.liveCasinoGameLoader(component),
                    AppComponent.casinoSearchUseCases(component),
                    AppComponent.casinoFavorites(component),
                )
            }

            // The lobby takes 28 positional arguments, many of them wrappers around
            // component.virtualEventRepository. Each wrapper expression is evaluated at its own
            // position, so the six JalsaNoLocalSource arguments are six separate calls and the
            // three JalsaNoRepositoryHolder arguments are three more. Because these share a type,
            // reordering them still compiles but changes which parameter receives which result.
            1 -> {
                // virtualEventSync(0) is requested in three places, each by its own call: for
                // NextEventWithFallbackUseCase, VirtualEventSyncPair and GalveBexUseCase. The last
                // two receive the numbers 0 then 3, in that order. JalsaNoFactory appears twice
                // over the same repository, with 0 and then 1. The two JalsaNoGameRepositoryHolder
                // arguments at the end wrap component.gameRepository instead.
                CasinoLobbyViewModel(
                    AppComponent.lobbyUseCases(component),
                    AppComponent.lobbyPromotionUseCases(component),
                    AppComponent.lobbySections(component),
                    AppComponent.lobbyBanners(component),
                    AppComponent.lobbySportUseCases(component),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    NextEventWithFallbackUseCase(component.virtualEventRepository, component.virtualEventSync(0)),
                    component.actionHandler(ActionHandler.VIRTUAL_GAMES),
                    NextLucky6EventUseCase(component.virtualEventRepository, component.virtualEventSync(1)),
                    component.domainUseCases(4),
                    JalsaNoRepositoryHolder(component.virtualEventRepository),
                    component.virtualEventSync(2),
                    JalsaNoRepositoryHolder(component.virtualEventRepository),
                    VirtualEventSyncPair(component.virtualEventSync(0), component.virtualEventSync(3)),
                    JalsaNoRepositoryHolder(component.virtualEventRepository),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    component.domainUseCases(5),
                    JalsaNoFactory(component.virtualEventRepository, 0),
                    component.virtualGameTicketUseCases(),
                    component.registrationValidator(0),
                    JalsaNoFactory(component.virtualEventRepository, 1),
                    GalveBexUseCase(component.virtualEventRepository, component.virtualEventSync(0), component.virtualEventSync(3)),
                    JalsaNoLocalSource(component.virtualEventRepository),
                    JalsaNoGameRepositoryHolder(component.gameRepository),
                    JalsaNoGameRepositoryHolder(component.gameRepository),
                )
            }

            // Login takes twelve dependencies. Eleven come from AppComponent functions, and the
            // last, logoutUseCase(), is read from a method on the component. Case 34 passes the
            // same method's result.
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
                    component.logoutUseCase(),
                )
            }

            3 -> {
                // The number given to domainUseCases is passed through unchanged. Other branches
                // call the same method with other numbers, so a branch copied from this one must
                // keep or deliberately change its number.
                CheckInViewModel(AppComponent.checkInUseCase(component), component.domainUseCases(0))
            }

            // Donation needs only four dependencies, all from AppComponent functions. Nothing is
            // wrapped or built inline here.
            4 -> {
                DonationViewModel(
                    AppComponent.donationUseCases(component),
                    AppComponent.donationHistoryUseCases(component),
                    AppComponent.donationLimits(component),
                    AppComponent.donationTargetsUseCases(component),
                )
            }

            // Live events take 32 positional arguments. Eight of them are EventRepositoryBinder
            // values over component.eventRepository, numbered 0 through 7. They appear in
            // ascending order but are spread across the list, so inserting a parameter means
            // checking which binder number lands where.
            5 -> {
                // RepositoryUseCases is built twice from different repositories. The first comes
                // from the BraraTro repository, fetched through the singleton's provider and cast,
                // and the cast throws ClassCastException if the provider yields another type. The
                // second wraps component.sportRepository. filterPreferences() is called five times
                // in a row and eventUseCase(0) three times, with one call per parameter.
                LiveEventsViewModel(
                    AppComponent.liveEventsUseCases(component),
                    AppComponent.liveScoresUseCases(component),
                    AppComponent.jackpotSocketHandler(component),
                    AppComponent.liveStreamsUseCases(component),
                    AppComponent.liveJackpotSocketHandler(component),
                    EventRepositoryBinder(component.eventRepository, 0),
                    component.eventLoader(),
                    component.streamingEventsCache(),
                    component.actionHandler(ActionHandler.STREAMS),
                    EventRepositoryBinder(component.eventRepository, 1),
                    RepositoryUseCases(component.singletonImpl.braraTroRepositoryProvider.get() as app.cache.flow.BraraTroRepository),
                    EventRepositoryBinder(component.eventRepository, 2),
                    EventRepositoryBinder(component.eventRepository, 3),
                    component.eventsActionHandler(),
                    component.eventUseCase(0),
                    RepositoryUseCases(component.sportRepository),
                    LiveEventsBySportMerger(component.eventRepository, component.sportRepository),
                    component.domainUseCases(6),
                    EventRepositoryBinder(component.eventRepository, 4),
                    EventRepositoryBinder(component.eventRepository, 5),
                    EventRepositoryBinder(component.eventRepository, 6),
                    component.liveStateUseCase(),
                    component.eventUseCase(0),
                    EventRepositoryBinder(component.eventRepository, 7),
                    component.filterPreferences(),
                    component.filterPreferences(),
                    component.filterPreferences(),
                    component.filterPreferences(),
                    component.filterPreferences(),
                    component.liveStateUseCase(),
                    component.eventUseCase(0),
                    component.matchTrackerUseCase(),
                )
            }

            // registrationUseCase(0) is the same call that cases 31 and 34 make. The other three
            // dependencies come from AppComponent functions.
            6 -> {
                AuthViewModel(
                    AppComponent.authSportFilters(component),
                    AppComponent.authUseCases(component),
                    AppComponent.authStatusUseCases(component),
                    component.registrationUseCase(0),
                )
            }

            // Only two dependencies, an account balance use case and a check-in status, both taken
            // from AppComponent functions.
            7 -> {
                SwitchMapViewModel(
                    AppComponent.switchAccountBalanceUseCase(component),
                    AppComponent.switchCheckInStatus(component),
                )
            }

            // PellaDexGamesUseCase is built here directly over component.gameRepository. The
            // casino data fetcher, by contrast, comes ready-made from casinoDataFetcher(), whereas
            // case 34 constructs its CasinoDataFetcher inline from three arguments.
            8 -> {
                GamesViewModel(
                    AppComponent.gamesUseCases(component),
                    AppComponent.gamesCategoriesUseCases(component),
                    AppComponent.gamesProvidersUseCases(component),
                    AppComponent.gamesJackpotUseCases(component),
                    PellaDexGamesUseCase(component.gameRepository),
                    component.casinoDataFetcher(),
                )
            }

            // HomeCasinoCategoriesFlow joins the component's local home casino data source with a
            // HomeCasinoRepository fetched from the singleton's provider. As in case 5, the cast
            // throws ClassCastException if the provider returns a different type.
            9 -> {
                HomeFooterViewModel(
                    AppComponent.footerUseCases(component),
                    AppComponent.footerLinksUseCases(component),
                    AppComponent.footerLicenseUseCases(component),
                    HomeCasinoCategoriesFlow(component.homeCasinoLocalDataSource, component.singletonImpl.homeCasinoRepositoryProvider.get() as app.cache.flow.HomeCasinoRepository),
                    component.promoOpenResolver(),
                )
            }

            // LeagueDisplayResolver takes the league, region and sport repositories in that order.
            // LeagueRepositoryHolder is given 0 here and 1 in case 29, and LeagueOutrightUseCase
            // is given 2. The middle five dependencies come from AppComponent functions.
            10 -> {
                FavoriteLeagueViewModel(
                    LeagueDisplayResolver(component.leagueRepository, component.regionRepository, component.sportRepository),
                    AppComponent.favoriteLeagueCheckInStatus(component),
                    AppComponent.favoriteLeagueAccountBalanceUseCase(component),
                    AppComponent.favoriteLeagueDeviceActions(component),
                    AppComponent.favoriteUseCases(component),
                    AppComponent.favoriteLeagueBanners(component),
                    LeagueRepositoryHolder(component.leagueRepository, 0),
                    LeagueOutrightUseCase(component.leagueRepository, 2),
                )
            }

            // ChatUIResolver wraps a SalesForceChatViewModel built over the account repository and
            // a ResourceHolder on the auth repository; case 34 builds the same inner pair and
            // passes it unwrapped. LeftMenuEventEmitter is constructed twice over the same menu
            // repository. ConfigurationRefresher appears with 1 and 2, while case 36 uses 0 and 1.
            11 -> {
                // PasswordViewModel receives the promo repository here. Case 34 gives it the
                // change-password repository in one place and no argument in another, so it
                // accepts more than one parameter list.
                LeftMenuViewModel(
                    AppComponent.leftMenuCombinedUseCase(component),
                    AppComponent.menuItemsUseCase(component),
                    MenuRepositoryHolder(component.menuRepository),
                    AppComponent.leftMenuConfigurationReader(component),
                    AppComponent.leftMenuCasinoGameUseCase(component),
                    LeftMenuEventEmitter(component.menuRepository),
                    PasswordViewModel(component.promoRepository),
                    LeftMenuEventEmitter(component.menuRepository),
                    MenuItemUseCase(component.menuRepository),
                    component.eventUseCase(0),
                    ChatUIResolver(SalesForceChatViewModel(component.accountRepository, ResourceHolder(component.authRepository))),
                    ConfigurationRefresher(component.configurationRepository, 1),
                    ConfigurationRefresher(component.configurationRepository, 2),
                )
            }

            12 -> {
                // NotificationsRepositoryHolder wraps the component's notificationRepository
                // property. Case 34 reads a differently named method, notificationsRepository(),
                // instead.
                NotificationViewModel(
                    AppComponent.notificationTicketingUseCases(component),
                    AppComponent.notificationInboxUseCases(component),
                    AppComponent.notificationConfigurationReader(component),
                    AppComponent.notificationTicketMapper(component),
                    NotificationsRepositoryHolder(component.notificationRepository),
                )
            }

            // Payments take 34 arguments: 31 from AppComponent functions, then paymentSyncTask(4),
            // domainUseCases(9) and a dispatcher. Dispatchers.IO is kotlinx's shared pool for
            // blocking work, and it is fixed at this call. Case 2, by contrast, obtains its
            // dispatcher provider through AppComponent.dispatcherProvider.
            13 -> {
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
                    component.paymentSyncTask(4),
                    component.domainUseCases(9),
                    Dispatchers.IO,
                )
            }

            // Every one of the seven dependencies comes from AppComponent functions, in a fixed
            // order that the constructor's parameters must match.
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
                // component.preferences is passed as is. The same property also feeds
                // AddBetToTicketUseCase in case 32 and SessionManager in case 34.
                SettingsViewModel(
                    AppComponent.settingsReader(component),
                    AppComponent.settingsWriter(component),
                    component.preferences,
                )
            }

            16 -> {
                // SportLoader over component.eventRepository is also built in case 27. Each branch
                // makes its own call.
                SportSelectorViewModel(
                    AppComponent.sportSelection(component),
                    AppComponent.selectorSportUseCases(component),
                    AppComponent.favoriteSportUseCases(component),
                    SportLoader(component.eventRepository),
                )
            }

            17 -> {
                // The source repository here is obtained through an AppComponent function, not
                // read as a component property as most repositories in this class are.
                CasinoMenuViewModel(
                    AppComponent.casinoMenuEventQuery(component),
                    AppComponent.casinoMenuProviderQuery(component),
                    AppComponent.sourceRepository(component),
                )
            }

            18 -> {
                // Four dependencies, all from AppComponent functions; this branch builds nothing
                // inline.
                CasinoTopMenuViewModel(
                    AppComponent.topMenuUseCases(component),
                    AppComponent.topMenuEventLeagueMapper(component),
                    AppComponent.topMenuBetValidator(component),
                    AppComponent.topMenuCombinedUseCase(component),
                )
            }

            19 -> {
                // RecentlyPlayedCasinoUseCase is written with its full package name, since it is
                // not among the imports. It takes the casino and auth repositories and the number
                // 1.
                SalesForceViewModel(
                    AppComponent.chatUseCases(component),
                    AppComponent.chatSession(component),
                    AppComponent.chatAgentUseCases(component),
                    casino.recent.RecentlyPlayedCasinoUseCase(component.casinoRepository, component.authRepository, 1),
                )
            }

            20 -> {
                // Search needs only a combined use case and a search use case, both from
                // AppComponent functions.
                SearchViewModel(
                    AppComponent.searchCombinedUseCase(component),
                    AppComponent.searchUseCase(component),
                )
            }

            // Events take 16 arguments: fourteen from AppComponent functions, one assembled
            // inline, and casinoActions() last. The inline LiveEventsBySportUseCase is built from
            // streamingEventsCache(), eventUseCase(0), liveEventsUseCase() and eventUseCase(9),
            // called in that order.
            21 -> {
                EventsViewModel(
                    AppComponent.eventListUseCases(component),
                    AppComponent.eventListFilters(component),
                    AppComponent.liveEventListFilters(component),
                    AppComponent.eventListSorter(component),
                    AppComponent.upcomingEventListUseCases(component),
                    AppComponent.eventListAccountUseCases(component),
                    AppComponent.eventListCompositeUseCase(component),
                    LiveEventsBySportUseCase(component.streamingEventsCache(), component.eventUseCase(0), component.liveEventsUseCase(), component.eventUseCase(9)),
                    AppComponent.eventListLoader(component),
                    AppComponent.eventListDefaults(component),
                    AppComponent.eventListCombinedUseCase(component),
                    AppComponent.outrightEventListFilters(component),
                    AppComponent.paymentAmountValidator(component),
                    AppComponent.liveEventListLoader(component),
                    AppComponent.eventListSettingsReader(component),
                    component.casinoActions(),
                )
            }

            22 -> {
                // RegionDisplayNameUseCase takes the region and sport repositories in the same
                // relative order as LeagueDisplayResolver in case 10.
                SportsViewModel(
                    AppComponent.sportsLeagueLoader(component),
                    RegionDisplayNameUseCase(component.regionRepository, component.sportRepository),
                    AppComponent.sportsAccountSync(component),
                    AppComponent.sportsRegionLeagueLoader(component),
                    AppComponent.leagueFilter(component),
                    AppComponent.sportsConfigurationReader(component),
                    AppComponent.sportsCompositeUseCase(component),
                )
            }

            23 -> {
                // mapsRepository() is called twice, once for each of two adjacent parameters.
                // CoroutineDelay is passed as a bare name, so it is a single object reference
                // rather than a new instance. AccountRepositoryJob over the account repository is
                // also built in case 34.
                RegistrationViewModel(
                    AppComponent.registrationSelectionSync(component),
                    AppComponent.registrationAnalyticsTracker(component),
                    AppComponent.registrationStepAnalyticsTracker(component),
                    AppComponent.registrationErrorAnalyticsTracker(component),
                    AppComponent.registrationConfigurationFlags(component),
                    component.mapsRepository(),
                    component.mapsRepository(),
                    component.registrationValidator(0),
                    component.registrationUseCase(2),
                    AccountRepositoryJob(component.accountRepository),
                    Dispatchers.IO,
                    CoroutineDelay,
                )
            }

            24 -> {
                // Email login takes only a settings reader and the application settings, both from
                // AppComponent functions.
                EmailLoginViewModel(
                    AppComponent.emailLoginSettingsReader(component),
                    AppComponent.emailLoginApplicationSettings(component),
                )
            }

            25 -> {
                // Onboarding combines bet limits with the registration use cases, both from
                // AppComponent functions.
                OnboardingViewModel(
                    AppComponent.onboardingBetLimits(component),
                    AppComponent.registrationUseCases(component),
                )
            }

            26 -> {
                // Virtual events take a region use case and an events loader, both from
                // AppComponent functions.
                VirtualEventsViewModel(
                    AppComponent.virtualRegionUseCase(component),
                    AppComponent.virtualEventsLoader(component),
                )
            }

            27 -> {
                val app = component.singletonCImpl
                // The sport repository goes in directly, not wrapped. It sits alongside a
                // SportLoader and eventUseCase(0), which cases 16 and 5 also build or call.
                VirtualSportsViewModel(
                    SportLoader(component.eventRepository),
                    component.eventUseCase(0),
                    component.sportRepository,
                )
            }

            28 -> {
                val app = component.singletonCImpl
                // The socket is fetched once, so both JackpotSocketHandler arguments wrap the same
                // object; writing expanseJackpotSocket() inline at each position would make two
                // calls.
                val socket = component.expanseJackpotSocket()
                // casinoActions() is called three times, for positions 1, 2 and 4. The jackpot
                // handlers fill positions 3 and 5.
                Lucky6LiveViewModel(
                    component.casinoActions(),
                    component.casinoActions(),
                    JackpotSocketHandler(socket),
                    component.casinoActions(),
                    JackpotSocketHandler(socket),
                )
            }

            29 -> {
                // LeagueRepositoryHolder is given 1 here, unlike the 0 in case 10. The location
                // tracker and permission checker come from AppComponent functions.
                StandardViewModel(
                    AppComponent.locationTracker(component),
                    AppComponent.locationPermissionChecker(component),
                    LeagueRepositoryHolder(component.leagueRepository, 1),
                )
            }

            30 -> {
                val app = component.singletonCImpl
                // The bank account arguments are interleaved. The order is BankAccountUseCase 0
                // and 1, then details use cases 0 and 1, then BankAccountUseCase 2, then bank list
                // use cases 0 and 1. Several neighbours share a type, so keep this order when
                // editing.
                PaymentMethodViewModel(
                    BankAccountUseCase(component.bankAccountRepository, 0),
                    BankAccountUseCase(component.bankAccountRepository, 1),
                    component.bankAccountDetailsUseCase(0),
                    component.bankAccountDetailsUseCase(1),
                    BankAccountUseCase(component.bankAccountRepository, 2),
                    component.bankListUseCase(0),
                    component.bankListUseCase(1),
                )
            }

            31 -> {
                val app = component.singletonCImpl
                // Registration use case 0, shared with cases 6 and 34, is paired with the raw
                // account repository.
                PersonalInformationViewModel(
                    component.registrationUseCase(0),
                    component.accountRepository,
                )
            }

            // AddBetToTicketUseCase and AddSelectionUseCase each get their own AppUseCases over
            // the event, game and selection repositories and their own TicketMaintenance. Every
            // SystemTicketBuilder and PlayQuickTicket makes a separate savingTicketUseCase() call.
            32 -> {
                val app = component.singletonCImpl
                // This view model takes 54 positional arguments, almost all tied to
                // component.ticketRepository or component.ticketUseCases. Many positions repeat an
                // expression: donationTicketUseCase() and ticketProcessor() appear several times,
                // and SystemTicketBuilder is given 0 and 5 twice each. Since neighbours often
                // share a type, a shift of one position still compiles.
                MyAccountViewModel(
                    AddBetToTicketUseCase( component.ticketRepository, component.ticketUseCases(0), AppUseCases(component.eventRepository, component.gameRepository, component.selectionRepository), component.preferences, component.oracleEventLogger(), TicketMaintenance(component.ticketRepository), component.selectionRepository, ),
                    AddSelectionUseCase(component.ticketRepository, component.ticketUseCases(0), AppUseCases(component.eventRepository, component.gameRepository, component.selectionRepository), TicketMaintenance(component.ticketRepository)),
                    component.actionHandler(ActionHandler.TICKETS),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 0),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 1),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 2),
                    TicketRepositoryHolder(component.ticketRepository, 0),
                    component.actionHandler(ActionHandler.TICKETS),
                    component.braraTroTicketUseCases(),
                    TicketEventHandler(component.ticketUseCases(0)),
                    TicketEventHandler(component.ticketUseCases(0)),
                        // the repository is resolved before the value is built
                        // This is the value the block yields. It fills the parameter right after
                        // EventDefaults(12), and the two have the same type, so exchanging them
                        // would still compile.
                    PlayQuickTicket(component.ticketRepository, component.actionHandler(ActionHandler.TICKETS), component.savingTicketUseCase(), TicketMaintenance(component.ticketRepository)),
                    TicketRepositoryHolder(component.ticketRepository, 1),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 3),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 4),
                    component.ticketSelectionUseCase(),
                    component.ticketSubmitUseCases(),
                    component.domainUseCases(10),
                    component.actionHandler(ActionHandler.TICKETS),
                    component.donationTicketUseCase(),
                    TicketUseCase(component.ticketRepository, component.suspendUseCases()), // ticketSyncUseCase: the retail payout's form
                    component.actionHandler(ActionHandler.TICKETS),
                    component.actionHandler(ActionHandler.TICKETS),
                    TicketMaintenance(component.ticketRepository),
                    component.ticketProcessor(),
                    TicketMaintenance(component.ticketRepository),
                    component.ticketSyncer(),
                    component.donationTicketUseCase(),
                    TicketEventHandler(component.ticketUseCases(0)),
                    component.donationTicketUseCase(),
                    component.ticketProcessor(),
                    ReportTicketsUseCase(component.ticketUseCases(3)),
                    ReportSyncUseCase(component.ticketUseCases(3)),
                    component.ticketActionUseCase(),
                    component.ticketCacheUseCase(),
                    component.donationTicketUseCase(),
                    component.pellaDexTicketUseCases(),
                    component.donationTicketUseCase(),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 5),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 0),
                    SystemTicketBuilder(component.ticketRepository, component.savingTicketUseCase(), 5),
                    component.domainUseCases(10),
                    ReportTicketsUseCase(component.ticketUseCases(3)),
                    component.ticketProcessor(),
                    component.donationTicketUseCase(),
                    component.ticketRepositoryProvider(),
                    ReportTicketsUseCase(component.ticketUseCases(3)),
                    TicketRepositoryHolder(component.ticketRepository, 2),
                    ReportTicketsUseCase(component.ticketUseCases(3)),
                    component.donationTicketUseCase(),
                    component.ticketProcessor(),
                    component.ticketUseCases(6),
                    AutoCashOutUseCase(component.ticketRepository, component.ticketUseCases(0)),
                    component.jalvedorViewModel(),
                )
            }

            33 -> {
                val app = component.singletonCImpl
                // ClientReportUseCase reads both the ticket and auth repositories.
                // ticketUseCases(0) is the same call that case 32 feeds to its ticket helpers.
                MyAccountViewModelV2(
                    ClientReportUseCase(component.ticketRepository, component.authRepository),
                    component.ticketUseCases(0),
                    // The casino report dialog reads casino transfers (TicketUseCases kind 1).
                    component.ticketUseCases(1),
                )
            }

            // changePasswordRepository() is called twice. One call feeds PasswordViewModel; the
            // other goes into SuspendUseCases next to a PasswordViewModel built with no arguments.
            34 -> {
                val app = component.singletonCImpl
                // This view model takes 45 arguments. SignInUseCase gets the validator, the auth
                // and account repositories, and the AccountHelpers object. SessionManager is built
                // from component.context and component.preferences. ResourceHolder and AuthUseCase
                // over the auth repository are each built twice. registrationActivation runs in
                // the order 0, 2, 1, and since these share a type, swapping them compiles but
                // changes behaviour.
                EditPersonalInformationViewModel(
                    component.loginUseCase(),
                    SignInUseCase(component.signInValidator(), component.authRepository, component.accountRepository, AccountHelpers),
                    AuthUseCase(component.authRepository),
                    component.appPreferences(),
                    SessionManager(component.context, component.preferences),
                    component.logoutUseCase(),
                    SalesForceChatViewModel(component.accountRepository, ResourceHolder(component.authRepository)),
                    AccountRepositoryJob(component.accountRepository),
                    component.casinoSdkParamsFormatter(),
                    ResourceHolder(component.authRepository),
                    component.suspendUseCases(),
                    component.domainUseCases(3),
                        // the device repository is resolved before the configuration repository
                        // Kotlin evaluates call arguments left to right. Passing both repositories
                        // inline would call the configuration provider before the device provider.
                        // Reading the device repository into a local before this call is what
                        // gives the order stated above, even though the constructor lists the
                        // configuration repository first.
                    component.bonusUseCase(),
                    // The password change and the reset with a code go to the password service.
                    PasswordViewModel(component.changePasswordRepository()),
                    component.registrationUseCase(0),
                    component.withdrawUseCase(),
                    component.translationSync(1),
                    SuspendUseCases(PasswordViewModel(), component.changePasswordRepository()),
                    component.registrationActivation(0),
                    // loginStore checks the SMS code (any kind but 1); pinStore resends it (kind 1).
                    component.registrationActivation(2),
                    component.registrationActivation(1),
                    component.accountAnalyticsUpdater(),
                    GetMyAccountValueHandler(component.accountRepository, component.configurationRepository),
                    component.limitActions(0),
                    component.notificationsRepository(),
                    CasinoDataFetcher(component.accountRepository, component.accountInteractor(0), component.accountAnalyticsUpdater()),
                    component.domainUseCases(3),
                    component.registrationValidator(0),
                    component.registrationValidator(1),
                    component.limitActions(6),
                    component.registrationValidator(2),
                    ApplicationDataSource(component.applicationRepository, 0),
                    component.appUseCases(),
                    component.domainUseCases(2),
                    ApplicationViewModel(component.applicationRepository),
                    ApplicationEventSender(component.applicationRepository),
                    component.accountInteractor(0),
                    component.termsConsentCheck(0),
                    component.termsConsentCheck(1),
                    AuthUseCase(component.authRepository),
                    component.accountInteractor(13),
                    CredentialStore(),
                    CredentialStore(),
                    component.accountInteractor(1),
                    component.termsConsentCheck(2),
                )
            }

            35 -> {
                val app = component.singletonCImpl
                // A single dependency: a CasinoBannerProvider over the casino banner repository.
                AccessLimitViewModel(
                    CasinoBannerProvider(component.casinoBannerRepository),
                )
            }

            36 -> {
                val app = component.singletonCImpl
                // AccountHelpers is passed three times as a bare name, at positions 12, 13 and 17,
                // so all three receive the same object. LimitSyncUseCase wraps the account
                // repository with limitActions(6), the same limitActions number that case 34
                // passes directly.
                ResponsibleGambleViewModel(
                    ConfigurationRefresher(component.configurationRepository, 0),
                    component.limitValidation(3),
                    component.ticketSessionUseCases(),
                    ConfigurationRefresher(component.configurationRepository, 1),
                    LimitSyncUseCase(component.accountRepository, component.limitActions(6)),
                    component.accountInteractor(5),
                    component.limitTimeUseCases(),
                    component.limitValidation(4),
                    component.limitActions(2),
                    component.sessionDurationUseCases(),
                    component.limitPeriodUseCase(),
                    AccountHelpers,
                    AccountHelpers,
                    component.limitPeriodsRefresh(),
                    ConfigurationHolder(component.configurationRepository, 1),
                    component.limitConfigurationUseCases(),
                    AccountHelpers,
                    // The pause durations offered (MutableLiveDataLoader): the limit job's kind 3.
                    component.limitActions(3),
                    component.accountInteractor(0),
                    component.accountInteractor(12),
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
