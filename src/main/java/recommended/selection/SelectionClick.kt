/*
 * Holds the string id of a clicked selection.
 */
package recommended.selection

data class SelectionClick(
    val id: String,
)
