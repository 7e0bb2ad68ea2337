// The decompiled provider bodies of the component graph, kept unchanged: the view-model
// branches of FactoryProvider.get() and the singleton branches of ProviderFactory2.get() as they
// stood, the two AppComponentImpl factories whose calls no longer match the real classes, and
// the decompiled AppComponent.
// The working graph is in FactoryProvider.kt, ProviderFactory2.kt and AppComponentImpl.kt (their
// names joined to the real classes by the GraphAliases files). Not built.
package app.di2

import api2.ApiService
import app.di.DatabaseModule
import app.di.RetrofitFactory2
import app.game.list.GameListContract
import app.image.UrlBuilder
import app.image.provider
import component.ProviderContract
import coroutine.CoroutineLauncher
import entrypoint.DataContract
import entrypoint.ServiceContract
import dagger.internal.DoubleCheck
import network.HttpClient
import oracle.ContextHolder
import account.AccountConfigUseCase
import account.AccountDeviceUseCase
import account.AccountMenuAction
import account.AccountSync
import account.AccountUseCases
import action.CasinoAction
import analytics.AnalyticsEventLogger
import analytics.MenuTracker
import analytics.SelectionTracker
import android.app.Application
import android.content.Context
import api.ApiFactory
import api.CasinoApi
import api.CasinoRemoteDataSource
import api.CytetoApi
import api.FileServerApi
import api.MapsApi
import api.MeridianApi
import api.MeridianAuthenticator
import api.PaymentProviderApi
import api.SessionInterceptor
import api.StreamApi
import api.TicketRemoteDataSource
import api2.PaymentApi
import app.banking.continuation.BankAccountUseCase
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BankAccountRepository
import app.cache.flow.BraraTroRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ChangePasswordRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.CryptographyManager
import app.cache.flow.DonationRepository
import app.cache.flow.EventRepository
import app.cache.flow.GameRepository
import app.cache.flow.JalsaNoRepository
import app.cache.flow.LeagueRepository
import app.cache.flow.MenuRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegionRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.StreamingRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import app.checkin.CheckInUseCase
import app.event.EventUseCase
import app.repository.CasinoBannerRepository
import app.room.event.CasinoGameDao
import app.room.event.ConfigurationDao
import app.room.event.LeagueDao
import app.room.event.NotificationDao
import app.room.event.SportDao
import app.room.event.TicketDao
import app.socket.SocketManager
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.DonationViewModel
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.HomeFooterViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.RegistrationViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.SportsViewModel
import app.viewmodel.SwitchMapViewModel
import appconfig.RemoteConfig
import appcontext.ContextModules
import appinfo.AppSettingsUseCase
import appinfo.AppVersionAction
import appinfo.AppVersionQuery
import assets.AssetReader
import auth.LogoutHandler
import bank.BankAccountAction
import banner.BannerAction
import banner.BannerMapper
import banner.BannerSource
import banner.BannerUseCase
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.room.MeridianDatabase
import betting.BetAction
import betting.BetLimitAction
import betting.BetUseCase
import cache.ProfileCache
import casino.CasinoAccountAction
import casinogames.CasinoGameAction
import casinogames.CasinoGameQuery
import casinogames.CasinoGameUseCase
import casinogames.CasinoStreamAction
import casinosearch.CasinoSearchUseCase
import checkin.AccountBalanceUseCase
import checkin.CheckInAction
import checkin.CheckInMapper
import checkinstate.CheckInStateAction
import checks.NullChecks
import com.bumptech.glide.f_2
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.AnalyticsTracker
import common.AppInitializer
import common.ConfigurationFlags
import common.ConfigurationReader
import common.DeviceActions
import common.MeasurementLogger
import common.SessionManager
import common.UiStateStore
import dagger.hilt.android.components.ViewModelComponent
import config.PaymentProviderConfig
import configquery.ConfigQuery
import connection.ConnectionStatusUseCase
import crypto.CipherAction
import crypto.CryptoUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dao.BalanceDao
import dao.BonusDao
import dao.BonusHistoryDao
import dao.CasinoBannerDao
import dao.CasinoCategoryDao
import dao.CasinoFavoriteDao
import dao.CasinoJackpotDao
import dao.CasinoProviderDao
import dao.CasinoRecentDao
import dao.CasinoTournamentDao
import dao.EventDao
import dao.FavoriteEventDao
import dao.FavoriteLeagueDao
import dao.FilterDao
import dao.LimitDao
import dao.LimitHistoryDao
import dao.LiveDealerDao
import dao.LiveTableDao
import dao.LobbyBannerDao
import dao.LobbyItemDao
import dao.LobbySectionDao
import dao.MarketDao
import dao.PaymentDao
import dao.PromotionCategoryDao
import dao.PromotionDao
import dao.RegionDao
import dao.ResultDao
import dao.ResultSportDao
import dao.SearchHistoryDao
import dao.SelectionDao
import dao.UserDao
import dao.VirtualGameDao
import datasource.AccountRemoteSource
import datasource.DualApiRemoteSource
import datasource.GenericRemoteSource
import datasource.RegistrationRemoteSource
import datasource.RemoteSourceHolder
import di.ModuleProviders
import di.NetworkModule
import donation.DonationAction
import donation.DonationLookup
import donation.DonationQuery
import event.CompositeUseCase
import event.EventAction
import event.EventFavoriteAction
import event.EventFavoriteQuery
import event.EventQuery
import events.EventDefaults
import events.EventLeagueMapper
import events.EventStream
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import favorites.FavoriteEventUseCase
import feature.CasinoFeature
import features.FeatureToggles
import filters.FilterPreferences
import format.ValueFormatter
import formatting.CasinoSdkParamsFormatter
import gamegroups.GameGroupAction
import games.GameLaunchUseCase
import games.GameListUseCase
import games.GameSearchUseCase
import gamesession.GameSessionQuery
import gamesession.GameSessionStarter
import gamesession.GameSessionTickets
import home.HomeAction
import home.HomeBannerUseCase
import home.HomeRegionAction
import interactor.CombinedInteractor
import interactors.CompositeInteractor
import interactors.ConfigSelectionInteractor
import interactors.TicketInteractor
import jackpot.JackpotAction
import jackpotevents.JackpotEventUseCase
import jalvedor.JalvedorMapper
import jalvedor.JalvedorUseCase
import java.util.concurrent.TimeUnit
import json.JsonConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import language.LanguageAction
import layout.LayoutUseCase
import league.LeagueAction
import league.LeagueUseCase
import leagues.ApplicationInfoReader
import leagues.ApplicationSettingsReader
import limits.LimitUseCase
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
import mapping.MappingSet
import menu.AppMenuAction
import menu.AppMenuUseCase
import menu.SelectionMenuAction
import menu.SelectionMenuUseCase
import menuactions.MenuAction
import network.NetworkUseCase
import network.SportRemoteSource
import networkactions.NetworkAction
import notification.NotificationUseCase
import okhttp3.Cache
import okhttp3.OkHttpClient
import password.PasswordBinder
import payment.PaymentAction
import payment.PaymentFlow
import payment.PaymentLookup
import payment.PaymentQuery
import paymentconfig.PaymentConfigUseCase
import paymentmethods.PaymentMethodUseCase
import pelladex.PellaDexAction
import pelladex.PellaDexSubmitUseCase
import pelladex.PellaDexUseCase
import platform.DeviceInfo
import preferences.PreferencesUseCase
import prefs.LanguagePreferences
import prefs.PreferenceHolder
import prefs.SessionPreferences
import prefstore.PreferenceRepositoryHolder
import profile.ProfileReader
import profile.ProfileUpdater
import promo.PromoAction
import region.RegionConfiguration
import regions.RegionUseCase
import remote.BetBoostRemoteDataSource
import remote.BonusHistoryRemoteDataSource
import remote.BonusRemoteDataSource
import remote.CasinoBannerRemoteDataSource
import remote.DeviceInfoSource
import remote.LimitsRemoteDataSource
import remote.LobbyRemoteDataSource
import remote.NotificationRemoteDataSource
import remote.PaymentRemoteDataSource
import remote.VirtualGamesRemoteDataSource
import remoteconfig.RemoteConfigReader
import repository.AuthStateRepository
import repository.BannerRepository
import repository.BetBuilderRepository
import repository.BonusHistoryRepository
import repository.BonusRepository
import repository.CheckInRepository
import repository.DeviceRepository
import repository.FavoriteRepository
import repository.FavoritesRepository
import repository.FileServerRepository
import repository.FilterRepository
import repository.HomeRepository
import repository.JackpotRepository
import repository.LimitRepository
import repository.LimitsRepository
import repository.LiveCasinoRepository
import repository.LobbyRepository
import repository.LocationRepository
import repository.NetworkStateRepository
import repository.PaymentRepository
import repository.PreferencesRepository
import repository.PromotionRepository
import repository.RegistrationRepository
import repository.ResultsRepository
import repository.SearchHistoryRepository
import repository.StartupRepository
import repository.StatisticsRepository
import repository.VirtualGamesRepository
import resources.LocalizedResourceProvider
import resources.ResourceProvider
import retrofit2.Retrofit
import screens.HomeScreenModel
import screens.MainScreenModel
import sections.SectionItems
import security.AccessChecker
import security.DecryptAction
import security.EncryptAction
import security.EncryptedPreferences
import security.SecureResourceAction
import selection.SelectionActions
import selection.SelectionCounter
import selection.SelectionDefaults
import selection.SelectionObserver
import selection.SelectionPair
import selection.SelectionQuery
import selection.SelectionSync
import selection.SelectionUseCase
import selections.NotificationCommand
import selections.SelectionCommand
import session.SessionCleaner
import session.SessionHolder
import sessionactions.SessionAction
import settings.ConfigHolder
import settings.ConfigSettingsAction
import settings.ConfigSettingsUseCase
import settings.MeasurementSettings
import settings.MeasurementSettingsUseCase
import settings.SecureSettingsAction
import settings.SelectionSettingsAction
import settings.SettingsLocalizer
import settings.SettingsReader
import settings.SettingsWriter
import source.StatisticsRemoteSource
import sport.SportAction
import sport.SportQuery
import sport.SportUseCase
import sportdata.SportDataUseCase
import sports.SportFilters
import sports.SportSelection
import startup.StartupTask
import startup.StartupTracker
import startup.StartupUseCase
import state.CasinoStateHolder
import state.MainStateHolder
import storage.LocalStorage
import text.TextFormatter
import ticketactions.TicketAction
import ticketdata.TicketQueries
import ticketflow.TicketFlowUseCase
import ticketflow.TicketStepUseCase
import ticketformat.TicketFormatter
import ticketing.TicketMapper
import ticketquery.TicketQuery
import tickets.PlaceTicketUseCase
import tickets.TicketActions
import tickets.TicketBetslipUseCase
import tickets.TicketDefaults
import tickets.TicketDetailsUseCase
import tickets.TicketHistoryUseCase
import tickets.TicketJackpotUseCase
import tickets.TicketObserver
import tickets.TicketSelectionActions
import tickets.TicketStakeUseCase
import tickets.TicketStatusUseCase
import tickets.TicketSummaryUseCase
import tickets.TicketSyncUseCase
import tickets.TicketValidator
import ticketview.TicketShareUseCase
import topmenu.LeagueNameResolver
import tracking.TrackingUseCase
import usecase.CombinedUseCase
import usecase.HomeUseCase
import validation.EventBetValidator
import validation.EventValidator
import validation.Validator
import vault.VaultAction
import viewmodel.AccessLimitViewModel
import viewmodel.AuthViewModel
import viewmodel.CasinoMenuViewModel
import viewmodel.CasinoTopMenuViewModel
import viewmodel.CasinoViewModel
import viewmodel.CheckInViewModel
import viewmodel.EditPersonalInformationViewModel
import viewmodel.EmailLoginViewModel
import viewmodel.EventsViewModel
import viewmodel.GamesViewModel
import viewmodel.LoginViewModel
import viewmodel.Lucky6LiveViewModel
import viewmodel.MyAccountViewModel
import viewmodel.MyAccountViewModelV2
import viewmodel.OnboardingViewModel
import viewmodel.PaymentMethodViewModel
import viewmodel.PaymentViewModel
import viewmodel.PersonalInformationViewModel
import viewmodel.ResponsibleGambleViewModel
import viewmodel.SalesForceViewModel
import viewmodel.SectionsViewModel
import viewmodel.SettingsViewModel
import viewmodel.SportSelectorViewModel
import viewmodel.StandardViewModel
import viewmodel.VirtualEventsViewModel
import viewmodel.VirtualSportsViewModel
import virtuals.VirtualEventAction
import virtuals.VirtualEventQuery
import virtuals.VirtualEventUseCase
import virtualsports.VirtualSportsLoader
import virtualsports.VirtualSportsUseCase

