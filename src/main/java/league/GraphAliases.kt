package league

// The component graph's names for the use cases that work on one repository by kind.

typealias LeagueAction = app.usecase.LeagueOutrightUseCase
