/*
 * Event that carries a new stake value as text.
 */
package app.ticket

data class StakeChangeEvent(val newValue: String): JalvedorEvent() {
    override fun toString(): String = "StakeChange(newValue=$newValue)"
}
