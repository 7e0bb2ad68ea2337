/*
 * Id-only placeholder event: no odd-change tracking, and equal only to a placeholder with the same
 * id.
 */
package be.evvaria.meridianbet.core.modelui

data class EventPlaceHolderUI(
    val id: String
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        return if (other !is EventPlaceHolderUI) {
            false
        } else {
            this == other
        }
    }

}
