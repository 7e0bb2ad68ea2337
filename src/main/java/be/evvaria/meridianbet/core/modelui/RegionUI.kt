/*
 * Immutable region record holding a numeric id, name and icon name, with value equality.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionUI(
    val id: Long,
    val name: String,
    val iconName: String
)
