/*
 * Holds one game's display state; every field except name and
 * containsTemplateWithVariableMarketName has a default.
 */
package be.evvaria.meridianbet.core.modelui

data class GameUI(
    val name: String,
    val isOverUnderOrHandicap: Boolean = false,
    val overUnderHandicapValue: Double? = null,
    val isAvailable: Boolean = false,
    val selections: List<SelectionUI> = emptyList(),
    val overUnderResource: String = "",
    val containsTemplateWithVariableMarketName: Boolean?
)
