package menu

// The component graph's names for the use cases that work on one repository by kind.

typealias AppMenuAction = app.limit.ApplicationDataSource
typealias AppMenuUseCase = app.limit.AccessLimitManager
