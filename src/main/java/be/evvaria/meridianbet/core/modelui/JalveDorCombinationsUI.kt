/*
 * Label text, two combination counts and a system-in-system flag, each defaulting to empty, zero
 * or false.
 */
package be.evvaria.meridianbet.core.modelui

data class JalveDorCombinationsUI(
    val text: String = "",
    val combinations: Int = 0,
    val numberOfAllCombination: Int = 0,
    val isSystemInSystem: Boolean = false
)
