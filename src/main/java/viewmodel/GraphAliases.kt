package viewmodel

// The component graph's names for the app's view models (app.viewmodel): each id of the view-model
// component builds the view model its name stands for.

typealias CasinoViewModel = app.viewmodel.CasinoViewModel
typealias CheckInViewModel = app.viewmodel.CheckInViewModel
typealias GamesViewModel = app.viewmodel.GamesViewModel
typealias PaymentViewModel = app.viewmodel.PaymentViewModel
typealias LoginViewModel = app.viewmodel.BiometricLoginViewModel
typealias EditPersonalInformationViewModel = app.viewmodel.MainViewModel
typealias MyAccountViewModel = app.viewmodel.TicketViewModel2
typealias ResponsibleGambleViewModel = app.viewmodel.LimitViewModel
typealias EventsViewModel = app.viewmodel.CasinoViewModel2
typealias PersonalInformationViewModel = app.viewmodel.AccountViewModel
typealias PaymentMethodViewModel = app.viewmodel.BankAccountViewModel
typealias SettingsViewModel = app.viewmodel.LanguageViewModel
typealias StandardViewModel = app.viewmodel.ListingViewModel
typealias AuthViewModel = app.viewmodel.CytetoViewModel
typealias SectionsViewModel = app.viewmodel.SearchViewModel2
typealias SportSelectorViewModel = app.viewmodel.BettingViewModel
typealias CasinoMenuViewModel = app.viewmodel.NavigationViewModel
typealias CasinoTopMenuViewModel = app.viewmodel.CasinoFavouritesViewModel
typealias Lucky6LiveViewModel = app.viewmodel.JackpotViewModel
typealias VirtualEventsViewModel = app.viewmodel.SearchStatusViewModel
typealias MyAccountViewModelV2 = app.viewmodel.ReportViewModel
typealias OnboardingViewModel = app.viewmodel.RetryDelayViewModel
typealias VirtualSportsViewModel = app.viewmodel.OutrightViewModel
typealias SalesForceViewModel = app.viewmodel.HomeViewModel
typealias EmailLoginViewModel = app.viewmodel.TicketViewModel
typealias AccessLimitViewModel = app.viewmodel.CasinoViewModel3
