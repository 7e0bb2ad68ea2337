/*
 * Event carrying a tab id, an item id and a game id; equals requires all three to match, and
 * hashCode folds the same fields with multiplier 31 plus one fixed term, so equal events hash
 * alike.
 */
package app.event3

class OnCasinoGameSelected(val selectedTabId: Int, val itemId: String, val gameId: Int) : AppEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OnCasinoGameSelected) return false
        if (selectedTabId != other.selectedTabId) return false
        if (itemId != other.itemId) return false
        if (gameId != other.gameId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedTabId
        result = 31 * result + itemId.hashCode()
        result = 31 * result + gameId
        // constant contribution of the fixed last component
        result = 31 * result + 1250297816
        return result
    }

    /**
     * The launch type printed here is fixed text, not a field, and equals never compares it.
     */
    override fun toString(): String {
        return "OnCasinoGameSelected(selectedTabId=$selectedTabId, itemId=$itemId, gameId=$gameId, alternativeLaunchType=MOBILE_FOOTER)"
    }
}
