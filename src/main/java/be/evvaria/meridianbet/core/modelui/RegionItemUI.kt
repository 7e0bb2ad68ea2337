/*
 * Region list row that is also an EventUI, passing its id string to the EventUI constructor.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionItemUI(
    val id: String,
    val name: String,
    val isExpand: Boolean,
    val resourceArrowImage: Int
) : EventUI(id) {
    override fun eq(other: EventUI): Boolean {
        // Any other EventUI subtype never matches; a RegionItemUI matches only when all four
        // fields are equal.
        if (other !is RegionItemUI) {
            return false
        }
        return this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {
    }

}
