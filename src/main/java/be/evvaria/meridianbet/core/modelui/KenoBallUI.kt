/*
 * Holds one keno ball's number, its colors for both states, and a mutable selection flag.
 */
package be.evvaria.meridianbet.core.modelui

data class KenoBallUI(
    val number: Int,
    val backgroundColor: Int,
    val selectedBg: Int,
    val textColor: Int,
    val textColorSelected: Int,
    var selected: Boolean
)
