/*
 * Holds one live-sport filter entry as an immutable value with structural equality.
 */
package be.evvaria.meridianbet.core.modelui

data class LiveSportFilterUI(
    val id: Int,
    val type: Int,
    val name: String,
    val direction: Int
)
