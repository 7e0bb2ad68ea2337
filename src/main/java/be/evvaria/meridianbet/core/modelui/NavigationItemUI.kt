/*
 * Holds one navigation entry's display and routing data and passes its item id to the base class
 * as the uuid; small checks derive states from the internal URL, flags and page id.
 */
package be.evvaria.meridianbet.core.modelui

import app.errorcodes.ErrorCodes

data class NavigationItemUI(
    val itemId: String = "",
    val caption: String = "",
    val imageSvg: String = "",
    val imagePdf: String = "",
    val isTab: Boolean = false,
    val type: String = "",
    val sportId: Int = 0,
    val regionId: Int = 0,
    val regionIconName: String = "",
    val leagueId: Int = 0,
    val categoryId: String = "",
    val categoryOrder: Int = 0,
    val categoryTitle: String = "",
    val isVisible: Boolean = false,
    val internalUrl: String? = "",
    val externalUrl: String? = "",
    val pageId: Int = 0,
    var gameId: Int? = null,
    val icon: Int = 0,
    var flags: List<String> = emptyList(),
    var titleForFavoriteLeague: String = "",
) : NavigationUI(itemId) {
    /**
     * Data-class equality compares every constructor property, not just the uuid, so another
     * NavigationUI type never matches.
     */
    override fun eq(other: NavigationUI): Boolean {
        return this == other
    }

    /**
     * Exact, case-sensitive match; a null internalUrl gives false.
     */
    override fun isFavoriteLeagues(): Boolean {
        return internalUrl == "FAVOURITE-LEAGUES"
    }

    /**
     * Flag matching is exact and case-sensitive.
     */
    fun isNew(): Boolean {
        return flags.contains("new")
    }

    fun isPremium(): Boolean {
        return flags.contains("premium")
    }

    /**
     * The default pageId of 0 counts only if ErrorCodes.clientErrorCodes holds 0.
     */
    fun isUnselected(): Boolean {
        return ErrorCodes.clientErrorCodes.contains(pageId)
    }
}
