package app.selections

/** The state of a race's selections, as the selections screen shows it. */
sealed class MenuState {
    /** The selections are being loaded. */
    object Loading : MenuState()

    /** Selections are listed. */
    object NotEmpty : MenuState()

    /** The race has no selections. */
    object Empty : MenuState()

    /** The race is closed for betting. */
    object Closed : MenuState()
}
