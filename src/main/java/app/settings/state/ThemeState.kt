package app.settings.state

/**
 * The answer of the fingerprint login dialog that the settings screen's fingerprint switch opens
 * (app.signin.LoginDialogFragment.resultCallback): POSITIVE when the player logged in, NEGATIVE
 * when the dialog was closed.
 */
typealias ThemeState = app.dialog.DialogAction
