/*
 * Holds one donor row's display values; money and currency stay preformatted strings.
 */
package be.evvaria.meridianbet.core.modelui

data class DonatorsUI(
    val id: Long = 0,
    val firstName: String = "",
    val lastName: String = "",
    val money: String = "",
    val currency: String = "",
    val isLoading: Boolean = false
)
