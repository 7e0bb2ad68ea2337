/*
 * Single-field value holder whose equality and copy depend only on displayName.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionDisplayModel(
    val displayName: String,
)
