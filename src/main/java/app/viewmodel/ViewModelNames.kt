package app.viewmodel

// Names under which the screens and jobs reach view models that the tree holds under another name.
typealias BetViewModel = MainViewModel
typealias AutoCashOutViewModel = TicketViewModel2
typealias SelfExclusionViewModel = LimitViewModel
typealias LeagueViewModel = LiveEventsViewModel
typealias LiveDataViewModel = SearchViewModel2
typealias PromoViewModel = HomeFooterViewModel
typealias HomeCasinoViewModel = HomeFooterViewModel
typealias PlayedLimitViewModel = LimitViewModel
/** The element of the played-limit records' LiveData: StateHandlers, untyped like the view model's other LiveData. */
typealias RecordPlayedLimit = Any
typealias NotificationsViewModel = NotificationViewModel
typealias WalletViewModel = BankAccountViewModel
typealias FetchProvidersContinuation = CasinoFavouritesViewModel

// The switchMap functions of the view models, under the names the view models use.
typealias BankAccountLiveDataMapper = LiveDataFactory3
typealias NotificationLiveDataMapper = ActionLiveDataFactory
typealias PaymentLiveDataFactory = LiveDataFactory5
typealias RegistrationSwitchMap = SwitchLiveDataSupplier
typealias LimitSwitchMapFunction = LiveDataFactory2
typealias GetOrderedEventsContinuation = CasinoLiveDataMapper
typealias GetPreMatchEventsContinuation = LiveDataFactory4
typealias CasinoGameViewModel = CasinoViewModel2
typealias LiveViewModel = LiveEventsViewModel
typealias SportViewModel = BettingViewModel
typealias MatchesViewModel = CasinoViewModel2
typealias EventViewModel = TicketViewModel2
typealias FavoritesViewModel = FavoriteLeagueViewModel
typealias ResultProcessor = CasinoLobbyViewModel
typealias SolroLixViewModel = CasinoLobbyViewModel
typealias KenoViewModel = CasinoLobbyViewModel
typealias SolroLixTicketViewModel = TicketViewModel2
typealias CasinoBannersViewModel = CasinoViewModel3
typealias FlagSettingsViewModel = CasinoViewModel


/** The items of the custom-bet (pella-dex) list that GamesViewModel.livePellaDex carries. */
typealias SportCategoryItem = be.evvaria.meridianbet.core.modelui.PellaDexUI
