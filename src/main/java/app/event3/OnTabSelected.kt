/*
 * Event holding a tab id and an item id; equals compares both, and hashCode is 31 * selectedTabId
 * + itemId.hashCode(), so equal events hash alike.
 */
package app.event3

class OnTabSelected(val selectedTabId: Int, val itemId: String) : AppEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OnTabSelected) return false
        if (selectedTabId != other.selectedTabId) return false
        if (itemId != other.itemId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedTabId
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnTabSelected(selectedTabId=$selectedTabId, itemId=$itemId)"
    }
}
