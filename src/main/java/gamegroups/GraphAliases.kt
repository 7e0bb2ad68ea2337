package gamegroups

// The component graph's names for the use cases that work on one repository by kind.

typealias GameGroupAction = app.game.GameRepositoryViewModel
