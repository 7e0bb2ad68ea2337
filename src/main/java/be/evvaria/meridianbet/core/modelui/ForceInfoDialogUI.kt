/*
 * Holds only a title string for an info dialog.
 */
package be.evvaria.meridianbet.core.modelui

data class ForceInfoDialogUI(
    val title: String
)
