package bottombar

/**
 * What the expanded bottom bar reports when the player picks a tab for a bottom-bar slot.
 */
sealed class BottomBarEvent

/** A menu item was chosen: tabId is stored for the slot, menuId is opened. */
class TabItemClicked(val tabId: String, val menuId: Int) : BottomBarEvent()

/** A casino game was chosen: tabId is stored for the slot, the game is opened. */
class CasinoGameTabClicked(val tabId: String, val gameId: Int, val label: Int) : BottomBarEvent()