private class FactoryProviderGraphRoles(
    val singletonCImpl: AppComponentImpl,
    val appComponentImpl: AppComponent,
    val id: Int,
) {
    fun get(): Any {
        // Note the types: singletonCImpl holds the AppComponentImpl, and appComponentImpl holds
        // the AppComponent. Most cases reach repositories through component.singletonCImpl. Only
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
                    component.logoutUseCase(),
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
}

private class ProviderFactory2GraphRoles(
    val component: AppComponent,
    val providerId: Int,
) {
    fun get(): Any = when (providerId / 100) {
        // Each branch builds a new object on every call. Whether callers share an instance depends
        // on how the component wraps this provider, not on this method. Each `as` cast assumes the
        // provider it reads returns exactly that type. A mismatch surfaces as ClassCastException
        // only when that id is first requested.
        0 -> when (providerId) {
            0 -> ModuleProviders.provideNetworkConfig(component.networkModule)
            1 -> {
                // Both startup sources come from static helpers on AppComponent rather than from
                // provider fields.
                val remoteSource = AppComponent.createGenericRemoteSource(component)
                val startupRemoteDataSource = AppComponent.createStartupRemoteDataSource(component)
                StartupRepository(remoteSource, startupRemoteDataSource)
            }
            // DAOs are taken from the database provider. Any DAO request forces the database to be
            // built first, on whichever thread asked.
            2 -> ModuleProviders.provideConfigDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // The database is opened with the application context, so it never holds a reference
            // to an activity.
            3 -> ModuleProviders.provideDatabase(component.databaseModule, ModuleProviders.provideApplication(AppComponent.getApplicationContextModule(component)))
            4 -> ModuleProviders.provideCacheDao(component.databaseModule, component.meridianDatabaseProvider.get() as MeridianDatabase)
            // Requesting the API pulls the whole chain on first use: Retrofit, then OkHttpClient,
            // then the Stetho interceptor, authenticator and session interceptor.
            5 -> ModuleProviders.provideMeridianApi(component.networkModule, AppComponent.getRetrofitProvider(component).get() as Retrofit)
            6 -> ModuleProviders.provideRetrofit(
                component.networkModule,
                AppComponent.getOkHttpClientProvider(component).get() as OkHttpClient,
                AppComponent.getBaseUrlProvider(component).get() as String,
                AppComponent.getGsonProvider(component).get() as Gson,
            )
            7 -> ModuleProviders.provideOkHttpClient(
                component.networkModule,
                AppComponent.getStethoInterceptorProvider(component).get() as StethoInterceptor,
                AppComponent.getAuthenticatorProvider(component).get() as MeridianAuthenticator,
                AppComponent.getSessionInterceptorProvider(component).get() as SessionInterceptor,
            )
            // A fresh StethoInterceptor is created on every call to this branch.
            8 -> {
                val networkModule = component.networkModule
                StethoInterceptor()
            }
            // The authenticator is built together with its whole logout path. That path is a
            // LogoutHandler holding the auth state, a SessionCleaner over the account, payment,
            // ticket, notification and sport local stores plus cache utilities and preferences,
            // and a RemoteSourceHolder. OkHttp calls the authenticator when a response comes back
            // 401, so this wiring decides what is reached on an expired session.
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
                // The arguments are positional. Keep them in the order of the SessionCleaner
                // constructor when adding or removing a store.
                val sessionCleaner = SessionCleaner(
                    accountLocalDataSource,
                    paymentLocalDataSource,
                    ticketLocalDataSource,
                    notificationLocalDataSource,
                    sportLocalDataSource,
                    cacheUtils,
                    preferenceStore,
                )
                // The preference store is requested a second time here for the remote source
                // holder. It is read separately from the one given to SessionCleaner.
                val logoutPreferenceStore = component.preferenceStore()
                val tokenStorage = component.tokenStorage()
                val remoteSourceHolder = RemoteSourceHolder(21, logoutPreferenceStore, tokenStorage)
                val logoutHandler = LogoutHandler(authStateRepository, sessionCleaner, remoteSourceHolder)
                MeridianAuthenticator(context, logoutHandler)
            }
            10 -> {
                val appModule = component.appModule
                // Returns the application context rather than an activity context, so long-lived
                // holders of it keep no activity alive.
                ModuleProviders.provideApplication(component.applicationContextModule).applicationContext
            }
            // Has no dependencies. Every call here returns a fresh AuthStateRepository.
            11 -> AuthStateRepository()
            12 -> {
                val userDao = component.userDaoProvider.get() as UserDao
                val balanceDao = component.balanceDaoProvider.get() as BalanceDao
                AccountLocalDataSource(userDao, balanceDao)
            }
            13 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                // checkNotNullFromProvides throws NullPointerException if the DAO getter returns
                // null. A missing DAO therefore fails at injection time rather than at its first
                // query. The same holds for every DAO branch below.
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
                PaymentLocalDataSource(paymentDao, ioDispatcher)
            }
            16 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.paymentDao())
            }
            17 -> {
                val appModule = component.appModule
                // Dispatchers.IO is a non-null shared object, so this check cannot fail. Every
                // caller receives the same dispatcher.
                Preconditions.checkNotNullFromProvides(Dispatchers.IO)
            }
            18 -> {
                val ticketDao = component.ticketDaoProvider.get() as TicketDao
                TicketLocalDataSource(ticketDao)
            }
            19 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.ticketDao())
            }
            20 -> {
                val notificationDao = component.notificationDaoProvider.get() as NotificationDao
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
                SportLocalDataSource(sportDao, regionDao, leagueDao, eventDao, marketDao, selectionDao)
            }
            23 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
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
                FavoritesRepository(favoritesSource)
            }
            30 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.favoriteEventDao())
            }
            31 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.favoriteLeagueDao())
            }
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
                SessionInterceptor(context)
            }
            35 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                // ConfigHolder.config must be loaded before the first request for this URL. If it
                // is null, a RuntimeException ("Configuration fail!") aborts injection of
                // everything that depends on it. A null hostUrl fails instead with
                // NullPointerException from checkNotNullFromProvides.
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
                val configurationLocalDataSource = component.configurationLocalDataSourceProvider.get() as ConfigurationLocalDataSource
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val configurationRemoteSource = Q1_2(meridianApi, retrofit)
                val configurationMemoryCache = component.configurationMemoryCacheProvider.get() as ConfigurationMemoryCache
                ConfigurationRepository(configurationLocalDataSource, configurationRemoteSource, configurationMemoryCache)
            }
            38 -> {
                val configurationDao = component.configurationDaoProvider.get() as ConfigurationDao
                ConfigurationLocalDataSource(configurationDao)
            }
            39 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.configurationDao())
            }
            40 -> ConfigurationMemoryCache()
            41 -> {
                val databaseModule = component.databaseModule
                val preferenceStore = component.preferenceStore()
                PreferencesRepository(preferenceStore)
            }
            42 -> {
                val deviceInfoSource = component.deviceInfoSourceProvider.get() as DeviceInfoSource
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                // AppInfoLocalSource is built inline from the application on each call instead of
                // coming from a provider.
                val appInfoLocalSource = AppInfoLocalSource(application)
                DeviceRepository(deviceInfoSource, appInfoLocalSource)
            }
            43 -> {
                val context = component.contextProvider.get() as Context
                DeviceInfoSource(context)
            }
            44 -> {
                val databaseModule = component.databaseModule
                val casinoBannerRemoteDataSource = component.casinoBannerRemoteDataSourceProvider.get() as CasinoBannerRemoteDataSource
                val casinoBannerLocalDataSource = component.casinoBannerLocalDataSourceProvider.get() as CasinoBannerLocalDataSource
                CasinoBannerRepository(casinoBannerRemoteDataSource, casinoBannerLocalDataSource)
            }
            45 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Unlike id 54, this pairs CasinoApi with the main Retrofit instance from
                // retrofitProvider rather than the casino one.
                CasinoBannerRemoteDataSource(casinoApi, retrofit)
            }
            46 -> {
                val networkModule = component.networkModule
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                // The API is created from the casino Retrofit. Its endpoint paths therefore
                // resolve against the casino base URL, not the main host.
                retrofit.create(CasinoApi::class.java)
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
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val sessionInterceptor = component.sessionInterceptorProvider.get() as SessionInterceptor
                val authenticator = component.meridianAuthenticatorProvider.get() as MeridianAuthenticator
                // OkHttp runs the session interceptor on every call through this client. The
                // authenticator is invoked only on a 401 response; it returns either a request to
                // retry or null to give up. Connect, read and write each time out after 15
                // seconds.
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
                // 10485760 bytes = 10 × 1024 × 1024, a 10 MiB limit. Past that, OkHttp evicts
                // older entries. The cache lives in the app cache directory, which Android may
                // also clear when storage runs low.
                Cache(cacheDir, 10485760L)
            }
            50 -> {
                val networkModule = component.networkModule
                component.contextProvider.get() as Context
                val config = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                // Same rule as the main host URL. Config must be loaded, or a RuntimeException is
                // thrown; a null casinoHostUrl throws NullPointerException.
                Preconditions.checkNotNullFromProvides(config.casinoHostUrl)
            }
            51 -> {
                val casinoBannerDao = component.casinoBannerDaoProvider.get() as CasinoBannerDao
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
                CasinoRepository(casinoRemoteDataSource, casinoLocalDataSource)
            }
            54 -> {
                val casinoApi = component.casinoApiProvider.get() as CasinoApi
                val retrofit = component.casinoRetrofitProvider.get() as Retrofit
                // CasinoApi is paired here with the casino Retrofit, the same instance the API was
                // created from.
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
                CasinoLocalDataSource(
                    casinoGameDao,
                    casinoCategoryDao,
                    casinoProviderDao,
                    casinoFavoriteDao,
                    casinoRecentDao,
                    casinoJackpotDao,
                    casinoTournamentDao,
                )
            }
            56 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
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
                val accountRemoteSource = AccountRemoteSource(meridianApi, cytetoApi, streamApi, retrofit)
                val accountLocalDataSource = component.accountLocalDataSourceProvider.get() as AccountLocalDataSource
                AccountRepository(accountRemoteSource, accountLocalDataSource)
            }
            64 -> {
                val networkModule = component.networkModule
                val retrofit = component.cytetoRetrofitProvider.get() as Retrofit
                retrofit.create(CytetoApi::class.java)
            }
            65 -> {
                val networkModule = component.networkModule
                val gson = component.gsonProvider.get() as Gson
                val client = component.cytetoOkHttpClientProvider.get() as OkHttpClient
                // The base URL is fixed here rather than read from ConfigHolder, so it does not
                // follow configuration changes.
                NetworkModule.createRetrofit(client, "https://stage.cyteto.com/auth/", gson)
            }
            66 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                // This client sets the shared cache and 30 second timeouts only. No session
                // interceptor or authenticator is added. Its requests go out without what
                // SessionInterceptor adds, and a 401 reaches the caller unchanged.
                val builder = OkHttpClient.Builder()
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
                retrofit.create(StreamApi::class.java)
            }
            68 -> {
                val networkModule = component.networkModule
                val client = component.streamOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.streamBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            69 -> {
                val networkModule = component.networkModule
                component.stethoInterceptorProvider.get() as StethoInterceptor
                // This client uses 15 second timeouts and OkHttp defaults otherwise. There is no
                // cache, interceptor or authenticator.
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            // Retrofit rejects a base URL whose path does not end with '/'. This literal ends with
            // one; keep it if the host changes.
            70 -> {
                val networkModule = component.networkModule
                "https://stream.bookmaker.example/"
            }
            71 -> {
                val casinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                // Both actions wrap the same repository type and differ only in the integer
                // argument, 7 and 8. The repository is read from its provider separately for each
                // one.
                val firstAction = CasinoAction(casinoRepository, 7)
                val secondCasinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val secondAction = CasinoAction(secondCasinoRepository, 8)
                CasinoStateHolder(firstAction, secondAction)
            }
            72 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val sportRemoteSource = SportRemoteSource(meridianApi, retrofit)
                val sportLocalDataSource = component.sportLocalDataSourceProvider.get() as SportLocalDataSource
                SportRepository(sportRemoteSource, sportLocalDataSource)
            }
            73 -> {
                val ticketLocalDataSource = component.ticketLocalDataSourceProvider.get() as TicketLocalDataSource
                val ticketRemoteDataSource = component.ticketRemoteDataSourceProvider.get() as TicketRemoteDataSource
                TicketRepository(ticketLocalDataSource, ticketRemoteDataSource)
            }
            74 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                TicketRemoteDataSource(meridianApi, retrofit)
            }
            75 -> {
                val liveCasinoLocalDataSource = component.liveCasinoLocalDataSourceProvider.get() as LiveCasinoLocalDataSource
                val casinoRemoteDataSource = component.casinoRemoteDataSourceProvider.get() as CasinoRemoteDataSource
                LiveCasinoRepository(liveCasinoLocalDataSource, casinoRemoteDataSource)
            }
            76 -> {
                val liveTableDao = component.liveTableDaoProvider.get() as LiveTableDao
                val liveDealerDao = component.liveDealerDaoProvider.get() as LiveDealerDao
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
                PaymentMethodRepository(remoteSource)
            }
            80 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                retrofit.create(PaymentApi::class.java)
            }
            81 -> {
                val networkModule = component.networkModule
                val client = component.paymentOkHttpClientProvider.get() as OkHttpClient
                val baseUrl = component.paymentBaseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                NetworkModule.createRetrofit(client, baseUrl, gson)
            }
            82 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                val sessionInterceptor = component.sessionInterceptorProvider.get() as SessionInterceptor
                // This payment client shares the disk cache and adds the session interceptor, with
                // 30 second timeouts. It has no authenticator, so a 401 from the payment host is
                // handed back to the caller as is. It never reaches MeridianAuthenticator and its
                // logout path.
                val builder = OkHttpClient.Builder()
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
                // Same rule as the other config-backed URLs. A missing config throws
                // RuntimeException, and a null paymentHostUrl throws NullPointerException.
                Preconditions.checkNotNullFromProvides(config.paymentHostUrl)
            }
            84 -> {
                val bonusLocalDataSource = component.bonusLocalDataSourceProvider.get() as BonusLocalDataSource
                val bonusRemoteDataSource = component.bonusRemoteDataSourceProvider.get() as BonusRemoteDataSource
                BonusRepository(bonusLocalDataSource, bonusRemoteDataSource)
            }
            85 -> {
                val bonusDao = component.bonusDaoProvider.get() as BonusDao
                val preferenceStore = component.preferenceStore()
                // The bonus local source reads from the preference store as well as the bonus
                // table.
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
                val remoteSource = DualApiRemoteSource(fileServerApi, streamApi, retrofit)
                FileServerRepository(remoteSource)
            }
            89 -> {
                val networkModule = component.networkModule
                val retrofit = component.fileServerRetrofitProvider.get() as Retrofit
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
                // Same shape as the stream client: 15 second timeouts, no cache, no interceptors,
                // no authenticator.
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            // As with the stream URL, the trailing '/' is required by Retrofit for relative
            // endpoint paths to resolve.
            92 -> {
                val networkModule = component.networkModule
                "https://ftp.bookmaker.example/"
            }
            93 -> {
                val searchHistoryLocalDataSource = component.searchHistoryLocalDataSourceProvider.get() as SearchHistoryLocalDataSource
                SearchHistoryRepository(searchHistoryLocalDataSource)
            }
            94 -> {
                val searchHistoryDao = component.searchHistoryDaoProvider.get() as SearchHistoryDao
                SearchHistoryLocalDataSource(searchHistoryDao)
            }
            95 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.searchHistoryDao())
            }
            96 -> {
                val filterLocalDataSource = component.filterLocalDataSourceProvider.get() as FilterLocalDataSource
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
                BonusHistoryRepository(bonusHistoryLocalDataSource, bonusHistoryRemoteDataSource)
            }
            else -> throw AssertionError(providerId)
        }
        1 -> when (providerId) {
            100 -> {
                val bonusHistoryDao = component.bonusHistoryDaoProvider.get() as BonusHistoryDao
                val bonusDao = component.bonusDaoProvider.get() as BonusDao
                // BonusDao is shared with BonusLocalDataSource (id 85), so both local sources work
                // on the same table.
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
                BraraTroRepository(braraTroRemoteDataSource)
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
                RegistrationRepository(registrationRemoteSource, registrationLocalDataSource)
            }
            106 -> {
                val userDao = component.userDaoProvider.get() as UserDao
                // UserDao is shared with AccountLocalDataSource (id 12); writes through either one
                // are visible to the other.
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
                val remoteSourceHolder = RemoteSourceHolder(meridianApi, retrofit)
                PromotionRepository(promotionLocalDataSource, remoteSourceHolder)
            }
            113 -> {
                val promotionDao = component.promotionDaoProvider.get() as PromotionDao
                val promotionCategoryDao = component.promotionCategoryDaoProvider.get() as PromotionCategoryDao
                PromotionLocalDataSource(promotionDao, promotionCategoryDao)
            }
            114 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.promotionDao())
            }
            // Promotion categories come from their own DAO, separate from promotions (id 114).
            115 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.promotionCategoryDao())
            }
            116 -> {
                val resultsLocalDataSource = component.resultsLocalDataSourceProvider.get() as ResultsLocalDataSource
                ResultsRepository(resultsLocalDataSource)
            }
            117 -> {
                val resultDao = component.resultDaoProvider.get() as ResultDao
                val resultSportDao = component.resultSportDaoProvider.get() as ResultSportDao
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
                LeagueRepository(leagueLocalDataSource)
            }
            121 -> {
                val leagueDao = component.leagueDaoProvider.get() as LeagueDao
                // LeagueDao is shared with SportLocalDataSource (id 22).
                LeagueLocalDataSource(leagueDao)
            }
            122 -> {
                val notificationRemoteDataSource = component.notificationRemoteDataSourceProvider.get() as NotificationRemoteDataSource
                val notificationLocalDataSource = component.notificationLocalDataSourceProvider.get() as NotificationLocalDataSource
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
                PaymentRepository(paymentLocalDataSource, paymentRemoteDataSource)
            }
            125 -> {
                val paymentApi = component.paymentApiProvider.get() as PaymentApi
                val paymentProviderApi = component.paymentProviderApiProvider.get() as PaymentProviderApi
                val retrofit = component.paymentRetrofitProvider.get() as Retrofit
                PaymentRemoteDataSource(paymentApi, paymentProviderApi, retrofit)
            }
            126 -> {
                val networkModule = component.networkModule
                val retrofit = component.paymentProviderRetrofitProvider.get() as Retrofit
                retrofit.create(PaymentProviderApi::class.java)
            }
            127 -> {
                val networkModule = component.networkModule
                val gson = component.gsonProvider.get() as Gson
                val client = component.paymentProviderOkHttpClientProvider.get() as OkHttpClient
                // The base URL comes from the PaymentProviderConfig constant, not from
                // ConfigHolder, so a missing config does not block this binding.
                NetworkModule.createRetrofit(client, PaymentProviderConfig.BASE_URL, gson)
            }
            128 -> {
                val networkModule = component.networkModule
                val cache = component.cacheProvider.get() as Cache
                val interceptor = component.stethoInterceptorProvider.get() as StethoInterceptor
                // This client has the shared cache and 30 second timeouts, with no session
                // interceptor and no authenticator. A 401 from this host is returned to the
                // caller.
                val builder = OkHttpClient.Builder()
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
                LocationRepository(remoteSource)
            }
            130 -> {
                val networkModule = component.networkModule
                val retrofit = component.mapsRetrofitProvider.get() as Retrofit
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
                // Same shape as the stream and file server clients: 15 second timeouts and nothing
                // else configured.
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeout(15L, unit)
                builder.writeTimeout(15L, unit)
                builder.build()
            }
            // The trailing '/' must stay. Without it Retrofit rejects the base URL and the
            // Retrofit build for this host fails.
            133 -> {
                val networkModule = component.networkModule
                "https://maps.googleapis.com/maps/api/"
            }
            134 -> {
                val networkModule = component.networkModule
                // No dependencies. A new NetworkStateRepository is returned on each call.
                NetworkStateRepository()
            }
            135 -> {
                val databaseModule = component.databaseModule
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                Preconditions.checkNotNullFromProvides(database.transactionDao())
            }
            136 -> {
                val companion = MainStateHolder.Companion
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                val casinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val accountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val deviceRepository = component.deviceRepositoryProvider.get() as DeviceRepository
                val accountDeviceUseCase = AccountDeviceUseCase(accountRepository, deviceRepository)
                // casinoRepositoryProvider and accountRepositoryProvider are each read twice in
                // this branch. The home use case, the casino feature and the outer interactor each
                // get whatever instance their own read returns.
                val featureCasinoRepository = component.casinoRepositoryProvider.get() as CasinoRepository
                val casinoFeature = CasinoFeature(featureCasinoRepository)
                val liveCasinoRepository = component.liveCasinoRepositoryProvider.get() as LiveCasinoRepository
                val sportRepository = component.sportRepositoryProvider.get() as SportRepository
                // CombinedInteractor is used twice: first over live casino and sport, then over
                // the home use case and account.
                val sportInteractor = CombinedInteractor(liveCasinoRepository, sportRepository)
                val homeUseCase = HomeUseCase(casinoRepository, accountDeviceUseCase, casinoFeature, sportInteractor)
                val homeAccountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val homeInteractor = CombinedInteractor(homeUseCase, homeAccountRepository)
                // The tracker comes from a static helper on AppComponent, not from a provider
                // field.
                val tracker = AppComponent.createTracker(component)
                MainStateHolder(application, homeInteractor, tracker)
            }
            137 -> {
                val context = component.contextProvider.get() as Context
                val database = component.meridianDatabaseProvider.get() as MeridianDatabase
                val preferenceStore = component.preferenceStore()
                // The cleaner receives the whole database rather than individual DAOs, together
                // with the context and preferences.
                LocalDataCleaner(context, database, preferenceStore)
            }
            138 -> {
                val meridianApi = component.meridianApiProvider.get() as MeridianApi
                val retrofit = component.retrofitProvider.get() as Retrofit
                val statisticsRemoteSource = StatisticsRemoteSource(meridianApi, retrofit)
                StatisticsRepository(statisticsRemoteSource)
            }
            139 -> {
                val databaseModule = component.databaseModule
                val jalsaNoLocalDataSource = component.jalsaNoLocalDataSourceProvider.get() as VirtualGamesLocalDataSource
                val jalsaNoRemoteDataSource = component.jalsaNoRemoteDataSourceProvider.get() as VirtualGamesRemoteDataSource
                VirtualGamesRepository(jalsaNoLocalDataSource, jalsaNoRemoteDataSource)
            }
            140 -> {
                val virtualGameDao = component.virtualGameDaoProvider.get() as VirtualGameDao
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
                VirtualGamesRemoteDataSource(casinoApi, retrofit)
            }
            143 -> {
                val lobbyLocalDataSource = component.lobbyLocalDataSourceProvider.get() as LobbyLocalDataSource
                val lobbyRemoteDataSource = component.lobbyRemoteDataSourceProvider.get() as LobbyRemoteDataSource
                LobbyRepository(lobbyLocalDataSource, lobbyRemoteDataSource)
            }
            144 -> {
                val configurationDao = component.configurationDaoProvider.get() as ConfigurationDao
                val lobbySectionDao = component.lobbySectionDaoProvider.get() as LobbySectionDao
                val lobbyItemDao = component.lobbyItemDaoProvider.get() as LobbyItemDao
                val lobbyBannerDao = component.lobbyBannerDaoProvider.get() as LobbyBannerDao
                // ConfigurationDao is shared with ConfigurationLocalDataSource (id 38), alongside
                // the three lobby DAOs.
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
                LobbyRemoteDataSource(meridianApi, retrofit)
            }
            else -> throw AssertionError(providerId)
        }
        else -> throw AssertionError(providerId)
    }
}

