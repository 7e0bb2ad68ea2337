package common

/** The component graph's name for the session the player's preferences and context make up. */
typealias SessionManager = app.session.SessionManager
