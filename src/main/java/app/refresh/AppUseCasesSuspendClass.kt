package app.refresh

/** The ticket-status refresh a payin runs when its ticket is decided: the app's use case class. */
typealias AppUseCasesSuspendClass = app.usecase.AppUseCasesClass
