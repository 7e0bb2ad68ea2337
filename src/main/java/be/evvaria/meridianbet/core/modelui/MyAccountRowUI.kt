/*
 * Describes one account-menu row by two integers, both defaulting to zero.
 */
package be.evvaria.meridianbet.core.modelui

data class MyAccountRowUI(
    val id: Int = 0,
    val name: Int = 0,
)
