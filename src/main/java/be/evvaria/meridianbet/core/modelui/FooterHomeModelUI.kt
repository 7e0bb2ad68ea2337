/*
 * Footer event holding one link; every instance shares a fixed uuid, whatever its link.
 */
package be.evvaria.meridianbet.core.modelui

data class FooterHomeModelUI(
    val mainLink: String
) : EventUI(uuid = "footer_home_model") {
    override fun checkOddChange(oldEvent: EventUI) = Unit

    override fun eq(other: EventUI): Boolean {
        // Any other event type is never equal.
        if (other !is FooterHomeModelUI) return false
        return this == other
    }
}
