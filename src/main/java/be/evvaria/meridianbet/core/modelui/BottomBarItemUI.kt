/*
 * Describes one bottom bar entry whose numeric id drives the casino, casino search and unselected
 * flags.
 */
package be.evvaria.meridianbet.core.modelui

import app.errorcodes.ErrorCodes

data class BottomBarItemUI(
    var itemId: String = "",
    var id: Int = 0,
    var displayName: String? = "",
    var icon : Int = 0,
    var svgImage : String = "",
    var index: Int = 0,
    var arrowVisible : Boolean = false,
    var isSelected: Boolean = false,
    var type: String = "",
    var casinoGameId : Int? = null,
    var internalUrl: String,
    var casinoPageId: Int,
) {
    val isCasino: Boolean
        get() = id == 1
    val isCasinoSearch: Boolean
        get() = id == 301
    /**
     * Unselected whenever the id appears among the client error codes.
     */
    val isUnselected: Boolean
        get() = ErrorCodes.clientErrorCodes.contains(id)

    /**
     * Gives the icon only for id 301, the id isCasinoSearch checks, and null otherwise.
     */
    fun localCasinoBottomBarIcon(): Int? = if (id == 301) icon else null
}
