/*
 * Wires the object graph for one view-model scope. Thirty-seven FactoryProvider fields, indexed 0
 * to 36 and each handed both the singleton component and this component, become the
 * class-to-provider map that getHiltViewModelMap returns, together with one
 * CasinoSectionsViewModel entry built inline. The companion's static provide functions and the
 * instance helpers after it construct collaborators on demand. They read every repository,
 * preference store and client from singletonImpl and cast each get() result to its concrete type.
 * Helpers such as sessionHolder(), betLimitInteractor() and ticketLeagueUseCase() are reused by
 * providers and by each other, and nothing built here is cached, so every call returns new
 * objects.
 */
package app.di2

import account.AccountConfigUseCase
import account.AccountMenuAction
import analytics.MenuTracker
import analytics.SelectionTracker
import android.app.Application
import androidx.lifecycle.ViewModel
import api.ApiFactory
import appcontext.ContextModules
import appinfo.AppSettingsUseCase
import appinfo.AppVersionAction
import appinfo.AppVersionQuery
import assets.AssetReader
import bank.BankAccountAction
import app.banking.continuation.BankAccountUseCase
import banner.BannerAction
import banner.BannerMapper
import banner.BannerSource
import banner.BannerUseCase
import be.evvaria.meridianbet.common.util.ThemeUtil
import pelladex.PellaDexAction
import pelladex.PellaDexSubmitUseCase
import pelladex.PellaDexUseCase
import jalvedor.JalvedorMapper
import jalvedor.JalvedorUseCase
import betting.BetAction
import betting.BetLimitAction
import betting.BetUseCase
import casino.CasinoAccountAction
import casino.CasinoAction
import casinogames.CasinoGameAction
import casinogames.CasinoGameQuery
import casinogames.CasinoStreamAction
import casinosearch.CasinoSearchUseCase
import checkin.CheckInAction
import checkin.CheckInMapper
import app.checkin.CheckInUseCase
import checkinstate.CheckInStateAction
import checks.NullChecks
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.Q1_2
import dagger.hilt.android.components.ViewModelComponent
import configquery.ConfigQuery
import crypto.CipherAction
import crypto.CryptoUseCase
import donation.DonationAction
import donation.DonationLookup
import donation.DonationQuery
import event.CompositeUseCase
import event.EventAction
import event.EventFavoriteAction
import event.EventFavoriteQuery
import event.EventQuery
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import favorites.FavoriteEventUseCase
import filters.FilterPreferences
import formatting.CasinoSdkParamsFormatter
import gamegroups.GameGroupAction
import games.GameLaunchUseCase
import games.GameListUseCase
import games.GameSearchUseCase
import home.HomeAction
import home.HomeBannerUseCase
import home.HomeRegionAction
import home.HomeUseCase
import interactors.CompositeInteractor
import interactors.ConfigSelectionInteractor
import interactors.TicketInteractor
import jackpot.JackpotAction
import jackpotevents.JackpotEventUseCase
import json.JsonConverter
import language.LanguageAction
import layout.LayoutUseCase
import league.LeagueAction
import league.LeagueUseCase
import limits.LimitUseCase
import mapping.MappingSet
import menu.AppMenuAction
import menu.AppMenuUseCase
import menu.SelectionMenuAction
import menu.SelectionMenuUseCase
import menuactions.MenuAction
import network.NetworkUseCase
import networkactions.NetworkAction
import notification.NotificationUseCase
import payment.PaymentAction
import payment.PaymentFlow
import payment.PaymentLookup
import payment.PaymentQuery
import paymentconfig.PaymentConfigUseCase
import paymentmethods.PaymentMethodUseCase
import platform.DeviceInfo
import app.socket.SocketManager
import preferences.PreferencesUseCase
import prefs.LanguagePreferences
import prefs.SessionPreferences
import promo.PromoAction
import regions.RegionUseCase
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.ApplicationRepository
import app.cache.flow.BankAccountRepository
import repository.BannerRepository
import repository.BetBuilderRepository
import app.cache.flow.CasinoRepository
import repository.CheckInRepository
import app.cache.flow.ConfigurationRepository
import repository.CryptographyManager
import app.cache.flow.DonationRepository
import repository.EventRepository
import repository.FavoriteRepository
import app.cache.flow.GameRepository
import repository.HomeRepository
import repository.JackpotRepository
import app.cache.flow.LeagueRepository
import repository.LimitRepository
import app.cache.flow.MenuRepository
import app.cache.flow.NotificationRepository
import repository.PaymentMethodRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegionRepository
import app.cache.flow.SelectionRepository
import app.cache.flow.SportRepository
import app.cache.flow.StreamingRepository
import app.cache.flow.TicketRepository
import app.cache.flow.VirtualEventRepository
import resources.LocalizedResourceProvider
import resources.ResourceProvider
import retrofit2.Retrofit
import screens.HomeScreenModel
import screens.MainScreenModel
import security.DecryptAction
import security.EncryptAction
import security.SecureResourceAction
import selection.SelectionQuery
import session.SessionHolder
import sessionactions.SessionAction
import settings.ConfigSettingsAction
import settings.ConfigSettingsUseCase
import settings.MeasurementSettings
import settings.MeasurementSettingsUseCase
import settings.SecureSettingsAction
import settings.SelectionSettingsAction
import sport.SportAction
import sport.SportQuery
import sport.SportUseCase
import startup.StartupTracker
import startup.StartupUseCase
import storage.LocalStorage
import ticketactions.TicketAction
import ticketflow.TicketFlowUseCase
import ticketformat.TicketFormatter
import ticketquery.TicketQuery
import tickets.TicketBetslipUseCase
import tickets.TicketDetailsUseCase
import tickets.TicketHistoryUseCase
import tickets.TicketJackpotUseCase
import tickets.TicketStatusUseCase
import tracking.TrackingUseCase
import validation.EventBetValidator
import validation.EventValidator
import validation.Validator
import vault.VaultAction
import virtuals.VirtualEventAction
import virtuals.VirtualEventQuery
import virtuals.VirtualEventUseCase

/**
 * Holds the providers handed out by this component and the factory
 * methods they use to build their instances from the singleton component.
 */
