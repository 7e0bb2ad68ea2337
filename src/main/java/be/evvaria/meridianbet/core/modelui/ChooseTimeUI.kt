/*
 * Pairs an id with an optional display name that defaults to null.
 */
package be.evvaria.meridianbet.core.modelui

data class ChooseTimeUI(
    val id: String,
    val displayName: String? = null
)
