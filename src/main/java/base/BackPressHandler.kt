package base

/**
 * A screen that handles the back button itself while it is shown.
 */
interface BackPressHandler {
    fun handleBackPress()
}
