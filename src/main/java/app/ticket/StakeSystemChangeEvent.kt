/*
 * Event that carries a new value as text, plus isFromUser, which defaults to true.
 */
package app.ticket

data class StakeSystemChangeEvent(val newValue: String, val isFromUser: Boolean = true): JalvedorEvent() {
    override fun toString(): String = "StakeSystemChange(newValue=$newValue, isFromUser=$isFromUser)"
}
