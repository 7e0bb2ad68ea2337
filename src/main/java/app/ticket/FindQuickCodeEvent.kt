/*
 * Event that carries a quick code and prints itself as OnFindQuickCode.
 */
package app.ticket

data class FindQuickCodeEvent(val code: String): JalvedorEvent() {
    override fun toString(): String = "OnFindQuickCode(code=$code)"
}
