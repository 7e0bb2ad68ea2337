/*
 * Ticket header item with a title and a mutable temporary flag; eq returns false for anything that
 * is not a TicketItemHeaderUI, otherwise it delegates to equals.
 */
package be.evvaria.meridianbet.core.modelui

class TicketItemHeaderUI(
    override val id: String,
    val title: String = "",
    var isTemporary: Boolean = false
) : TicketItemUI(id) {

    override fun isBraraTro(): Boolean = false

    override fun eq(other: Any?): Boolean {
        (other as? TicketItemHeaderUI)?: return false
        return this.equals(other)
    }
}