class AppComponentImpl(
    @JvmField val singletonImpl: AppComponent,
    component: ApplicationComponent,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /** The singleton component under the name the view-model providers read it by. */
    val singletonCImpl: AppComponent get() = singletonImpl

    /**
     * Fields initialise in declaration order while the constructor is still running, so
     * FactoryProvider receives this before provider1 to provider36 are assigned. Anything it reads
     * from the component during its own construction sees those later fields as null.
     * singletonImpl is a constructor property and is already set at this point.
     */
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
    /**
     * Only the third argument differs between these fields. getHiltViewModelMap reads it back as
     * it.id to pick the key from FactoryProvider.viewModelClasses. If two fields carried the same
     * index, associate would keep just the later one, and the earlier provider would drop out of
     * the map.
     */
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
    /**
     * provider36 is the last field. A new view model needs a provider37 field here and the same
     * name added to the list in getHiltViewModelMap, because the map is built only from that
     * explicit list.
     */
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
        ).associate { FactoryProvider.viewModelClasses[it.id] to (it as javax.inject.Provider<ViewModel>) } +
            // The lobby's sections of a page (viewModel<CasinoSectionsViewModel>(key) in the casino screens).
            (app.viewmodel.CasinoSectionsViewModel::class.java to javax.inject.Provider<ViewModel> { app.viewmodel.CasinoSectionsViewModel(casinoActions(), casinoActions(), casinoActions()) })

    /**
     * Returns a new empty map, so lookups for assisted view-model factories find nothing here, and
     * every view model this component offers comes from getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        // SportRepository is fetched twice: once for the use case and once for the nested
        // SportAction with argument 2. Whether the two reads give the same object is up to
        // sportRepositoryProvider. provideSportUseCaseKind1 has the same shape and differs only in
        // its last argument, 1 instead of 0.
        @JvmStatic
        fun provideSportUseCaseKind0(component: AppComponentImpl): SportUseCase {
            val singleton = component.singletonImpl
            return SportUseCase(
                singleton.sportRepositoryProvider.get() as SportRepository,
                SportAction(singleton.sportRepositoryProvider.get() as SportRepository, 2),
                0,
            )
        }

        // SportQuery kinds 0 and 1 are the only ones provided, and this builder and
        // provideSportQueryKind1 differ solely in that trailing number.
        @JvmStatic
        fun provideSportQueryKind0(component: AppComponentImpl): SportQuery {
            return SportQuery(component.singletonImpl.sportRepositoryProvider.get() as SportRepository, 0)
        }

        // One of five PaymentQuery builders, kinds 0 to 4, each passing its own
        // paymentMethodRepositoryProvider.get() and a different trailing integer. Nothing else
        // separates them, so the provider a caller is bound to decides only that number.
        @JvmStatic
        fun providePaymentQueryKind1(component: AppComponentImpl): PaymentQuery {
            return PaymentQuery(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 1)
        }

        // The use case and its TicketAction each fetch the ticket repository on their own.
        // ticketAction() makes its own get() and passes argument 3, the same TicketAction shape
        // that MainScreenModel gets with argument 6.
        @JvmStatic
        fun provideTicketStatusUseCase(component: AppComponentImpl): TicketStatusUseCase {
            return TicketStatusUseCase(
                component.singletonImpl.ticketRepositoryProvider.get() as TicketRepository,
                component.ticketAction(),
            )
        }

        // CasinoAction comes from nineteen numbered builders whose trailing argument runs from 0
        // to 21, with 7, 8 and 20 absent. provideCheckedCasinoAction passes CheckInMapper(21) in
        // that slot instead. provideMainScreenModel builds kind 5 inline rather than calling
        // provideCasinoActionKind5.
        @JvmStatic
        fun provideCasinoActionKind1(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 1)
        }

        @JvmStatic
        fun provideSportQueryKind1(component: AppComponentImpl): SportQuery {
            return SportQuery(component.singletonImpl.sportRepositoryProvider.get() as SportRepository, 1)
        }

        // PaymentAction has eleven numbered builders, kinds 1 to 12 without 6.
        // providePaymentActionWithCrypto also exists and puts accountCryptoUseCase() where the
        // number goes. startupUseCase builds its own kind 1 inline.
        @JvmStatic
        fun providePaymentActionKind10(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 10)
        }

        // Worked count of ticket repository reads for one call. ticketQueryBetUseCase() makes 1
        // read itself, 2 in ticketLeagueUseCase() and 4 in ticketBetQueryUseCase() (1 of its own,
        // 2 in its own ticketLeagueUseCase(), 1 in ticketQuery()), for 7. The read passed here
        // makes 8. The call also builds eventBannerBetUseCase() twice, once under each
        // ticketLeagueUseCase().
        @JvmStatic
        fun provideTicketHistoryUseCase(component: AppComponentImpl): TicketHistoryUseCase {
            return TicketHistoryUseCase(
                component.singletonImpl.ticketRepositoryProvider.get() as TicketRepository,
                component.ticketQueryBetUseCase(),
            )
        }

        // Built with the no-argument constructor and then given cryptographyManager by assignment.
        // Nothing else sets the manager here, so the assignment has to stay before the return.
        // provideEncryptActionSecond, provideDecryptAction, both CipherAction builders and
        // provideVaultAction follow the same construct-then-assign order.
        @JvmStatic
        fun provideEncryptAction(component: AppComponentImpl): EncryptAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = EncryptAction()
            action.cryptographyManager = cryptographyManager
            return action
        }

        // DonationAction is provided as kinds 0 and 1 only. Both use the donation repository and
        // differ just in the trailing number.
        @JvmStatic
        fun provideDonationActionKind0(component: AppComponentImpl): DonationAction {
            return DonationAction(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 0)
        }

        @JvmStatic
        fun providePaymentQueryKind2(component: AppComponentImpl): PaymentQuery {
            return PaymentQuery(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 2)
        }

        // EventAction with argument 4 is built only here, wrapped in a CompositeUseCase together
        // with 23. None of the provideEventAction functions in this component pass 4.
        @JvmStatic
        fun provideEventActionComposite(component: AppComponentImpl): CompositeUseCase {
            return CompositeUseCase(
                EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 4),
                23,
            )
        }

        @JvmStatic
        fun providePaymentActionKind7(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 7)
        }

        // Validator(8) is made from its number alone. Validator is also built as
        // Validator(deviceInfo, 1) in provideDeviceCompositeInteractor and as
        // Validator(innerValidator, 7) in provideNestedValidator, so the constructor used depends
        // on the arguments given.
        @JvmStatic
        fun provideValidatorKind8(component: AppComponentImpl): Validator {
            component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            return Validator(8)
        }

        // AppMenuUseCase kinds 1 and 2 are provided, each over the application repository. The
        // AppMenuAction kind 0 that configSelectionInteractor and provideAppMenuBetUseCase use is
        // a different type.
        @JvmStatic
        fun provideAppMenuUseCaseKind1(component: AppComponentImpl): AppMenuUseCase {
            return AppMenuUseCase(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 1)
        }

        // BannerAction kinds 0 and 1 both take the banner repository, the same provider that
        // HomeAction, BannerSource, BannerUseCase and HomeBannerUseCase read.
        @JvmStatic
        fun provideBannerActionKind1(component: AppComponentImpl): BannerAction {
            return BannerAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 1)
        }

        @JvmStatic
        fun providePaymentActionKind5(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 5)
        }

        // Two builders return a CasinoStreamAction. This one uses the streaming repository, while
        // provideLimitCasinoStreamAction uses the limit repository, so the data source behind the
        // action depends on which provider is bound.
        @JvmStatic
        fun provideCasinoStreamAction(component: AppComponentImpl): CasinoStreamAction {
            return CasinoStreamAction(component.singletonImpl.streamingRepositoryProvider.get() as StreamingRepository)
        }

        // ConfigSettingsAction kinds 1 and 2 exist. ConfigSettingsUseCase, a separate type, is
        // built over the same configuration repository with many more numbers.
        @JvmStatic
        fun provideConfigSettingsActionKind1(component: AppComponentImpl): ConfigSettingsAction {
            return ConfigSettingsAction(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 1)
        }

        // BannerSource is built from three different sources in this component: the casino
        // repository here, the banner repository in provideBannerSource, and a ResourceProvider in
        // provideResourceBannerSource. Each goes through its own constructor.
        @JvmStatic
        fun provideCasinoBannerSource(component: AppComponentImpl): BannerSource {
            return BannerSource(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository)
        }

        @JvmStatic
        fun providePaymentActionKind9(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 9)
        }

        // SelectionQuery kinds 0 and 1 are the only ones, and both read the selection repository.
        @JvmStatic
        fun provideSelectionQueryKind1(component: AppComponentImpl): SelectionQuery {
            return SelectionQuery(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 1)
        }

        @JvmStatic
        fun provideCasinoActionKind16(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 16)
        }

        // The value from pellaDexRepositoryProvider is cast to BetBuilderRepository, as it is at
        // every read in this component. If that provider yielded another type, the cast would
        // throw ClassCastException when this builder runs. BetAction kinds 0 to 3 differ only in
        // the number.
        @JvmStatic
        fun provideBetActionKind2(component: AppComponentImpl): BetAction {
            return BetAction(component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository, 2)
        }

        @JvmStatic
        fun providePaymentActionKind11(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 11)
        }

        // CasinoGameAction kinds 0 through 4 each have their own builder and differ only in the
        // trailing number. CasinoGameQuery is a different type built over the same casino
        // repository.
        @JvmStatic
        fun provideCasinoGameActionKind0(component: AppComponentImpl): CasinoGameAction {
            return CasinoGameAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 0)
        }

        // LimitUseCase gets the limit repository first and the favorite repository second. The
        // same pair, in the same order, also appears in providePellaDexSubmitUseCase after the
        // BetBuilderRepository.
        @JvmStatic
        fun provideLimitUseCase(component: AppComponentImpl): LimitUseCase {
            val singleton = component.singletonImpl
            return LimitUseCase(
                singleton.limitRepositoryProvider.get() as LimitRepository,
                singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
            )
        }

        // EventAction builders exist for kinds 1, 2, 3, 5, 6, 8, 10, 15 and 16. Kind 4 is built
        // only inline in provideEventActionComposite, and kind 9 only in
        // provideTicketJackpotUseCase, which also builds a kind 10 inline.
        @JvmStatic
        fun provideEventActionKind16(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 16)
        }

        // SelectionMenuAction kinds 0 to 4 are each provided and share nothing but the selection
        // repository provider.
        @JvmStatic
        fun provideSelectionMenuActionKind2(component: AppComponentImpl): SelectionMenuAction {
            return SelectionMenuAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 2)
        }

        @JvmStatic
        fun provideCasinoActionKind2(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 2)
        }

        // NotificationUseCase has many constructor forms here: a single repository (limit,
        // notification or region); a DeviceInfo, application value or LocalizedResourceProvider
        // with a number; a ConfigSettingsUseCase with 8; a MenuAction with 5; and a
        // CompositeUseCase with SecureSettingsAction. The compiler chooses the form by argument
        // types, so these builders are not interchangeable.
        @JvmStatic
        fun provideLimitNotificationUseCase(component: AppComponentImpl): NotificationUseCase {
            return NotificationUseCase(component.singletonImpl.limitRepositoryProvider.get() as LimitRepository)
        }

        @JvmStatic
        fun provideBetActionKind3(component: AppComponentImpl): BetAction {
            return BetAction(component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository, 3)
        }

        // ConfigSettingsUseCase is provided for kinds 3, 4, 6, 7, 8, 10 and 16. Kinds 1, 2, 5, 12,
        // 13, 14 and 15 are built only inline by other builders, each as a new instance over a
        // fresh configuration repository read.
        @JvmStatic
        fun provideConfigSettingsUseCaseKind10(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 10)
        }

        @JvmStatic
        fun provideCasinoActionKind3(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 3)
        }

        // Same return type as provideCasinoStreamAction, but backed by the limit repository
        // instead of the streaming one.
        @JvmStatic
        fun provideLimitCasinoStreamAction(component: AppComponentImpl): CasinoStreamAction {
            return CasinoStreamAction(component.singletonImpl.limitRepositoryProvider.get() as LimitRepository)
        }

        // AppMenuAction kind 1 is the only one offered as a builder. Kind 0 is created inline,
        // twice inside configSelectionInteractor and once in provideAppMenuBetUseCase.
        @JvmStatic
        fun provideAppMenuActionKind1(component: AppComponentImpl): AppMenuAction {
            return AppMenuAction(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 1)
        }

        @JvmStatic
        fun providePaymentActionKind4(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 4)
        }

        @JvmStatic
        fun provideCasinoActionKind9(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 9)
        }

        // Only kind 3 of AccountMenuAction is built in this component. It reads the menu
        // repository, which MenuAction and MenuTracker also read.
        @JvmStatic
        fun provideAccountMenuActionKind3(component: AppComponentImpl): AccountMenuAction {
            return AccountMenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 3)
        }

        @JvmStatic
        fun provideCasinoActionKind15(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 15)
        }

        // Takes the event repository first and the favorite repository second.
        // provideEventFavoriteCompositeUseCase passes the same pair to EventFavoriteQuery, and
        // FavoriteEventUseCase in provideTicketJackpotUseCase takes them in that order too.
        @JvmStatic
        fun provideEventFavoriteAction(component: AppComponentImpl): EventFavoriteAction {
            val singleton = component.singletonImpl
            return EventFavoriteAction(
                singleton.eventRepositoryProvider.get() as EventRepository,
                singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
            )
        }

        @JvmStatic
        fun provideCasinoActionKind10(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 10)
        }

        @JvmStatic
        fun provideCasinoActionKind18(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 18)
        }

        // AppVersionAction kind 0 and AppVersionQuery kinds 0 and 2 all read the application
        // repository, but they are separate types with separate builders.
        @JvmStatic
        fun provideAppVersionActionKind0(component: AppComponentImpl): AppVersionAction {
            return AppVersionAction(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 0)
        }

        // Delegates to configBetUseCase(), which provideSelectionBetUseCase,
        // provideHomeScreenModel and provideMainScreenModel also call directly. Changing the
        // wiring in that helper changes what all four receive.
        @JvmStatic
        fun provideConfigBetUseCase(component: AppComponentImpl): BetUseCase {
            return component.configBetUseCase()
        }

        @JvmStatic
        fun provideCasinoGameActionKind2(component: AppComponentImpl): CasinoGameAction {
            return CasinoGameAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 2)
        }

        @JvmStatic
        fun provideCasinoActionKind19(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 19)
        }

        // Follows the same construct-then-assign pattern as provideEncryptAction, with its own
        // cryptographyManagerProvider.get().
        @JvmStatic
        fun provideDecryptAction(component: AppComponentImpl): DecryptAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = DecryptAction()
            action.cryptographyManager = cryptographyManager
            return action
        }

        @JvmStatic
        fun provideSportUseCaseKind1(component: AppComponentImpl): SportUseCase {
            val singleton = component.singletonImpl
            return SportUseCase(
                singleton.sportRepositoryProvider.get() as SportRepository,
                SportAction(singleton.sportRepositoryProvider.get() as SportRepository, 2),
                1,
            )
        }

        @JvmStatic
        fun provideCasinoGameActionKind1(component: AppComponentImpl): CasinoGameAction {
            return CasinoGameAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 1)
        }

        // provideFilterPreferences, provideFilterPreferencesSecond, provideFilterPreferencesThird
        // and provideFilterPreferencesFourth have identical bodies, each passing
        // singletonImpl.measurementClient() to the constructor. Only
        // provideFilterPreferencesWithClient assigns the client after construction.
        @JvmStatic
        fun provideFilterPreferences(component: AppComponentImpl): FilterPreferences {
            return FilterPreferences(component.singletonImpl.measurementClient())
        }

        // HomeAction kinds 0 to 3 are all built over the banner repository. homeRepositoryProvider
        // is read only where HomeBannerUseCase and eventBannerBetUseCase() are built.
        @JvmStatic
        fun provideHomeActionKind2(component: AppComponentImpl): HomeAction {
            return HomeAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 2)
        }

        // Delegates to sportSelectionUseCase(), the same helper that HomeScreenModel and
        // MainScreenModel call. All three therefore get a composite of the selection and sport
        // repositories, in that order.
        @JvmStatic
        fun provideSportSelectionUseCase(component: AppComponentImpl): CompositeUseCase {
            return component.sportSelectionUseCase()
        }

        @JvmStatic
        fun provideCasinoActionKind13(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 13)
        }

        @JvmStatic
        fun provideFilterPreferencesSecond(component: AppComponentImpl): FilterPreferences {
            return FilterPreferences(component.singletonImpl.measurementClient())
        }

        @JvmStatic
        fun provideEventActionKind5(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 5)
        }

        // Builds a NotificationUseCase over the notification repository. provideMainScreenModel
        // builds the same shape inline as repositoryNotificationUseCase instead of calling this
        // builder.
        @JvmStatic
        fun provideNotificationUseCase(component: AppComponentImpl): NotificationUseCase {
            return NotificationUseCase(component.singletonImpl.notificationRepositoryProvider.get() as NotificationRepository)
        }

        @JvmStatic
        fun provideCasinoActionKind21(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 21)
        }

        @JvmStatic
        fun provideFilterPreferencesThird(component: AppComponentImpl): FilterPreferences {
            return FilterPreferences(component.singletonImpl.measurementClient())
        }

        // This LeagueUseCase takes the league repository and accountCryptoUseCase().
        // ticketLeagueUseCase() uses another constructor, with the ticket repository and a nested
        // LeagueUseCase, so the two are built quite differently despite sharing a type.
        @JvmStatic
        fun provideLeagueUseCase(component: AppComponentImpl): LeagueUseCase {
            return LeagueUseCase(
                component.singletonImpl.leagueRepositoryProvider.get() as LeagueRepository,
                component.accountCryptoUseCase(),
            )
        }

        // JackpotAction kind 0 is also built inline in provideJackpotCompositeInteractor. Kind 1
        // appears only inline, in regionUseCase() and provideTicketJackpotUseCase.
        @JvmStatic
        fun provideJackpotActionKind0(component: AppComponentImpl): JackpotAction {
            return JackpotAction(component.singletonImpl.jackpotRepositoryProvider.get() as JackpotRepository, 0)
        }

        // Here AppSettingsUseCase takes the configuration repository first and the session holder
        // second, while settingsInteractor() passes the session holder first. The two orders
        // select different constructors, so swapping either one changes which constructor runs or
        // stops the code compiling.
        @JvmStatic
        fun providePreferencesUseCase(component: AppComponentImpl): PreferencesUseCase {
            return PreferencesUseCase(
                AppSettingsUseCase(
                    component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository,
                    component.sessionHolder(),
                ),
            )
        }

        @JvmStatic
        fun provideCasinoActionKind14(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 14)
        }

        // BetUseCase is built through more than ten argument combinations in this component,
        // chosen by argument types. Here the third argument is configBetUseCase(), itself a
        // BetUseCase of configuration, session holder and selection. One call therefore reads the
        // configuration and selection repositories twice each.
        @JvmStatic
        fun provideSelectionBetUseCase(component: AppComponentImpl): BetUseCase {
            val singleton = component.singletonImpl
            return BetUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.selectionRepositoryProvider.get() as SelectionRepository,
                component.configBetUseCase(),
            )
        }

        // SelectionSettingsAction builders cover kinds 2, 3, 5 and 6. Kind 4 is made inline in
        // three places, kind 1 in startupUseCase() and kind 7 in provideMainScreenModel.
        @JvmStatic
        fun provideSelectionSettingsActionKind6(component: AppComponentImpl): SelectionSettingsAction {
            return SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 6)
        }

        @JvmStatic
        fun providePaymentActionKind2(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 2)
        }

        // Returns configSelectionInteractor() unchanged. HomeScreenModel, MainScreenModel and
        // startupUseCase() call the same helper directly.
        @JvmStatic
        fun provideConfigSelectionInteractor(component: AppComponentImpl): ConfigSelectionInteractor {
            return component.configSelectionInteractor()
        }

        // Identical to provideEncryptAction: it makes a new EncryptAction and assigns it its own
        // cryptographyManager.
        @JvmStatic
        fun provideEncryptActionSecond(component: AppComponentImpl): EncryptAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = EncryptAction()
            action.cryptographyManager = cryptographyManager
            return action
        }

        // CasinoAccountAction takes the casino repository before the account repository, followed
        // by kind 0. provideCasinoAccountActionKind1 differs only in that last value.
        @JvmStatic
        fun provideCasinoAccountActionKind0(component: AppComponentImpl): CasinoAccountAction {
            val singleton = component.singletonImpl
            return CasinoAccountAction(
                singleton.casinoRepositoryProvider.get() as CasinoRepository,
                singleton.accountRepositoryProvider.get() as AccountRepository,
                0,
            )
        }

        @JvmStatic
        fun providePaymentQueryKind0(component: AppComponentImpl): PaymentQuery {
            return PaymentQuery(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 0)
        }

        // The account repository is fetched twice: once for the use case and once for the
        // AccountInteractor with 2. AccountInteractor is named by its full package path because it
        // is not imported.
        @JvmStatic
        fun provideCheckInUseCase(component: AppComponentImpl): CheckInUseCase {
            val singleton = component.singletonImpl
            return CheckInUseCase(
                singleton.accountRepositoryProvider.get() as AccountRepository,
                app.account.helpers.AccountInteractor(singleton.accountRepositoryProvider.get() as AccountRepository, 2),
            )
        }

        @JvmStatic
        fun provideCasinoActionKind11(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 11)
        }

        // Unlike GameSearchUseCase and GameLaunchUseCase, the list use case receives only the
        // casino repository, with no formatters and no ResourceProvider.
        @JvmStatic
        fun provideGameListUseCase(component: AppComponentImpl): GameListUseCase {
            return GameListUseCase(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository)
        }

        // LeagueAction kinds 0 and 1 are both built over the league repository.
        @JvmStatic
        fun provideLeagueActionKind0(component: AppComponentImpl): LeagueAction {
            return LeagueAction(component.singletonImpl.leagueRepositoryProvider.get() as LeagueRepository, 0)
        }

        // BetLimitAction takes the limit repository, then BetBuilderRepository, then its kind.
        // Kinds 0 and 1 are provided.
        @JvmStatic
        fun provideBetLimitActionKind1(component: AppComponentImpl): BetLimitAction {
            val singleton = component.singletonImpl
            return BetLimitAction(
                singleton.limitRepositoryProvider.get() as LimitRepository,
                singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
                1,
            )
        }

        @JvmStatic
        fun provideBannerSource(component: AppComponentImpl): BannerSource {
            return BannerSource(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository)
        }

        // casinoHomeUseCase() builds checkedCasinoAction() as its fourth argument, so each call
        // also creates a CheckInMapper(21).
        @JvmStatic
        fun provideCasinoHomeUseCase(component: AppComponentImpl): HomeUseCase {
            return component.casinoHomeUseCase()
        }

        @JvmStatic
        fun provideLeagueActionKind1(component: AppComponentImpl): LeagueAction {
            return LeagueAction(component.singletonImpl.leagueRepositoryProvider.get() as LeagueRepository, 1)
        }

        @JvmStatic
        fun provideSelectionMenuActionKind4(component: AppComponentImpl): SelectionMenuAction {
            return SelectionMenuAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 4)
        }

        // BetBuilderRepository is fetched here and once more inside betLimitInteractor(), which
        // also reads the limit and donation repositories. The interactor is the third constructor
        // argument.
        @JvmStatic
        fun providePellaDexUseCase(component: AppComponentImpl): PellaDexUseCase {
            return PellaDexUseCase(
                component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository,
                component.sessionHolder(),
                component.betLimitInteractor(),
            )
        }

        // Delegates to ticketCryptoUseCase(). provideCasinoGameHomeUseCase calls the same helper
        // and passes the result as its third argument.
        @JvmStatic
        fun provideTicketCryptoUseCase(component: AppComponentImpl): CryptoUseCase {
            return component.ticketCryptoUseCase()
        }

        @JvmStatic
        fun provideCasinoActionKind5(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 5)
        }

        // EventQuery is provided for kinds 0 to 8, 10 and 11: eleven builders that differ only in
        // the number. None of them passes 9.
        @JvmStatic
        fun provideEventQueryKind2(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 2)
        }

        // This is the region shape of the three HomeUseCase shapes here: the configuration and
        // banner repositories plus regionUseCase(). That helper alone reads the region repository
        // three times and the event repository twice.
        @JvmStatic
        fun provideRegionHomeUseCase(component: AppComponentImpl): HomeUseCase {
            val singleton = component.singletonImpl
            return HomeUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.bannerRepositoryProvider.get() as BannerRepository,
                component.regionUseCase(),
            )
        }

        // Returns casinoGameQuery(), which is CasinoGameQuery kind 0. Kinds 1, 2 and 4 have
        // numbered builders, and kind 3 is made inline by the screen models.
        @JvmStatic
        fun provideCasinoGameQuery(component: AppComponentImpl): CasinoGameQuery {
            return component.casinoGameQuery()
        }

        @JvmStatic
        fun provideEventQueryKind3(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 3)
        }

        @JvmStatic
        fun provideEventQueryKind1(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 1)
        }

        // The selection repository is read twice, once as the second argument and once for the
        // nested SelectionSettingsAction kind 4. The third slot takes an action here, where
        // provideSelectionBetUseCase puts a BetUseCase.
        @JvmStatic
        fun provideSelectionConfigBetUseCase(component: AppComponentImpl): BetUseCase {
            val singleton = component.singletonImpl
            return BetUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.selectionRepositoryProvider.get() as SelectionRepository,
                SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 4),
            )
        }

        @JvmStatic
        fun provideCasinoActionKind17(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 17)
        }

        @JvmStatic
        fun provideEventQueryKind4(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 4)
        }

        // BankAccountAction kinds 0 and 1 are built over the bank account repository.
        @JvmStatic
        fun provideBankAccountActionKind1(component: AppComponentImpl): BankAccountAction {
            return BankAccountAction(component.singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository, 1)
        }

        // AppVersionQuery builders exist for kinds 0 and 2 only.
        @JvmStatic
        fun provideAppVersionQueryKind2(component: AppComponentImpl): AppVersionQuery {
            return AppVersionQuery(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 2)
        }

        // Returns checkedCasinoAction(), the CasinoAction built with CheckInMapper(21) instead of
        // a number.
        @JvmStatic
        fun provideCheckedCasinoAction(component: AppComponentImpl): CasinoAction {
            return component.checkedCasinoAction()
        }

        @JvmStatic
        fun provideEventQueryKind5(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 5)
        }

        @JvmStatic
        fun providePaymentQueryKind3(component: AppComponentImpl): PaymentQuery {
            return PaymentQuery(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 3)
        }

        // Builds CasinoGameQuery kind 4 through its own builder. For kind 0, see
        // provideCasinoGameQuery.
        @JvmStatic
        fun provideCasinoGameQueryKind4(component: AppComponentImpl): CasinoGameQuery {
            return CasinoGameQuery(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 4)
        }

        @JvmStatic
        fun provideEventActionKind15(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 15)
        }

        @JvmStatic
        fun provideEventQueryKind6(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 6)
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind3(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 3)
        }

        @JvmStatic
        fun provideFilterPreferencesFourth(component: AppComponentImpl): FilterPreferences {
            return FilterPreferences(component.singletonImpl.measurementClient())
        }

        @JvmStatic
        fun provideSelectionCompositeInteractor(component: AppComponentImpl): CompositeInteractor {
            return component.selectionCompositeInteractor()
        }

        @JvmStatic
        fun provideEventQueryKind7(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 7)
        }

        // The application value comes from f_2.r on the context module and goes through
        // NullChecks.checkNotNull before ResourceProvider receives it. The same get-check-wrap
        // sequence recurs wherever this component builds a ResourceProvider, DeviceInfo,
        // AssetReader, LocalizedResourceProvider or an application-based composite.
        @JvmStatic
        fun provideResourceBannerSource(component: AppComponentImpl): BannerSource {
            val application = f_2.r(component.singletonImpl.appContextModule.context)
            NullChecks.checkNotNull(application)
            val resourceProvider = ResourceProvider(application)
            return BannerSource(resourceProvider)
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind7(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 7)
        }

        @JvmStatic
        fun provideCasinoActionKind0(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 0)
        }

        // The event repository is read twice: once as the composite's first argument and again for
        // EventFavoriteQuery, which also takes the favorite repository.
        @JvmStatic
        fun provideEventFavoriteCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val singleton = component.singletonImpl
            return CompositeUseCase(
                singleton.eventRepositoryProvider.get() as EventRepository,
                EventFavoriteQuery(
                    singleton.eventRepositoryProvider.get() as EventRepository,
                    singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
                ),
            )
        }

        @JvmStatic
        fun provideSelectionMenuActionKind0(component: AppComponentImpl): SelectionMenuAction {
            return SelectionMenuAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 0)
        }

        // GameLaunchUseCase receives the casino repository, formatter 1, formatter 2 and the
        // ResourceProvider, in that order. provideGameSearchUseCase builds the same pieces and
        // inserts the configuration repository second.
        @JvmStatic
        fun provideGameLaunchUseCase(component: AppComponentImpl): GameLaunchUseCase {
            val casinoRepository = component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository
            val firstFormatter = CasinoSdkParamsFormatter(1)
            val singleton = component.singletonImpl
            val application = ContextModules.application(singleton.appContextModule)
            ThemeUtil(application)
            // The second formatter is created after the first, and only their constructor
            // arguments tell them apart. Because both share a type, passing them in swapped order
            // would still compile.
            val secondFormatter = CasinoSdkParamsFormatter(2)
            val resourceApplication = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(resourceApplication)
            val resourceProvider = ResourceProvider(resourceApplication)
            return GameLaunchUseCase(casinoRepository, firstFormatter, secondFormatter, resourceProvider)
        }

        // Builds the same nested shape that configSelectionInteractor() passes as its fourth
        // argument: the configuration repository, a composite of AppMenuAction kind 0,
        // Validator(2) and 9, and a further Validator(2). The two Validator(2) values are separate
        // instances.
        @JvmStatic
        fun provideAppMenuBetUseCase(component: AppComponentImpl): BetUseCase {
            val singleton = component.singletonImpl
            return BetUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                CompositeUseCase(
                    AppMenuAction(singleton.applicationRepositoryProvider.get() as ApplicationRepository, 0),
                    Validator(2),
                    9,
                ),
                Validator(2),
            )
        }

        // The banner repository is read twice per call, once for the use case and once for
        // BannerMapper. provideBannerUseCaseKind1 differs only in the final 1.
        @JvmStatic
        fun provideBannerUseCaseKind0(component: AppComponentImpl): BannerUseCase {
            return BannerUseCase(
                component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository,
                BannerMapper(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository),
                0,
            )
        }

        @JvmStatic
        fun provideEventActionKind10(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 10)
        }

        @JvmStatic
        fun provideCasinoActionKind6(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 6)
        }

        @JvmStatic
        fun provideEventQueryKind8(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 8)
        }

        // The configuration repository comes first and SelectionSettingsAction kind 4 second.
        // selectionCompositeInteractor() builds SelectionMenuUseCase with these in the opposite
        // order, so two constructors are in use.
        @JvmStatic
        fun provideSelectionMenuUseCase(component: AppComponentImpl): SelectionMenuUseCase {
            return SelectionMenuUseCase(
                component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository,
                SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 4),
            )
        }

        @JvmStatic
        fun provideCasinoActionKind12(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 12)
        }

        // Returns bankCompositeUseCase(), the bank-then-account composite that
        // provideBankCryptoUseCase and startupUseCase() also build.
        @JvmStatic
        fun provideBankCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            return component.bankCompositeUseCase()
        }

        @JvmStatic
        fun provideEventQueryKind10(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 10)
        }

        @JvmStatic
        fun provideHomeActionKind3(component: AppComponentImpl): HomeAction {
            return HomeAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 3)
        }

        // Both cryptographyManager and resourceProvider are assigned after the no-argument
        // constructor. Both assignments must stay before the return, since nothing else in this
        // builder sets them.
        @JvmStatic
        fun provideSecureResourceAction(component: AppComponentImpl): SecureResourceAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val application = f_2.r(component.singletonImpl.appContextModule.context)
            NullChecks.checkNotNull(application)
            val resourceProvider = ResourceProvider(application)
            val action = SecureResourceAction()
            action.cryptographyManager = cryptographyManager
            action.resourceProvider = resourceProvider
            return action
        }

        // The accountCryptoUseCase() argument takes the slot that holds the kind number in the
        // other PaymentAction builders.
        @JvmStatic
        fun providePaymentActionWithCrypto(component: AppComponentImpl): PaymentAction {
            return PaymentAction(
                component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                component.accountCryptoUseCase(),
            )
        }

        @JvmStatic
        fun providePaymentActionKind1(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 1)
        }

        // The four other FilterPreferences builders hand the client to the constructor. This one
        // starts from the no-argument FilterPreferences and assigns measurementClient, typed here
        // as Q1_2, afterwards.
        @JvmStatic
        fun provideFilterPreferencesWithClient(component: AppComponentImpl): FilterPreferences {
            val measurementClient: Q1_2 = component.singletonImpl.measurementClient()
            val preferences = FilterPreferences()
            preferences.measurementClient = measurementClient
            return preferences
        }

        @JvmStatic
        fun provideConfigSettingsActionKind2(component: AppComponentImpl): ConfigSettingsAction {
            return ConfigSettingsAction(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 2)
        }

        // Same steps and result type as provideCipherAction. Each call builds its own CipherAction
        // with its own manager read.
        @JvmStatic
        fun provideCipherActionSecond(component: AppComponentImpl): CipherAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = CipherAction()
            action.cryptographyManager = cryptographyManager
            return action
        }

        // Gets the casino and configuration repositories first. It then builds formatters 1 and 2
        // and a ResourceProvider as provideGameLaunchUseCase does, and passes all five in that
        // order.
        @JvmStatic
        fun provideGameSearchUseCase(component: AppComponentImpl): GameSearchUseCase {
            val singleton = component.singletonImpl
            val casinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val firstFormatter = CasinoSdkParamsFormatter(1)
            // contextSingleton reads the same singletonImpl val as singleton a few lines up, so
            // both names refer to one component.
            val contextSingleton = component.singletonImpl
            val application = ContextModules.application(contextSingleton.appContextModule)
            ThemeUtil(application)
            val secondFormatter = CasinoSdkParamsFormatter(2)
            val resourceApplication = f_2.r(contextSingleton.appContextModule.context)
            NullChecks.checkNotNull(resourceApplication)
            val resourceProvider = ResourceProvider(resourceApplication)
            return GameSearchUseCase(casinoRepository, configurationRepository, firstFormatter, secondFormatter, resourceProvider)
        }

        @JvmStatic
        fun provideCasinoAccountActionKind1(component: AppComponentImpl): CasinoAccountAction {
            val singleton = component.singletonImpl
            return CasinoAccountAction(
                singleton.casinoRepositoryProvider.get() as CasinoRepository,
                singleton.accountRepositoryProvider.get() as AccountRepository,
                1,
            )
        }

        @JvmStatic
        fun provideHomeActionKind0(component: AppComponentImpl): HomeAction {
            return HomeAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 0)
        }

        // PellaDexAction kind 1 is the only one provided. It reads the same
        // BetBuilderRepository-typed provider that BetAction uses.
        @JvmStatic
        fun providePellaDexActionKind1(component: AppComponentImpl): PellaDexAction {
            return PellaDexAction(component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository, 1)
        }

        // ConfigSettingsUseCase kind 15 and an AssetReader over the checked application value go
        // into one CompositeUseCase with 26. Kind 15 is built nowhere else in this component.
        @JvmStatic
        fun provideAssetCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val singleton = component.singletonImpl
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val configSettingsUseCase = ConfigSettingsUseCase(configurationRepository, 15)
            val application = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(application)
            val assetReader = AssetReader(application)
            return CompositeUseCase(configSettingsUseCase, assetReader, 26)
        }

        @JvmStatic
        fun provideEventActionKind6(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 6)
        }

        // CasinoSearchUseCase takes only the casino repository.
        @JvmStatic
        fun provideCasinoSearchUseCase(component: AppComponentImpl): CasinoSearchUseCase {
            return CasinoSearchUseCase(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository)
        }

        @JvmStatic
        fun provideHomeActionKind1(component: AppComponentImpl): HomeAction {
            return HomeAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 1)
        }

        @JvmStatic
        fun provideAppVersionQueryKind0(component: AppComponentImpl): AppVersionQuery {
            return AppVersionQuery(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 0)
        }

        // Calls f_2.r twice and builds two DeviceInfo objects, one for Validator(deviceInfo, 1)
        // and one for NotificationUseCase kind 0. It then builds ConfigSettingsUseCase kinds 1 and
        // 2, each over its own configuration read. The interactor receives them as validator,
        // notification, kind 1, kind 2.
        @JvmStatic
        fun provideDeviceCompositeInteractor(component: AppComponentImpl): CompositeInteractor {
            val application = f_2.r(component.singletonImpl.appContextModule.context)
            NullChecks.checkNotNull(application)
            val deviceInfo = DeviceInfo(application)
            val validator = Validator(deviceInfo, 1)
            val singleton = component.singletonImpl
            val secondApplication = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(secondApplication)
            val secondDeviceInfo = DeviceInfo(secondApplication)
            // This DeviceInfo is a separate instance from the one inside the validator above,
            // built from its own checked application value.
            val notificationUseCase = NotificationUseCase(secondDeviceInfo, 0)
            val firstConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val firstConfigSettingsUseCase = ConfigSettingsUseCase(firstConfigurationRepository, 1)
            val secondConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val secondConfigSettingsUseCase = ConfigSettingsUseCase(secondConfigurationRepository, 2)
            return CompositeInteractor(validator, notificationUseCase, firstConfigSettingsUseCase, secondConfigSettingsUseCase)
        }

        @JvmStatic
        fun provideDonationQueryKind0(component: AppComponentImpl): DonationQuery {
            return DonationQuery(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 0)
        }

        // EventBetValidator pairs the event repository with BetBuilderRepository, whereas
        // provideEventValidator uses only the event repository.
        @JvmStatic
        fun provideEventBetValidator(component: AppComponentImpl): EventBetValidator {
            val singleton = component.singletonImpl
            return EventBetValidator(
                singleton.eventRepositoryProvider.get() as EventRepository,
                singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
            )
        }

        // HomeRegionAction is constructed three ways: from the region repository here, from the
        // virtual event repository in provideVirtualHomeRegionAction, and with no arguments inside
        // provideTicketFormatter.
        @JvmStatic
        fun provideRegionHomeRegionAction(component: AppComponentImpl): HomeRegionAction {
            return HomeRegionAction(component.singletonImpl.regionRepositoryProvider.get() as RegionRepository)
        }

        @JvmStatic
        fun provideEventQueryKind11(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 11)
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind4(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 4)
        }

        // Needs no component, so it can be called from the companion and from startupUseCase().
        // The mappers go in as 3, 2, 1, in descending order. provideAccountMappingBetUseCase and
        // startupUseCase() each get a fresh set with fresh mappers.
        @JvmStatic
        fun createMappingSet(): MappingSet {
            return MappingSet(CheckInMapper(3), CheckInMapper(2), CheckInMapper(1))
        }

        // BankAccountUseCase takes the bank account repository and 0. It is a different type from
        // the BankAccountAction kinds.
        @JvmStatic
        fun provideBankAccountUseCase(component: AppComponentImpl): BankAccountUseCase {
            return BankAccountUseCase(
                component.singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository,
                0,
            )
        }

        @JvmStatic
        fun provideEventValidator(component: AppComponentImpl): EventValidator {
            return EventValidator(component.singletonImpl.eventRepositoryProvider.get() as EventRepository)
        }

        // PromoAction kinds 0, 1 and 2 are provided, differing only in the number.
        @JvmStatic
        fun providePromoActionKind1(component: AppComponentImpl): PromoAction {
            return PromoAction(component.singletonImpl.promoRepositoryProvider.get() as PromoRepository, 1)
        }

        @JvmStatic
        fun providePaymentQueryKind4(component: AppComponentImpl): PaymentQuery {
            return PaymentQuery(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 4)
        }

        // SportAction builders cover kinds 0, 1 and 3. Kind 2 is built only inside the two
        // SportUseCase builders.
        @JvmStatic
        fun provideSportActionKind3(component: AppComponentImpl): SportAction {
            return SportAction(component.singletonImpl.sportRepositoryProvider.get() as SportRepository, 3)
        }

        // The cryptography manager is read twice: for the outer composite's first argument and for
        // the inner composite's second. The inner composite's first argument is the account
        // repository.
        @JvmStatic
        fun provideCryptoCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val singleton = component.singletonImpl
            return CompositeUseCase(
                singleton.cryptographyManagerProvider.get() as CryptographyManager,
                CompositeUseCase(
                    singleton.accountRepositoryProvider.get() as AccountRepository,
                    singleton.cryptographyManagerProvider.get() as CryptographyManager,
                ),
            )
        }

        // The event repository is fetched into a local before singleton is assigned, but both
        // reads use the same singletonImpl field. HomeBannerUseCase takes banner then home, as it
        // also does in regionUseCase().
        @JvmStatic
        fun provideHomeBannerCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val eventRepository = component.singletonImpl.eventRepositoryProvider.get() as EventRepository
            val singleton = component.singletonImpl
            return CompositeUseCase(
                eventRepository,
                HomeBannerUseCase(
                    singleton.bannerRepositoryProvider.get() as BannerRepository,
                    singleton.homeRepositoryProvider.get() as HomeRepository,
                ),
            )
        }

        @JvmStatic
        fun providePromoActionKind2(component: AppComponentImpl): PromoAction {
            return PromoAction(component.singletonImpl.promoRepositoryProvider.get() as PromoRepository, 2)
        }

        @JvmStatic
        fun provideAppMenuUseCaseKind2(component: AppComponentImpl): AppMenuUseCase {
            return AppMenuUseCase(component.singletonImpl.applicationRepositoryProvider.get() as ApplicationRepository, 2)
        }

        // provideMeasurementSettingsUseCase, provideMeasurementSettingsUseCaseSecond and
        // provideMeasurementSettingsUseCaseThird have identical bodies. MeasurementSettings, a
        // different type, is built from the same client inside trackingInteractor().
        @JvmStatic
        fun provideMeasurementSettingsUseCase(component: AppComponentImpl): MeasurementSettingsUseCase {
            return MeasurementSettingsUseCase(component.singletonImpl.measurementClient())
        }

        // MenuAction builders exist for kinds 0, 1, 2, 3 and 5. Kind 6 is built twice inline in
        // provideTicketFormatter, and kind 0 is built again in both screen models.
        @JvmStatic
        fun provideMenuActionKind0(component: AppComponentImpl): MenuAction {
            return MenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 0)
        }

        // JackpotEventUseCase takes event then jackpot here, and jackpot then event in
        // provideJackpotEventUseCaseFromJackpots. Because the types differ, each order selects its
        // own constructor.
        @JvmStatic
        fun provideJackpotEventUseCase(component: AppComponentImpl): JackpotEventUseCase {
            val singleton = component.singletonImpl
            return JackpotEventUseCase(
                singleton.eventRepositoryProvider.get() as EventRepository,
                singleton.jackpotRepositoryProvider.get() as JackpotRepository,
            )
        }

        @JvmStatic
        fun provideVirtualHomeRegionAction(component: AppComponentImpl): HomeRegionAction {
            return HomeRegionAction(component.singletonImpl.virtualEventRepositoryProvider.get() as VirtualEventRepository)
        }

        @JvmStatic
        fun provideCasinoGameActionKind3(component: AppComponentImpl): CasinoGameAction {
            return CasinoGameAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 3)
        }

        @JvmStatic
        fun provideSelectionSettingsActionKind5(component: AppComponentImpl): SelectionSettingsAction {
            return SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 5)
        }

        // Wraps ConfigSettingsUseCase kind 14 with 8. provideLayoutUseCase builds another kind 14
        // for its second argument.
        @JvmStatic
        fun provideConfigNotificationUseCase(component: AppComponentImpl): NotificationUseCase {
            return NotificationUseCase(
                ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 14),
                8,
            )
        }

        @JvmStatic
        fun provideBannerActionKind0(component: AppComponentImpl): BannerAction {
            return BannerAction(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository, 0)
        }

        // GameGroupAction kinds 0 and 1 read the game repository, which elsewhere in this
        // component is read only by gameSelectionUseCase().
        @JvmStatic
        fun provideGameGroupActionKind0(component: AppComponentImpl): GameGroupAction {
            return GameGroupAction(component.singletonImpl.gameRepositoryProvider.get() as GameRepository, 0)
        }

        @JvmStatic
        fun provideCasinoGameActionKind4(component: AppComponentImpl): CasinoGameAction {
            return CasinoGameAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 4)
        }

        @JvmStatic
        fun provideEventActionKind8(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 8)
        }

        // The configuration repository is read twice: once for LayoutUseCase and once for the
        // nested ConfigSettingsUseCase kind 14.
        @JvmStatic
        fun provideLayoutUseCase(component: AppComponentImpl): LayoutUseCase {
            return LayoutUseCase(
                component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository,
                ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 14),
            )
        }

        // The jackpot repository is read twice, once directly and once inside JackpotAction kind
        // 0. The arguments go jackpot, event, action, account.
        @JvmStatic
        fun provideJackpotCompositeInteractor(component: AppComponentImpl): CompositeInteractor {
            val singleton = component.singletonImpl
            return CompositeInteractor(
                singleton.jackpotRepositoryProvider.get() as JackpotRepository,
                singleton.eventRepositoryProvider.get() as EventRepository,
                JackpotAction(component.singletonImpl.jackpotRepositoryProvider.get() as JackpotRepository, 0),
                singleton.accountRepositoryProvider.get() as AccountRepository,
            )
        }

        @JvmStatic
        fun provideGameGroupActionKind1(component: AppComponentImpl): GameGroupAction {
            return GameGroupAction(component.singletonImpl.gameRepositoryProvider.get() as GameRepository, 1)
        }

        // Builds every dependency of HomeScreenModel in the order they are passed: 32 positional
        // arguments in all, so the constructor call fixes the order. Through its helpers and one
        // direct call it runs sessionHolder() eight times, and each run makes a new holder over
        // its own account repository read.
        @JvmStatic
        fun provideHomeScreenModel(component: AppComponentImpl): HomeScreenModel {
            val singleton = component.singletonImpl
            val measurementClient = singleton.measurementClient()
            val accountRepository = singleton.accountRepositoryProvider.get() as AccountRepository
            // StartupTracker takes the measurement client and the account repository.
            // provideMainScreenModel builds one the same way as its first argument.
            val startupTracker = StartupTracker(measurementClient, accountRepository)
            val application = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(application)
            // Builds NotificationUseCase kind 2 over the checked application value.
            // MainScreenModel gets the same shape as its second argument.
            val notificationUseCase = NotificationUseCase(application, 2)
            val donationRepository = singleton.donationRepositoryProvider.get() as DonationRepository
            val donationQuery = DonationQuery(donationRepository, 1)
            val selectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val trackingClient = singleton.measurementClient()
            val selectionTracker = SelectionTracker(selectionRepository, trackingClient)
            val selectionCompositeInteractor = component.selectionCompositeInteractor()
            val gameSelectionUseCase = component.gameSelectionUseCase()
            val betSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val limitRepository = singleton.limitRepositoryProvider.get() as LimitRepository
            val betLimitInteractor = component.betLimitInteractor()
            // This BetUseCase takes selection, limit and betLimitInteractor(), a different
            // constructor from configBetUseCase(), which is passed further down as an argument of
            // its own.
            val selectionBetUseCase = BetUseCase(betSelectionRepository, limitRepository, betLimitInteractor)
            val accountConfigUseCase = component.accountConfigUseCase()
            val casinoHomeUseCase = component.casinoHomeUseCase()
            val menuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val homeSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val accountSelectionUseCase = component.accountSelectionUseCase()
            val homeMeasurementClient = singleton.measurementClient()
            val networkUseCase = component.networkUseCase()
            // networkUseCase() is called twice: once wrapped in NetworkAction kind 1 and once
            // passed bare as secondNetworkUseCase. Each call builds its own ApiFactory and
            // SessionHolder.
            val networkAction = NetworkAction(networkUseCase, 1)
            val trackerMenuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val menuTracker = MenuTracker(trackerMenuRepository)
            val secondNetworkUseCase = component.networkUseCase()
            val configSelectionInteractor = component.configSelectionInteractor()
            val configBetUseCase = component.configBetUseCase()
            val appConfigUseCase = component.appConfigUseCase()
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val casinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            val queryCasinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            // Two CasinoGameQuery values reach the model: kind 3 built here and kind 0 from
            // casinoGameQuery() further down. Each is built over its own casino repository read.
            val casinoGameQuery = CasinoGameQuery(queryCasinoRepository, 3)
            val settingsSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val selectionSettingsAction = SelectionSettingsAction(settingsSelectionRepository, 6)
            val trackingInteractor = component.trackingInteractor()
            val settingsInteractor = component.settingsInteractor()
            val sportSelectionUseCase = component.sportSelectionUseCase()
            val streamingRepository = singleton.streamingRepositoryProvider.get() as StreamingRepository
            val streamingSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            // The streaming and selection repositories form one composite. The session holder with
            // session preferences, and the socket manager with a measurement client, form two more
            // composites built the same way below.
            val streamingUseCase = CompositeUseCase(streamingRepository, streamingSelectionRepository)
            val actionMenuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val menuAction = MenuAction(actionMenuRepository, 0)
            val sessionHolder = component.sessionHolder()
            val sessionPreferences = singleton.sessionPreferencesProvider.get() as SessionPreferences
            val sessionUseCase = CompositeUseCase(sessionHolder, sessionPreferences)
            val defaultCasinoGameQuery = component.casinoGameQuery()
            val languagePreferences = singleton.languagePreferencesProvider.get() as LanguagePreferences
            // LanguageAction kind 1 is built inline here rather than through
            // provideLanguageActionKind1, with the same arguments.
            val languageAction = LanguageAction(languagePreferences, 1)
            val socketManager = singleton.socketManagerProvider.get() as SocketManager
            val socketMeasurementClient = singleton.measurementClient()
            val socketUseCase = CompositeUseCase(socketManager, socketMeasurementClient)
            // The argument order must match the HomeScreenModel constructor. Seven arguments are
            // CompositeUseCase values, three are CompositeInteractor values, two are BetUseCase
            // values and two are CasinoGameQuery values, so a swap within any of those groups
            // would compile and go unnoticed.
            return HomeScreenModel(
                startupTracker, notificationUseCase, donationQuery, selectionTracker, selectionCompositeInteractor,
                gameSelectionUseCase, selectionBetUseCase, accountConfigUseCase, casinoHomeUseCase, menuRepository,
                homeSelectionRepository, accountSelectionUseCase, homeMeasurementClient, networkAction, menuTracker,
                secondNetworkUseCase, configSelectionInteractor, configBetUseCase, appConfigUseCase,
                configurationRepository, casinoRepository, casinoGameQuery, selectionSettingsAction, trackingInteractor,
                settingsInteractor, sportSelectionUseCase, streamingUseCase, menuAction, sessionUseCase,
                defaultCasinoGameQuery, languageAction, socketUseCase,
            )
        }

        @JvmStatic
        fun provideEventActionKind1(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 1)
        }

        // VaultAction is constructed with 11 and only then given its cryptographyManager.
        @JvmStatic
        fun provideVaultAction(component: AppComponentImpl): VaultAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = VaultAction(11)
            action.cryptographyManager = cryptographyManager
            return action
        }

        @JvmStatic
        fun provideCasinoGameQueryKind1(component: AppComponentImpl): CasinoGameQuery {
            return CasinoGameQuery(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 1)
        }

        // VirtualEventQuery takes only the virtual event repository. VirtualEventAction in
        // provideMainScreenModel pairs that repository with the selection repository.
        @JvmStatic
        fun provideVirtualEventQuery(component: AppComponentImpl): VirtualEventQuery {
            return VirtualEventQuery(component.singletonImpl.virtualEventRepositoryProvider.get() as VirtualEventRepository)
        }

        // Builds MainScreenModel's 42 positional arguments. Beyond what provideHomeScreenModel
        // builds, it adds ticket, favorite, virtual-event, localized-resource and startup pieces.
        // startupUseCase() alone rebuilds most of the shared helpers. Counting helpers and direct
        // calls, one call runs sessionHolder() eighteen times, so the model holds many separate
        // SessionHolder objects.
        @JvmStatic
        fun provideMainScreenModel(component: AppComponentImpl): MainScreenModel {
            val singleton = component.singletonImpl
            val measurementClient = singleton.measurementClient()
            val accountRepository = singleton.accountRepositoryProvider.get() as AccountRepository
            val startupTracker = StartupTracker(measurementClient, accountRepository)
            val application = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(application)
            val notificationUseCase = NotificationUseCase(application, 2)
            // ticketQueryBetUseCase() brings in the full ticket chain, with seven ticket
            // repository reads, as the third argument.
            val ticketQueryBetUseCase = component.ticketQueryBetUseCase()
            val donationRepository = singleton.donationRepositoryProvider.get() as DonationRepository
            val donationQuery = DonationQuery(donationRepository, 1)
            val selectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val trackingClient = singleton.measurementClient()
            val selectionTracker = SelectionTracker(selectionRepository, trackingClient)
            val selectionCompositeInteractor = component.selectionCompositeInteractor()
            val gameSelectionUseCase = component.gameSelectionUseCase()
            val betSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val limitRepository = singleton.limitRepositoryProvider.get() as LimitRepository
            val betLimitInteractor = component.betLimitInteractor()
            val selectionBetUseCase = BetUseCase(betSelectionRepository, limitRepository, betLimitInteractor)
            val accountConfigUseCase = component.accountConfigUseCase()
            val casinoHomeUseCase = component.casinoHomeUseCase()
            val menuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val actionSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            // SelectionSettingsAction kind 7 is the twelfth argument, and kind 6, built further
            // down, is the thirtieth. Both have the same type, so their position in the call is
            // all that keeps them apart.
            val screenSelectionSettingsAction = SelectionSettingsAction(actionSelectionRepository, 7)
            val homeSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val accountSelectionUseCase = component.accountSelectionUseCase()
            val favoriteRepository = singleton.favoriteRepositoryProvider.get() as FavoriteRepository
            val pellaDexRepository = singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository
            val flowSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val jackpotBetUseCase = component.jackpotBetUseCase()
            val flowBetLimitInteractor = component.betLimitInteractor()
            val flowLimitRepository = singleton.limitRepositoryProvider.get() as LimitRepository
            // TicketFlowUseCase gets favorite, BetBuilderRepository, selection,
            // jackpotBetUseCase(), a fresh betLimitInteractor() and limit, in that order.
            // jackpotBetUseCase() reads the jackpot, event and favorite repositories again.
            val ticketFlowUseCase = TicketFlowUseCase(
                favoriteRepository, pellaDexRepository, flowSelectionRepository, jackpotBetUseCase,
                flowBetLimitInteractor, flowLimitRepository,
            )
            val homeMeasurementClient = singleton.measurementClient()
            val virtualEventRepository = singleton.virtualEventRepositoryProvider.get() as VirtualEventRepository
            val virtualSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            // VirtualEventAction pairs the virtual event repository with its own selection
            // repository read.
            val virtualEventAction = VirtualEventAction(virtualEventRepository, virtualSelectionRepository)
            val networkUseCase = component.networkUseCase()
            val networkAction = NetworkAction(networkUseCase, 1)
            val resourceApplication = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(resourceApplication)
            val resourceConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val resourceSessionHolder = component.sessionHolder()
            // LocalizedResourceProvider takes the checked application value, the configuration
            // repository and a new session holder. startupUseCase() builds another one internally
            // for its own NotificationUseCase kind 1.
            val localizedResourceProvider =
                LocalizedResourceProvider(resourceApplication, resourceConfigurationRepository, resourceSessionHolder)
            val resourceNotificationUseCase = NotificationUseCase(localizedResourceProvider, 1)
            val startupApplication = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(startupApplication)
            val startupMeasurementClient = singleton.measurementClient()
            val startupUseCase = component.startupUseCase()
            // This BetUseCase takes the application value, a measurement client and
            // startupUseCase(). That helper builds 22 arguments of its own, including the
            // selection, config-selection, settings, tracking and bet-limit interactors.
            val startupBetUseCase = BetUseCase(startupApplication, startupMeasurementClient, startupUseCase)
            val trackerMenuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val menuTracker = MenuTracker(trackerMenuRepository)
            val secondNetworkUseCase = component.networkUseCase()
            val configSelectionInteractor = component.configSelectionInteractor()
            val configBetUseCase = component.configBetUseCase()
            val appConfigUseCase = component.appConfigUseCase()
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val screenFavoriteRepository = singleton.favoriteRepositoryProvider.get() as FavoriteRepository
            val casinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            val queryCasinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            val casinoGameQuery = CasinoGameQuery(queryCasinoRepository, 3)
            val settingsSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val selectionSettingsAction = SelectionSettingsAction(settingsSelectionRepository, 6)
            val trackingInteractor = component.trackingInteractor()
            val settingsInteractor = component.settingsInteractor()
            val sportSelectionUseCase = component.sportSelectionUseCase()
            val streamingRepository = singleton.streamingRepositoryProvider.get() as StreamingRepository
            val streamingSelectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
            val streamingUseCase = CompositeUseCase(streamingRepository, streamingSelectionRepository)
            val actionMenuRepository = singleton.menuRepositoryProvider.get() as MenuRepository
            val menuAction = MenuAction(actionMenuRepository, 0)
            val sessionHolder = component.sessionHolder()
            val sessionPreferences = singleton.sessionPreferencesProvider.get() as SessionPreferences
            val sessionUseCase = CompositeUseCase(sessionHolder, sessionPreferences)
            val defaultCasinoGameQuery = component.casinoGameQuery()
            val notificationRepository = singleton.notificationRepositoryProvider.get() as NotificationRepository
            val repositoryNotificationUseCase = NotificationUseCase(notificationRepository)
            // A second direct sessionHolder() call, separate from sessionHolder six lines up. The
            // two end up in different places: one inside sessionUseCase and this one as the
            // model's thirty-ninth argument.
            val secondSessionHolder = component.sessionHolder()
            val ticketRepository = singleton.ticketRepositoryProvider.get() as TicketRepository
            // TicketAction kind 6 is built here, whereas ticketAction(), used by
            // provideTicketStatusUseCase, passes 3.
            val ticketAction = TicketAction(ticketRepository, 6)
            val actionCasinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
            // CasinoAction kind 5 is built inline over another casino repository read.
            val casinoAction = CasinoAction(actionCasinoRepository, 5)
            val socketManager = singleton.socketManagerProvider.get() as SocketManager
            val socketMeasurementClient = singleton.measurementClient()
            val socketUseCase = CompositeUseCase(socketManager, socketMeasurementClient)
            // The argument order must match MainScreenModel's constructor exactly. Many
            // neighbouring arguments share a type: the two SelectionSettingsAction kinds, the two
            // CasinoGameQuery values, and the bare SessionHolder next to the one inside
            // sessionUseCase. A misplaced argument of the same type would still compile.
            return MainScreenModel(
                startupTracker, notificationUseCase, ticketQueryBetUseCase, donationQuery, selectionTracker,
                selectionCompositeInteractor, gameSelectionUseCase, selectionBetUseCase, accountConfigUseCase,
                casinoHomeUseCase, menuRepository, screenSelectionSettingsAction, homeSelectionRepository,
                accountSelectionUseCase, ticketFlowUseCase, homeMeasurementClient, virtualEventAction, networkAction,
                resourceNotificationUseCase, startupBetUseCase, menuTracker, secondNetworkUseCase,
                configSelectionInteractor, configBetUseCase, appConfigUseCase, configurationRepository,
                screenFavoriteRepository, casinoRepository, casinoGameQuery, selectionSettingsAction,
                trackingInteractor, settingsInteractor, sportSelectionUseCase, streamingUseCase, menuAction,
                sessionUseCase, defaultCasinoGameQuery, repositoryNotificationUseCase, secondSessionHolder,
                ticketAction, casinoAction, socketUseCase,
            )
        }

        // Passes the jackpot repository first and the event repository second, the reverse of
        // provideJackpotEventUseCase.
        @JvmStatic
        fun provideJackpotEventUseCaseFromJackpots(component: AppComponentImpl): JackpotEventUseCase {
            val singleton = component.singletonImpl
            return JackpotEventUseCase(
                singleton.jackpotRepositoryProvider.get() as JackpotRepository,
                singleton.eventRepositoryProvider.get() as EventRepository,
            )
        }

        // Passes the account repository, a new MappingSet from createMappingSet() and the
        // cryptography manager, in that order.
        @JvmStatic
        fun provideAccountMappingBetUseCase(component: AppComponentImpl): BetUseCase {
            val singleton = component.singletonImpl
            return BetUseCase(
                singleton.accountRepositoryProvider.get() as AccountRepository,
                createMappingSet(),
                singleton.cryptographyManagerProvider.get() as CryptographyManager,
            )
        }

        // Returns regionUseCase(), which provideRegionHomeUseCase also uses as HomeUseCase's third
        // argument.
        @JvmStatic
        fun provideRegionUseCase(component: AppComponentImpl): RegionUseCase {
            return component.regionUseCase()
        }

        // Returns SecureSettingsAction kind 0. providePaymentCompositeInteractor,
        // provideMenuNotificationUseCase and startupUseCase() each build their own
        // SecureSettingsAction(0) rather than calling this builder.
        @JvmStatic
        fun provideSecureSettingsAction(component: AppComponentImpl): SecureSettingsAction {
            component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            return SecureSettingsAction(0)
        }

        // DonationLookup kinds 0 and 1 read the donation repository. DonationQuery and
        // DonationAction are separate types over the same repository.
        @JvmStatic
        fun provideDonationLookupKind1(component: AppComponentImpl): DonationLookup {
            return DonationLookup(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 1)
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind8(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 8)
        }

        @JvmStatic
        fun provideSportActionKind0(component: AppComponentImpl): SportAction {
            return SportAction(component.singletonImpl.sportRepositoryProvider.get() as SportRepository, 0)
        }

        @JvmStatic
        fun provideCasinoGameQueryKind2(component: AppComponentImpl): CasinoGameQuery {
            return CasinoGameQuery(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 2)
        }

        // The arguments go BetBuilderRepository, limit, favorite.
        @JvmStatic
        fun providePellaDexSubmitUseCase(component: AppComponentImpl): PellaDexSubmitUseCase {
            val singleton = component.singletonImpl
            return PellaDexSubmitUseCase(
                singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
                singleton.limitRepositoryProvider.get() as LimitRepository,
                singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
            )
        }

        // Passes the virtual event repository, BetBuilderRepository and the limit repository, in
        // that order.
        @JvmStatic
        fun provideVirtualEventUseCase(component: AppComponentImpl): VirtualEventUseCase {
            val singleton = component.singletonImpl
            return VirtualEventUseCase(
                singleton.virtualEventRepositoryProvider.get() as VirtualEventRepository,
                singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
                singleton.limitRepositoryProvider.get() as LimitRepository,
            )
        }

        @JvmStatic
        fun provideMeasurementSettingsUseCaseSecond(component: AppComponentImpl): MeasurementSettingsUseCase {
            return MeasurementSettingsUseCase(component.singletonImpl.measurementClient())
        }

        // Takes five arguments: the payment repository, a measurement client,
        // accountCryptoUseCase(), a new SecureSettingsAction(0) and the application repository.
        // providePaymentConfigInteractor builds a four-argument CompositeInteractor from payment,
        // configuration, client and the same crypto helper.
        @JvmStatic
        fun providePaymentCompositeInteractor(component: AppComponentImpl): CompositeInteractor {
            val singleton = component.singletonImpl
            return CompositeInteractor(
                singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                singleton.measurementClient(),
                component.accountCryptoUseCase(),
                SecureSettingsAction(0),
                singleton.applicationRepositoryProvider.get() as ApplicationRepository,
            )
        }

        @JvmStatic
        fun providePaymentActionKind8(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 8)
        }

        @JvmStatic
        fun provideBetActionKind1(component: AppComponentImpl): BetAction {
            return BetAction(component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository, 1)
        }

        // PaymentMethodRepository is fetched four times: once as the first argument, twice for the
        // nested composites, and once inside PaymentMethodUseCase. The inner composite pairs the
        // repository with the checked context value and is built before the outer composite that
        // wraps it. JalvedorMapper kind 2 is made here from AnalyticsRepository, separately from
        // singletonImpl.jalvedorMapper(), which the ticket interactors use.
        @JvmStatic
        fun providePaymentFlow(component: AppComponentImpl): PaymentFlow {
            val singleton = component.singletonImpl
            val paymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val accountCryptoUseCase = component.accountCryptoUseCase()
            val measurementClient = singleton.measurementClient()
            val analyticsRepository = singleton.analyticsRepositoryProvider.get() as AnalyticsRepository
            val jalvedorMapper = JalvedorMapper(analyticsRepository, 2)
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            val outerPaymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val innerPaymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val application = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(application)
            val applicationUseCase = CompositeUseCase(innerPaymentMethodRepository, application)
            val paymentUseCase = CompositeUseCase(outerPaymentMethodRepository, applicationUseCase)
            val flowAnalyticsRepository = singleton.analyticsRepositoryProvider.get() as AnalyticsRepository
            val methodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val paymentMethodUseCase = PaymentMethodUseCase(methodRepository)
            // PaymentFlow takes eight positional arguments. The two AnalyticsRepository reads land
            // fourth (inside JalvedorMapper) and seventh (bare), and the bare
            // PaymentMethodRepository is first.
            return PaymentFlow(
                paymentMethodRepository, accountCryptoUseCase, measurementClient, jalvedorMapper,
                configurationRepository, paymentUseCase, flowAnalyticsRepository, paymentMethodUseCase,
            )
        }

        @JvmStatic
        fun provideMeasurementSettingsUseCaseThird(component: AppComponentImpl): MeasurementSettingsUseCase {
            return MeasurementSettingsUseCase(component.singletonImpl.measurementClient())
        }

        // The CipherAction is built without arguments and then given a manager. startupUseCase()
        // builds one the same way and then assigns it into CryptoUseCase.
        @JvmStatic
        fun provideCipherAction(component: AppComponentImpl): CipherAction {
            val cryptographyManager = component.singletonImpl.cryptographyManagerProvider.get() as CryptographyManager
            val action = CipherAction()
            action.cryptographyManager = cryptographyManager
            return action
        }

        // PaymentLookup kinds 0 and 1 are built over the payment method repository.
        @JvmStatic
        fun providePaymentLookupKind0(component: AppComponentImpl): PaymentLookup {
            return PaymentLookup(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 0)
        }

        @JvmStatic
        fun provideDonationLookupKind0(component: AppComponentImpl): DonationLookup {
            return DonationLookup(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 0)
        }

        // Uses the same three inputs as the first three arguments of
        // providePaymentCompositeInteractor, but passes them to BetUseCase instead.
        @JvmStatic
        fun providePaymentBetUseCase(component: AppComponentImpl): BetUseCase {
            val singleton = component.singletonImpl
            return BetUseCase(
                singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                singleton.measurementClient(),
                component.accountCryptoUseCase(),
            )
        }

        @JvmStatic
        fun provideDonationQueryKind1(component: AppComponentImpl): DonationQuery {
            return DonationQuery(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 1)
        }

        // LanguageAction kinds 0 and 1 take the language preferences. provideHomeScreenModel
        // builds kind 1 inline.
        @JvmStatic
        fun provideLanguageActionKind0(component: AppComponentImpl): LanguageAction {
            return LanguageAction(component.singletonImpl.languagePreferencesProvider.get() as LanguagePreferences, 0)
        }

        @JvmStatic
        fun provideMenuActionKind5(component: AppComponentImpl): MenuAction {
            return MenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 5)
        }

        @JvmStatic
        fun provideSelectionMenuActionKind1(component: AppComponentImpl): SelectionMenuAction {
            return SelectionMenuAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 1)
        }

        @JvmStatic
        fun providePaymentConfigInteractor(component: AppComponentImpl): CompositeInteractor {
            val singleton = component.singletonImpl
            return CompositeInteractor(
                singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.measurementClient(),
                component.accountCryptoUseCase(),
            )
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind16(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 16)
        }

        // Passes the configuration repository before the payment method repository.
        // providePaymentConfigUseCase uses the same order in its constructor.
        @JvmStatic
        fun providePaymentConfigCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val singleton = component.singletonImpl
            return CompositeUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
            )
        }

        @JvmStatic
        fun providePaymentActionKind12(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 12)
        }

        @JvmStatic
        fun provideEventQueryKind0(component: AppComponentImpl): EventQuery {
            return EventQuery(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 0)
        }

        // Builds HomeUseCase from the casino repository, gameSelectionUseCase() and
        // ticketCryptoUseCase(). The last of these reads the ticket and casino repositories, so
        // the casino repository is read twice per call.
        @JvmStatic
        fun provideCasinoGameHomeUseCase(component: AppComponentImpl): HomeUseCase {
            return HomeUseCase(
                component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository,
                component.gameSelectionUseCase(),
                component.ticketCryptoUseCase(),
            )
        }

        // The payment repository is fetched before the configuration repository, but the
        // constructor receives configuration first. The locals only fix the order of the fetches.
        @JvmStatic
        fun providePaymentConfigUseCase(component: AppComponentImpl): PaymentConfigUseCase {
            val singleton = component.singletonImpl
            val paymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
            return PaymentConfigUseCase(configurationRepository, paymentMethodRepository)
        }

        @JvmStatic
        fun provideLanguageActionKind1(component: AppComponentImpl): LanguageAction {
            return LanguageAction(component.singletonImpl.languagePreferencesProvider.get() as LanguagePreferences, 1)
        }

        @JvmStatic
        fun provideSelectionSettingsActionKind2(component: AppComponentImpl): SelectionSettingsAction {
            return SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 2)
        }

        @JvmStatic
        fun provideSelectionMenuActionKind3(component: AppComponentImpl): SelectionMenuAction {
            return SelectionMenuAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 3)
        }

        // The bank account repository is read twice: once here and once inside
        // bankCompositeUseCase(), which also reads the account repository.
        @JvmStatic
        fun provideBankCryptoUseCase(component: AppComponentImpl): CryptoUseCase {
            return CryptoUseCase(
                component.singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository,
                component.bankCompositeUseCase(),
            )
        }

        // Pairs the payment method repository with Validator(9), a number no other Validator in
        // this component uses.
        @JvmStatic
        fun providePaymentValidatorCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            return CompositeUseCase(
                component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository,
                Validator(9),
            )
        }

        @JvmStatic
        fun provideSportActionKind1(component: AppComponentImpl): SportAction {
            return SportAction(component.singletonImpl.sportRepositoryProvider.get() as SportRepository, 1)
        }

        // This NotificationUseCase is made from a composite of the menu and analytics repositories
        // plus a new SecureSettingsAction(0).
        @JvmStatic
        fun provideMenuNotificationUseCase(component: AppComponentImpl): NotificationUseCase {
            val singleton = component.singletonImpl
            return NotificationUseCase(
                CompositeUseCase(
                    singleton.menuRepositoryProvider.get() as MenuRepository,
                    singleton.analyticsRepositoryProvider.get() as AnalyticsRepository,
                ),
                SecureSettingsAction(0),
            )
        }

        @JvmStatic
        fun provideBankAccountActionKind0(component: AppComponentImpl): BankAccountAction {
            return BankAccountAction(component.singletonImpl.bankAccountRepositoryProvider.get() as BankAccountRepository, 0)
        }

        @JvmStatic
        fun provideMenuActionKind2(component: AppComponentImpl): MenuAction {
            return MenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 2)
        }

        // Validator(5) is wrapped as the inner argument of Validator(innerValidator, 7). Neither
        // number is used for any other Validator in this component.
        @JvmStatic
        fun provideNestedValidator(component: AppComponentImpl): Validator {
            component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val innerValidator = Validator(5)
            return Validator(innerValidator, 7)
        }

        // Builds a NotificationUseCase over the region repository, the same shape regionUseCase()
        // passes as its sixth argument.
        @JvmStatic
        fun provideRegionNotificationUseCase(component: AppComponentImpl): NotificationUseCase {
            return NotificationUseCase(component.singletonImpl.regionRepositoryProvider.get() as RegionRepository)
        }

        @JvmStatic
        fun provideMenuActionKind1(component: AppComponentImpl): MenuAction {
            return MenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 1)
        }

        @JvmStatic
        fun provideDonationActionKind1(component: AppComponentImpl): DonationAction {
            return DonationAction(component.singletonImpl.donationRepositoryProvider.get() as DonationRepository, 1)
        }

        @JvmStatic
        fun provideBannerUseCaseKind1(component: AppComponentImpl): BannerUseCase {
            return BannerUseCase(
                component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository,
                BannerMapper(component.singletonImpl.bannerRepositoryProvider.get() as BannerRepository),
                1,
            )
        }

        // Nineteen positional arguments: thirteen CheckInMapper values with different numbers, a
        // no-argument HomeRegionAction, MenuAction kind 6 both bare and inside NotificationUseCase
        // kind 5, ConfigSettingsUseCase kinds 13 then 12, and finally the configuration
        // repository. Many neighbours are CheckInMapper values, so a swapped number still
        // compiles.
        @JvmStatic
        fun provideTicketFormatter(component: AppComponentImpl): TicketFormatter {
            val singleton = component.singletonImpl
            return TicketFormatter(
                CheckInMapper(10), CheckInMapper(16), HomeRegionAction(), CheckInMapper(17), CheckInMapper(6),
                CheckInMapper(12), CheckInMapper(13), CheckInMapper(15), CheckInMapper(14), CheckInMapper(11),
                CheckInMapper(8),
                MenuAction(singleton.menuRepositoryProvider.get() as MenuRepository, 6),
                CheckInMapper(20),
                ConfigSettingsUseCase(singleton.configurationRepositoryProvider.get() as ConfigurationRepository, 13),
                ConfigSettingsUseCase(singleton.configurationRepositoryProvider.get() as ConfigurationRepository, 12),
                NotificationUseCase(MenuAction(singleton.menuRepositoryProvider.get() as MenuRepository, 6), 5),
                CheckInMapper(19),
                CheckInMapper(7),
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            )
        }

        @JvmStatic
        fun providePaymentActionKind3(component: AppComponentImpl): PaymentAction {
            return PaymentAction(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 3)
        }

        @JvmStatic
        fun providePaymentLookupKind1(component: AppComponentImpl): PaymentLookup {
            return PaymentLookup(component.singletonImpl.paymentMethodRepositoryProvider.get() as PaymentMethodRepository, 1)
        }

        @JvmStatic
        fun provideBetActionKind0(component: AppComponentImpl): BetAction {
            return BetAction(component.singletonImpl.pellaDexRepositoryProvider.get() as BetBuilderRepository, 0)
        }

        // JalvedorUseCase gets the analytics, ticket and configuration repositories and is the
        // only constructor argument of TicketBetslipUseCase.
        @JvmStatic
        fun provideTicketJalvedorUseCase(component: AppComponentImpl): TicketBetslipUseCase {
            val singleton = component.singletonImpl
            return TicketBetslipUseCase(
                JalvedorUseCase(
                    singleton.analyticsRepositoryProvider.get() as AnalyticsRepository,
                    singleton.ticketRepositoryProvider.get() as TicketRepository,
                    singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                ),
            )
        }

        @JvmStatic
        fun provideMenuActionKind3(component: AppComponentImpl): MenuAction {
            return MenuAction(component.singletonImpl.menuRepositoryProvider.get() as MenuRepository, 3)
        }

        @JvmStatic
        fun provideValidatorKind0(component: AppComponentImpl): Validator {
            component.singletonImpl.eventRepositoryProvider.get() as EventRepository
            return Validator(0)
        }

        @JvmStatic
        fun provideCasinoActionKind4(component: AppComponentImpl): CasinoAction {
            return CasinoAction(component.singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 4)
        }

        @JvmStatic
        fun provideBetLimitActionKind0(component: AppComponentImpl): BetLimitAction {
            val singleton = component.singletonImpl
            return BetLimitAction(
                singleton.limitRepositoryProvider.get() as LimitRepository,
                singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
                0,
            )
        }

        // Builds TicketDetailsUseCase around accountConfigUseCase().
        // provideJackpotTicketDetailsUseCase puts jackpotBetUseCase() in the same slot, which uses
        // another constructor.
        @JvmStatic
        fun provideAccountTicketDetailsUseCase(component: AppComponentImpl): TicketDetailsUseCase {
            return TicketDetailsUseCase(component.accountConfigUseCase())
        }

        // Builds the same composite as the inner applicationUseCase in providePaymentFlow, but
        // returns it on its own.
        @JvmStatic
        fun providePaymentApplicationCompositeUseCase(component: AppComponentImpl): CompositeUseCase {
            val singleton = component.singletonImpl
            val paymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
            val application = f_2.r(singleton.appContextModule.context)
            NullChecks.checkNotNull(application)
            return CompositeUseCase(paymentMethodRepository, application)
        }

        @JvmStatic
        fun provideEventActionKind2(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 2)
        }

        @JvmStatic
        fun providePromoActionKind0(component: AppComponentImpl): PromoAction {
            return PromoAction(component.singletonImpl.promoRepositoryProvider.get() as PromoRepository, 0)
        }

        @JvmStatic
        fun provideSelectionSettingsActionKind3(component: AppComponentImpl): SelectionSettingsAction {
            return SelectionSettingsAction(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 3)
        }

        @JvmStatic
        fun provideJackpotTicketDetailsUseCase(component: AppComponentImpl): TicketDetailsUseCase {
            return TicketDetailsUseCase(component.jackpotBetUseCase())
        }

        @JvmStatic
        fun provideEventActionKind3(component: AppComponentImpl): EventAction {
            return EventAction(component.singletonImpl.eventRepositoryProvider.get() as EventRepository, 3)
        }

        @JvmStatic
        fun provideSelectionQueryKind0(component: AppComponentImpl): SelectionQuery {
            return SelectionQuery(component.singletonImpl.selectionRepositoryProvider.get() as SelectionRepository, 0)
        }

        @JvmStatic
        fun provideConfigSettingsUseCaseKind6(component: AppComponentImpl): ConfigSettingsUseCase {
            return ConfigSettingsUseCase(component.singletonImpl.configurationRepositoryProvider.get() as ConfigurationRepository, 6)
        }

        // Takes four arguments: JackpotAction kind 1, EventAction kind 10, FavoriteEventUseCase
        // over the event and favorite repositories, and EventAction kind 9. The event repository
        // is read three times.
        @JvmStatic
        fun provideTicketJackpotUseCase(component: AppComponentImpl): TicketJackpotUseCase {
            val singleton = component.singletonImpl
            return TicketJackpotUseCase(
                JackpotAction(component.singletonImpl.jackpotRepositoryProvider.get() as JackpotRepository, 1),
                EventAction(singleton.eventRepositoryProvider.get() as EventRepository, 10),
                FavoriteEventUseCase(
                    singleton.eventRepositoryProvider.get() as EventRepository,
                    singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
                ),
                EventAction(singleton.eventRepositoryProvider.get() as EventRepository, 9),
            )
        }
    }

    /**
     * Builds a BetUseCase over the jackpot, event and favorite repositories.
     * provideJackpotTicketDetailsUseCase and the TicketFlowUseCase in provideMainScreenModel use
     * it.
     */
    fun jackpotBetUseCase(): BetUseCase {
        val singleton = this.singletonImpl
        return BetUseCase(
            singleton.jackpotRepositoryProvider.get() as JackpotRepository,
            singleton.eventRepositoryProvider.get() as EventRepository,
            singleton.favoriteRepositoryProvider.get() as FavoriteRepository,
        )
    }

    /**
     * Passes configuration, a new session holder and selection. It is used directly by
     * provideSelectionBetUseCase and both screen models, and indirectly through
     * provideConfigBetUseCase.
     */
    fun configBetUseCase(): BetUseCase {
        val singleton = this.singletonImpl
        return BetUseCase(
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            sessionHolder(),
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
        )
    }

    /**
     * Builds a CryptoUseCase over the configuration and account repositories. LeagueUseCase,
     * PaymentAction, PaymentFlow, the payment interactors, providePaymentBetUseCase and
     * ticketInteractor() all take it.
     */
    fun accountCryptoUseCase(): CryptoUseCase {
        val singleton = this.singletonImpl
        return CryptoUseCase(
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            singleton.accountRepositoryProvider.get() as AccountRepository,
        )
    }

    fun sportSelectionUseCase(): CompositeUseCase {
        val singleton = this.singletonImpl
        return CompositeUseCase(
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
            singleton.sportRepositoryProvider.get() as SportRepository,
        )
    }

    /**
     * Takes four arguments: casino, selection, a measurement client and checkedCasinoAction(). The
     * action's casino repository read is separate from the first argument's.
     */
    fun casinoHomeUseCase(): HomeUseCase {
        val singleton = this.singletonImpl
        return HomeUseCase(
            singleton.casinoRepositoryProvider.get() as CasinoRepository,
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
            singleton.measurementClient(),
            checkedCasinoAction(),
        )
    }

    /**
     * Builds a CryptoUseCase with the ticket then casino repositories, a different constructor
     * from the configuration-and-account pair in accountCryptoUseCase().
     */
    fun ticketCryptoUseCase(): CryptoUseCase {
        val singleton = this.singletonImpl
        return CryptoUseCase(
            singleton.ticketRepositoryProvider.get() as TicketRepository,
            singleton.casinoRepositoryProvider.get() as CasinoRepository,
        )
    }

    /**
     * Builds CasinoGameQuery kind 0, used by provideCasinoGameQuery, both screen models and
     * startupUseCase().
     */
    fun casinoGameQuery(): CasinoGameQuery {
        return CasinoGameQuery(singletonImpl.casinoRepositoryProvider.get() as CasinoRepository, 0)
    }

    /**
     * Builds a CasinoAction with CheckInMapper(21) in place of a kind number. casinoHomeUseCase()
     * passes it as its fourth argument.
     */
    fun checkedCasinoAction(): CasinoAction {
        val singleton = this.singletonImpl
        val casinoRepository = singleton.casinoRepositoryProvider.get() as CasinoRepository
        singleton.casinoRepositoryProvider.get() as CasinoRepository
        singleton.casinoRepositoryProvider.get() as CasinoRepository
        val mapper = CheckInMapper(21)
        return CasinoAction(casinoRepository, mapper)
    }

    /**
     * Passes the game repository then the selection repository. The result goes to both screen
     * models, provideCasinoGameHomeUseCase and startupUseCase().
     */
    fun gameSelectionUseCase(): CompositeUseCase {
        val singleton = this.singletonImpl
        return CompositeUseCase(
            singleton.gameRepositoryProvider.get() as GameRepository,
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
        )
    }

    /**
     * Takes four arguments: selection, a new session holder, configuration, and a
     * SelectionMenuUseCase that takes SelectionSettingsAction kind 4 before configuration. The
     * selection and configuration repositories are therefore each read twice.
     */
    fun selectionCompositeInteractor(): CompositeInteractor {
        val singleton = this.singletonImpl
        return CompositeInteractor(
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
            sessionHolder(),
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            SelectionMenuUseCase(
                SelectionSettingsAction(singleton.selectionRepositoryProvider.get() as SelectionRepository, 4),
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            ),
        )
    }

    /**
     * CheckInAction takes the check-in repository, checkInStateAction() (with its own check-in
     * read and 8), the banner repository and 3.
     */
    fun checkInAction(): CheckInAction {
        val singleton = this.singletonImpl
        return CheckInAction(
            singleton.checkInRepositoryProvider.get() as CheckInRepository,
            checkInStateAction(),
            singleton.bannerRepositoryProvider.get() as BannerRepository,
            3,
        )
    }

    /**
     * Builds an AccountConfigUseCase over configuration then account. It is used by the screen
     * models, provideAccountTicketDetailsUseCase and startupUseCase().
     */
    fun accountConfigUseCase(): AccountConfigUseCase {
        val singleton = this.singletonImpl
        return AccountConfigUseCase(
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            singleton.accountRepositoryProvider.get() as AccountRepository,
        )
    }

    /**
     * Builds a BetUseCase over the ticket repository, ticketLeagueUseCase() and
     * eventBannerBetUseCase(). ticketInteractor() passes it fourth. One call builds
     * eventBannerBetUseCase() twice, once inside the league chain.
     */
    fun ticketBetUseCase(): BetUseCase {
        return BetUseCase(singletonImpl.ticketRepositoryProvider.get() as TicketRepository, ticketLeagueUseCase(), eventBannerBetUseCase())
    }

    /**
     * Passes the bank account repository then the account repository. It is used by
     * provideBankCompositeUseCase, provideBankCryptoUseCase and startupUseCase().
     */
    fun bankCompositeUseCase(): CompositeUseCase {
        val singleton = this.singletonImpl
        return CompositeUseCase(
            singleton.bankAccountRepositoryProvider.get() as BankAccountRepository,
            singleton.accountRepositoryProvider.get() as AccountRepository,
        )
    }

    /**
     * Each call creates its own SessionHolder as the fourth argument. providePellaDexUseCase
     * therefore ends up with two holders, one passed directly and one inside this interactor.
     */
    fun betLimitInteractor(): CompositeInteractor {
        val singleton = this.singletonImpl
        return CompositeInteractor(
            singleton.pellaDexRepositoryProvider.get() as BetBuilderRepository,
            singleton.limitRepositoryProvider.get() as LimitRepository,
            singleton.donationRepositoryProvider.get() as DonationRepository,
            sessionHolder(),
        )
    }

    /**
     * Builds TicketAction kind 3. Within this component, provideTicketStatusUseCase is its caller.
     */
    fun ticketAction(): TicketAction {
        return TicketAction(singletonImpl.ticketRepositoryProvider.get() as TicketRepository, 3)
    }

    /**
     * The 0.toByte() fourth argument makes this call resolve to a four-argument constructor,
     * distinct from ticketBetUseCase() and ticketBetQueryUseCase(), which take three.
     */
    fun ticketQueryBetUseCase(): BetUseCase {
        return BetUseCase(
            singletonImpl.ticketRepositoryProvider.get() as TicketRepository,
            ticketLeagueUseCase(),
            ticketBetQueryUseCase(),
            0.toByte(),
        )
    }

    /**
     * Takes six arguments: event, JackpotAction kind 1, HomeBannerUseCase over banner and home, a
     * region-and-event composite, the region repository, and a region NotificationUseCase.
     */
    fun regionUseCase(): RegionUseCase {
        val singleton = this.singletonImpl
        return RegionUseCase(
            singleton.eventRepositoryProvider.get() as EventRepository,
            JackpotAction(singleton.jackpotRepositoryProvider.get() as JackpotRepository, 1),
            HomeBannerUseCase(
                singleton.bannerRepositoryProvider.get() as BannerRepository,
                singleton.homeRepositoryProvider.get() as HomeRepository,
            ),
            CompositeUseCase(
                singleton.regionRepositoryProvider.get() as RegionRepository,
                singleton.eventRepositoryProvider.get() as EventRepository,
            ),
            singleton.regionRepositoryProvider.get() as RegionRepository,
            NotificationUseCase(singleton.regionRepositoryProvider.get() as RegionRepository),
        )
    }

    /**
     * Passes the configuration repository then the application repository. Both screen models and
     * startupUseCase() use the result.
     */
    fun appConfigUseCase(): CompositeUseCase {
        val singleton = this.singletonImpl
        return CompositeUseCase(
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            singleton.applicationRepositoryProvider.get() as ApplicationRepository,
        )
    }

    /**
     * Takes four arguments: selection, MeasurementSettings over a client, a dispatchers value, and
     * a TrackingUseCase that nests a BetUseCase of session holder, dispatchers and configuration.
     * Each call runs singleton.dispatchers() three times and measurementClient() twice.
     */
    fun trackingInteractor(): CompositeInteractor {
        val singleton = this.singletonImpl
        return CompositeInteractor(
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
            MeasurementSettings(singleton.measurementClient()),
            singleton.dispatchers(),
            TrackingUseCase(
                singleton.measurementClient(),
                singleton.dispatchers(),
                BetUseCase(
                    sessionHolder(),
                    singleton.dispatchers(),
                    singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                ),
            ),
        )
    }

    /**
     * Takes five arguments. The third argument and the composite inside the fourth are built
     * identically: each is an AppMenuAction kind 0 over its own application read, with
     * Validator(2) and 9. A new session holder comes last.
     */
    fun configSelectionInteractor(): ConfigSelectionInteractor {
        val singleton = this.singletonImpl
        return ConfigSelectionInteractor(
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
            CompositeUseCase(
                AppMenuAction(singleton.applicationRepositoryProvider.get() as ApplicationRepository, 0),
                Validator(2),
                9,
            ),
            BetUseCase(
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
                CompositeUseCase(
                    AppMenuAction(singleton.applicationRepositoryProvider.get() as ApplicationRepository, 0),
                    Validator(2),
                    9,
                ),
                Validator(2),
            ),
            sessionHolder(),
        )
    }

    /**
     * Each call wraps a fresh get() from accountRepositoryProvider in a new SessionHolder.
     * networkUseCase() builds its SessionHolder from LocalStorage through another constructor and
     * does not call this helper.
     */
    fun sessionHolder(): SessionHolder {
        return SessionHolder(singletonImpl.accountRepositoryProvider.get() as AccountRepository)
    }

    /**
     * Builds TicketQuery kind 1, used only as the third argument of ticketBetQueryUseCase().
     */
    fun ticketQuery(): TicketQuery {
        return TicketQuery(singletonImpl.ticketRepositoryProvider.get() as TicketRepository, 1)
    }

    /**
     * Passes the ticket repository, ticketQueryBetUseCase(), singletonImpl.jalvedorMapper() and
     * eventBannerBetUseCase(). With the seven reads inside ticketQueryBetUseCase(), this makes
     * eight ticket repository reads per call.
     */
    fun ticketCompositeInteractor(): CompositeInteractor {
        val singleton = this.singletonImpl
        return CompositeInteractor(
            singleton.ticketRepositoryProvider.get() as TicketRepository,
            ticketQueryBetUseCase(),
            singleton.jalvedorMapper(),
            eventBannerBetUseCase(),
        )
    }

    /**
     * An outer LeagueUseCase over the ticket repository wraps an inner one that takes the ticket
     * repository and eventBannerBetUseCase(), so each call reads the ticket repository twice.
     */
    fun ticketLeagueUseCase(): LeagueUseCase {
        val singleton = this.singletonImpl
        return LeagueUseCase(
            singleton.ticketRepositoryProvider.get() as TicketRepository,
            LeagueUseCase(singleton.ticketRepositoryProvider.get() as TicketRepository, eventBannerBetUseCase()),
        )
    }

    /**
     * Uses the TicketAction form that takes a LeagueUseCase in place of a kind number. The inner
     * LeagueUseCase matches the one nested in ticketLeagueUseCase().
     */
    fun ticketLeagueAction(): TicketAction {
        val singleton = this.singletonImpl
        return TicketAction(
            singleton.ticketRepositoryProvider.get() as TicketRepository,
            LeagueUseCase(singleton.ticketRepositoryProvider.get() as TicketRepository, eventBannerBetUseCase()),
        )
    }

    /**
     * Builds CheckInStateAction kind 8 over the check-in repository. checkInAction() is its
     * caller.
     */
    fun checkInStateAction(): CheckInStateAction {
        return CheckInStateAction(singletonImpl.checkInRepositoryProvider.get() as CheckInRepository, 8)
    }

    /**
     * Builds the 22 arguments of StartupUseCase in call order, reusing most instance helpers. One
     * call therefore rebuilds the selection, config-selection, settings, tracking and bet-limit
     * interactors and makes seven sessionHolder() calls.
     */
    fun startupUseCase(): StartupUseCase {
        val singleton = this.singletonImpl
        val accountRepository = singleton.accountRepositoryProvider.get() as AccountRepository
        val mappingSet = createMappingSet()
        val paymentMethodRepository = singleton.paymentMethodRepositoryProvider.get() as PaymentMethodRepository
        // PaymentAction kind 1 is built inline here, not through providePaymentActionKind1.
        val paymentAction = PaymentAction(paymentMethodRepository, 1)
        val accountConfigUseCase = accountConfigUseCase()
        val bankCompositeUseCase = bankCompositeUseCase()
        val selectionCompositeInteractor = selectionCompositeInteractor()
        val application = f_2.r(singleton.appContextModule.context)
        NullChecks.checkNotNull(application)
        val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        val sessionHolder = sessionHolder()
        // Uses the same LocalizedResourceProvider recipe as provideMainScreenModel, with a session
        // holder created just for it.
        val localizedResourceProvider = LocalizedResourceProvider(application, configurationRepository, sessionHolder)
        val resourceNotificationUseCase = NotificationUseCase(localizedResourceProvider, 1)
        val selectionRepository = singleton.selectionRepositoryProvider.get() as SelectionRepository
        val selectionSettingsAction = SelectionSettingsAction(selectionRepository, 1)
        val configSelectionInteractor = configSelectionInteractor()
        val secureSettingsAction = SecureSettingsAction(0)
        val accountSelectionUseCase = accountSelectionUseCase()
        val appConfigUseCase = appConfigUseCase()
        val settingsInteractor = settingsInteractor()
        val settingsConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        // ConfigSettingsUseCase kind 5 appears only here.
        val configSettingsUseCase = ConfigSettingsUseCase(settingsConfigurationRepository, 5)
        val casinoGameQuery = casinoGameQuery()
        val betLimitInteractor = betLimitInteractor()
        val sessionPreferences = singleton.sessionPreferencesProvider.get() as SessionPreferences
        val sessionAction = SessionAction(sessionPreferences, 1)
        val gameSelectionUseCase = gameSelectionUseCase()
        val trackingInteractor = trackingInteractor()
        val cryptographyManager = singleton.cryptographyManagerProvider.get() as CryptographyManager
        val cipherCryptographyManager = singleton.cryptographyManagerProvider.get() as CryptographyManager
        // cipherAction and cryptoUseCase get separate manager reads. Both properties of
        // cryptoUseCase are assigned before it is passed on, and that order must be kept because
        // neither constructor takes arguments.
        val cipherAction = CipherAction()
        cipherAction.cryptographyManager = cipherCryptographyManager
        val cryptoUseCase = CryptoUseCase()
        cryptoUseCase.cryptographyManager = cryptographyManager
        cryptoUseCase.cipherAction = cipherAction
        val startupConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        val queryConfigurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        // ConfigQuery kind 2 gets its own configuration read, separate from
        // startupConfigurationRepository, which is passed just before it.
        val configQuery = ConfigQuery(queryConfigurationRepository, 2)
        // The argument order must match StartupUseCase. Several neighbouring arguments share a
        // type, such as the CompositeUseCase and CompositeInteractor values, so a swap among them
        // would still compile.
        return StartupUseCase(
            accountRepository, mappingSet, paymentAction, accountConfigUseCase, bankCompositeUseCase,
            selectionCompositeInteractor, resourceNotificationUseCase, selectionSettingsAction,
            configSelectionInteractor, secureSettingsAction, accountSelectionUseCase, appConfigUseCase,
            settingsInteractor, configSettingsUseCase, casinoGameQuery, betLimitInteractor, sessionAction,
            gameSelectionUseCase, trackingInteractor, cryptoUseCase, startupConfigurationRepository, configQuery,
        )
    }

    /**
     * NetworkUseCase takes 3, an ApiFactory over the JSON converter, Retrofit and 1, and a
     * SessionHolder built from local storage rather than from the account repository that
     * sessionHolder() uses.
     */
    fun networkUseCase(): NetworkUseCase {
        val singleton = this.singletonImpl
        return NetworkUseCase(
            3,
            ApiFactory(
                singleton.jsonConverterProvider.get() as JsonConverter,
                singleton.retrofitProvider.get() as Retrofit,
                1,
            ),
            SessionHolder(singleton.localStorageProvider.get() as LocalStorage),
        )
    }

    /**
     * Builds a BetUseCase over the event, banner and home repositories. Every
     * ticketLeagueUseCase() call builds one.
     */
    fun eventBannerBetUseCase(): BetUseCase {
        val singleton = this.singletonImpl
        return BetUseCase(
            singleton.eventRepositoryProvider.get() as EventRepository,
            singleton.bannerRepositoryProvider.get() as BannerRepository,
            singleton.homeRepositoryProvider.get() as HomeRepository,
        )
    }

    /**
     * Passes the ticket repository, ticketLeagueUseCase() and ticketQuery(). This helper alone
     * reads the ticket repository four times.
     */
    fun ticketBetQueryUseCase(): BetUseCase {
        return BetUseCase(singletonImpl.ticketRepositoryProvider.get() as TicketRepository, ticketLeagueUseCase(), ticketQuery())
    }

    /**
     * Takes four arguments: AppSettingsUseCase with the session holder first, dispatchers, a
     * BetUseCase of session holder, dispatchers and configuration, and the configuration
     * repository. Each call makes two session holders and three configuration reads.
     */
    fun settingsInteractor(): CompositeInteractor {
        val singleton = this.singletonImpl
        return CompositeInteractor(
            AppSettingsUseCase(sessionHolder(), singleton.configurationRepositoryProvider.get() as ConfigurationRepository),
            singleton.dispatchers(),
            BetUseCase(
                sessionHolder(),
                singleton.dispatchers(),
                singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
            ),
            singleton.configurationRepositoryProvider.get() as ConfigurationRepository,
        )
    }

    /**
     * Takes eight arguments. ticketQueryBetUseCase(), ticketBetUseCase() and
     * ticketBetQueryUseCase() each build their own ticket chain, and no other Validator in this
     * component uses 10.
     */
    fun ticketInteractor(): TicketInteractor {
        val singleton = this.singletonImpl
        val ticketRepository = singleton.ticketRepositoryProvider.get() as TicketRepository
        val configurationRepository = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        val ticketQueryBetUseCase = ticketQueryBetUseCase()
        val ticketBetUseCase = ticketBetUseCase()
        val accountCryptoUseCase = accountCryptoUseCase()
        val jalvedorMapper = singleton.jalvedorMapper()
        singleton.ticketRepositoryProvider.get() as TicketRepository
        NullChecks.checkNotNull(f_2.r(singleton.appContextModule.context))
        val validator = Validator(10)
        val ticketBetQueryUseCase = ticketBetQueryUseCase()
        return TicketInteractor(
            ticketRepository, configurationRepository, ticketQueryBetUseCase, ticketBetUseCase,
            accountCryptoUseCase, jalvedorMapper, validator, ticketBetQueryUseCase,
        )
    }

    /**
     * Passes the account repository then the selection repository. Both screen models and
     * startupUseCase() use the result.
     */
    fun accountSelectionUseCase(): CompositeUseCase {
        val singleton = this.singletonImpl
        return CompositeUseCase(
            singleton.accountRepositoryProvider.get() as AccountRepository,
            singleton.selectionRepositoryProvider.get() as SelectionRepository,
        )
    }
}
