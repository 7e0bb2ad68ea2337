package auth

/** The authenticator's logout path: the use case that signs the player out. */
typealias LogoutHandler = app.usecase.AppUseCases