private object AppComponentImplGraphRoles {
        fun provideCheckInUseCase(component: AppComponentImpl): CheckInUseCase {
            val singleton = component.singletonImpl
            return CheckInUseCase(
                singleton.measurementClient(),
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.bankAccountRepositoryProvider.get() as BankAccountRepository,
            )
        }

        fun provideBankAccountUseCase(component: AppComponentImpl): BankAccountUseCase {
            return BankAccountUseCase(
                component.singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository,
                component.bankCompositeUseCase(),
                component.ticketCryptoUseCase(),
                GameListUseCase(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository),
            )
        }
}

// The decompiled AppComponent as it stood (supertypes, provider fields, factories).
/**
 * Root object graph. It holds the four constructor dependencies and one Provider per binding
 * id. It also implements the entry-point contracts, so callers can reach bindings through this one
 * instance.
 */
private class AppComponentGraphRolesSingleton(
    val appDependencies: RetrofitFactory2,
    val contextProvider: HttpClient,
    val sessionManager: ContextHolder,
    val dependencyBinder: DatabaseModule
) : AccountApi, ProviderContract, DataContract, ServiceContract, GameListContract {

    /**
     * Alias of this, kept as a property so code holding only the component can pass it on.
     */
    val self: AppComponent = this

    /**
     * Kotlin assigns these fields in declaration order while this is still being constructed. A
     * factory must not call get() on another field during construction, because any field declared
     * further down is still null at that point. Each integer id appears exactly once across the
     * whole list, so two fields never share an id.
     */
    val provider0: Provider<*> = UrlBuilder.provider(this, 0)
    val provider3: Provider<*> = UrlBuilder.provider(this, 3)
    val limitConfigurationDaoProvider: Provider<*> = UrlBuilder.provider(this, 2)
    val accountDaoProvider: Provider<*> = UrlBuilder.provider(this, 4)
    val provider8: Provider<*> = UrlBuilder.provider(this, 8)
    val provider10: Provider<*> = UrlBuilder.provider(this, 10)
    val provider11: Provider<*> = UrlBuilder.provider(this, 11)
    val provider13: Provider<*> = UrlBuilder.provider(this, 13)
    val provider14: Provider<*> = UrlBuilder.provider(this, 14)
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
    val provider22: Provider<*> = UrlBuilder.provider(this, 22)
    val provider30: Provider<*> = UrlBuilder.provider(this, 30)
    /**
     * From here some bindings are built through DoubleCheck.provider(ProviderFactory2(this, id))
     * instead of UrlBuilder.provider. The id is passed unchanged either way. Named fields such as
     * analyticsRepositoryProvider keep their id, so renaming a field must not change its number.
     */
    val provider31: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 31))
    val analyticsRepositoryProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 29))
    val generalPreferencesProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 32))
    val biometricPreferencesProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 33))
    val provider9: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 9))
    val provider34: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 34))
    val provider7: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 7))
    val provider35: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 35))
    val provider36: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 36))
    val retrofitProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 6))
    val apiServiceProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 5))
    val provider1: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 1))
    val provider39: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 39))
    val provider38: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 38))
    val provider40: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 40))
    val provider37: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 37))
    val provider41: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 41))
    val provider43: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 43))
    val authRepositoryProvider: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 42))
    val provider49: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 49))
    val provider48: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 48))
    val provider50: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 50))
    val provider47: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 47))
    val provider46: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 46))
    val provider45: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 45))
    val provider52: Provider<*> = UrlBuilder.provider(this, 52)
    val provider51: Provider<*> = UrlBuilder.provider(this, 51)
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
    val provider53: Provider<*> = UrlBuilder.provider(this, 53)
    val provider66: Provider<*> = UrlBuilder.provider(this, 66)
    val provider65: Provider<*> = UrlBuilder.provider(this, 65)
    val provider64: Provider<*> = UrlBuilder.provider(this, 64)
    val provider69: Provider<*> = UrlBuilder.provider(this, 69)
    val provider70: Provider<*> = UrlBuilder.provider(this, 70)
    val provider68: Provider<*> = UrlBuilder.provider(this, 68)
    val provider67: Provider<*> = UrlBuilder.provider(this, 67)
    val provider63: Provider<*> = UrlBuilder.provider(this, 63)
    val provider71: Provider<*> = UrlBuilder.provider(this, 71)
    val provider72: Provider<*> = UrlBuilder.provider(this, 72)
    val provider74: Provider<*> = UrlBuilder.provider(this, 74)
    val provider73: Provider<*> = UrlBuilder.provider(this, 73)
    val provider77: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 77))
    val provider78: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 78))
    val provider76: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 76))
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
    val provider103: Provider<*> = UrlBuilder.provider(this, 103)
    val provider106: Provider<*> = UrlBuilder.provider(this, 106)
    val provider105: Provider<*> = UrlBuilder.provider(this, 105)
    val provider109: Provider<*> = UrlBuilder.provider(this, 109)
    val provider110: Provider<*> = UrlBuilder.provider(this, 110)
    val provider108: Provider<*> = UrlBuilder.provider(this, 108)
    val provider111: Provider<*> = UrlBuilder.provider(this, 111)
    val provider107: Provider<*> = UrlBuilder.provider(this, 107)
    val provider114: Provider<*> = UrlBuilder.provider(this, 114)
    val provider115: Provider<*> = UrlBuilder.provider(this, 115)
    val provider113: Provider<*> = UrlBuilder.provider(this, 113)
    val provider112: Provider<*> = UrlBuilder.provider(this, 112)
    val provider118: Provider<*> = UrlBuilder.provider(this, 118)
    val provider119: Provider<*> = UrlBuilder.provider(this, 119)
    val provider117: Provider<*> = UrlBuilder.provider(this, 117)
    val provider116: Provider<*> = UrlBuilder.provider(this, 116)
    val provider121: Provider<*> = UrlBuilder.provider(this, 121)
    val provider120: Provider<*> = UrlBuilder.provider(this, 120)
    val provider123: Provider<*> = UrlBuilder.provider(this, 123)
    val provider122: Provider<*> = UrlBuilder.provider(this, 122)
    val provider128: Provider<*> = UrlBuilder.provider(this, 128)
    val provider127: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 127))
    val provider126: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 126))
    val provider125: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 125))
    val provider124: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 124))
    val provider132: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 132))
    val provider133: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 133))
    val provider131: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 131))
    val provider130: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 130))
    val provider129: Provider<*> = DoubleCheck.provider(ProviderFactory2(this, 129))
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
     * Throws NullPointerException through !! when f_2.r returns null for the held context. No
     * fallback AppInfo is produced.
     */
    fun createAppInfo(): checkin.event.AppInfo {
        val application = com.bumptech.glide.f_2.r(sessionManager.context)!!
        return checkin.event.AppInfo(application)
    }

    /**
     * get() returns an untyped value. If the binding behind analyticsRepositoryProvider yields a
     * different type, the cast throws ClassCastException here rather than at startup.
     */
    fun createSessionStore(): app.notify.OracleEventLogger {
        return app.notify.OracleEventLogger(analyticsRepositoryProvider.get() as app.cache.flow.AnalyticsRepository, 1)
    }

    /**
     * Argument order matters: general preferences go first and biometric preferences second. Both
     * are SharedPreferences, so swapping them would still compile but would mix up the two stores.
     */
    fun createPreferences(): com.google.android.gms.internal.measurement.Q1_2 {
        return com.google.android.gms.internal.measurement.Q1_2(
            generalPreferencesProvider.get() as android.content.SharedPreferences,
            biometricPreferencesProvider.get() as android.content.SharedPreferences
        )
    }

    /**
     * These accessors take the component explicitly, so generated factories can reach its fields
     * and providers without holding a reference to an inner scope.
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
        /**
         * Builds a new MultiTypeDispatcher on every call. Whether the two DAOs are shared between
         * calls depends on their providers, not on this method.
         */
        fun provideRepository(_this: AppComponent): app.cache.sql.MultiTypeDispatcher {
            return app.cache.sql.MultiTypeDispatcher(
                _this.limitConfigurationDaoProvider.get() as app.room.event.LimitConfigurationDao,
                _this.accountDaoProvider.get() as app.room.event.AccountDao
            )
        }
        /**
         * Each call creates a new CoroutineLauncher from the current ApiService and Retrofit
         * bindings. Both casts fail with ClassCastException if a binding's type changes.
         */
        fun provideRetrofitService(_this: AppComponent): CoroutineLauncher {
            return CoroutineLauncher(
                _this.apiServiceProvider.get() as ApiService,
                _this.retrofitProvider.get() as Retrofit,
                0
            )
        }
        /**
         * A new ResourceHolder is created per call, wrapping whatever authRepositoryProvider
         * returns at that moment.
         */
        fun provideNetworkClient(_this: AppComponent): app.wrapper.ResourceHolder {
            return app.wrapper.ResourceHolder(
                _this.authRepositoryProvider.get() as AuthRepository
            )
        }
    }
}
