/*
 * A list entry carrying sport id, name, count and type, with nothing to compare for odds.
 */
package be.evvaria.meridianbet.core.modelui

data class EventTotalOfferButton(val id: String, val sportId: Long, val sportCount: Int, val sportType: Int, val sportName: String) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {
        return
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is EventTotalOfferButton) return false
        // Equality covers only the five constructor fields, so searchQueryHighlight is ignored.
        return this == other
    }
}
