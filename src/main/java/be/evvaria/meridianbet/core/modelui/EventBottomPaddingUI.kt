/*
 * Event list entry that carries only an id; it has no odds, so checkOddChange does nothing.
 */
package be.evvaria.meridianbet.core.modelui

data class EventBottomPaddingUI(val id: String) : EventUI(id) {
    override fun eq(other: EventUI): Boolean {
        return if (other !is EventBottomPaddingUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}
}
