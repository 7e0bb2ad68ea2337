package app.viewmodel

// Names under which the screens and jobs reach view models that the tree holds under another name.
typealias BetViewModel = MainViewModel
typealias AutoCashOutViewModel = TicketViewModel2
typealias SelfExclusionViewModel = LimitViewModel
typealias LeagueViewModel = LiveEventsViewModel
typealias LiveDataViewModel = SearchViewModel2
