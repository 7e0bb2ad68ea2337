package app.config3

import androidx.compose.ui.text.TextRange

/**
 * The numbers a lucky-six pick is drawn from, and the text-selection measures of the input fields.
 */
object SelectionRange {
    val range = 1..48

    fun collapsed(selection: TextRange): Boolean = selection.collapsed

    fun length(selection: TextRange): Int = selection.length
}
