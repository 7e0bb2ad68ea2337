/*
 * Holds one animal's winner, top-two and top-three selections, with flags for chosen forecast and
 * tricast positions.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Data-class equality compares all three selections, the name and all seven flags.
 */
data class GalveBexSelectionsUI(
    val winnerSelections: SelectionUI,
    val inFirstTwoSelections: SelectionUI,
    val inFirstThreeSelections: SelectionUI,
    val animalName: String,
    val isForecastFirstSelected: Boolean,
    val isForecastSecondSelected: Boolean,
    val isForecastAnySelected: Boolean,
    val isTricastFirstSelected: Boolean,
    val isTricastSecondSelected: Boolean,
    val isTricastThirdSelected: Boolean,
    val isTricastAnySelected: Boolean,
)
