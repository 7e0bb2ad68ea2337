/*
 * Sealed set of menu interactions, so a when over MenuEvent can be exhaustive. Long clicks carry a
 * string id and an index, and casino game clicks add a gameId and an optional launch type that
 * defaults to null.
 */
package be.evvaria.meridianbet.common.enumumeration

sealed class MenuEvent {
    data class MenuItemClicked(
        val itemId: Int
    ) : MenuEvent()

    data class MenuItemNonSelectableClick(
        val itemId: Int
    ) : MenuEvent()

    data class MenuItemLongClicked(
        val itemId: String,
        val index: Int
    ) : MenuEvent()

    data class MenuItemCasinoGameClick(
        val itemId: Int,
        val gameId: Int,
        val alternativeLaunchType: String? = null
    ) : MenuEvent()
}
