/*
 * Main ticket header item with a title and a mutable temporary flag; eq rejects other types,
 * including TicketItemHeaderUI, then delegates to equals.
 */
package be.evvaria.meridianbet.core.modelui

class TicketItemMainHeaderUI(
    override val id: String,
    val title: String = "",
    var isTemporary: Boolean = false
) : TicketItemUI(id) {

    override fun isBraraTro(): Boolean = false

    override fun eq(other: Any?): Boolean {
        (other as? TicketItemMainHeaderUI)?: return false
        return this.equals(other)
    }
}
