/*
 * Immutable id, name and url triple with value equality from its data class.
 */
package be.evvaria.meridianbet.core.modelui

data class PromoStaticUI(
    val id: Int,
    val name: String,
    val url: String
)
