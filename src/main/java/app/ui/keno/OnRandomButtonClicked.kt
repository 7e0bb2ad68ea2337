/*
 * Keno selection event carrying a selected number and an integer range.
 */
package app.ui.keno

data class OnRandomButtonClicked(
    val selectedNumber: Int,
    val range: IntRange
) : KenoSelectionEvent()
