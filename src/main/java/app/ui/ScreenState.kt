package app.ui

/** A state of the casino lobby screen, handed to the lobby view model on the main thread (LaunchInIoCoroutine). */
open class ScreenState
