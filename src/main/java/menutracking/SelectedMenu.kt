package menutracking

object SelectedMenu {
    /** Id of the menu item the player opened last; -1 before any. */
    @JvmStatic
    var selectedItemId: Int = -1
}
