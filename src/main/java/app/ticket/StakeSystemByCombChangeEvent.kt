/*
 * Event that carries a new value as text, plus isFromUser, which defaults to true.
 */
package app.ticket

data class StakeSystemByCombChangeEvent(val newValue: String, val isFromUser: Boolean = true): JalvedorEvent() {
    override fun toString(): String = "StakeSystemByCombChange(newValue=$newValue, isFromUser=$isFromUser)"
}
