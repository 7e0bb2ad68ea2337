package event

// The component graph's names for the use cases that work on one repository by kind.

typealias EventAction = app.event.EventUseCase
typealias EventQuery = app.event.EventRepositoryBinder
