/*
 * Header placeholder entry keyed by id and live flag; eq needs the same type and equal fields, and
 * odd changes are ignored.
 */
package be.evvaria.meridianbet.core.modelui

data class EventHeaderPlaceHolderUI(
    val id: String,
    val isLive: Boolean
) : EventUI(id) {

    override fun eq(other: EventUI): Boolean {
        return if (other !is EventHeaderPlaceHolderUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}

}
