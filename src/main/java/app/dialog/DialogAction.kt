package app.dialog

/**
 * What a confirmation dialog reports back: the login dialog's confirm or cancel (POSITIVE,
 * NEGATIVE), and a settings confirmation's switch state (ENABLED, DISABLED).
 */
enum class DialogAction {
    POSITIVE,
    NEGATIVE,
    ENABLED,
    DISABLED,
}

/** A dialog's result as the settings screen receives it. */
typealias DialogResult = DialogAction
