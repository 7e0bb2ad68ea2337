package session

/** The authenticator's name for the use case that clears a signed-out player's data. */
typealias SessionCleaner = app.account.helpers.LogoutUseCase
