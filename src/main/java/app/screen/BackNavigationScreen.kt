package app.screen

import androidx.activity.ComponentActivity

/**
 * A screen with a close button that goes back (ClickDispatcher kind 17): the close callback runs,
 * then the back press of the activity it is shown in, when there is one.
 */
interface BackNavigationScreen {
    fun onCloseClicked()

    fun findActivity(): ComponentActivity?
}
