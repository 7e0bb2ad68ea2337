/*
 * Holds one titled constraint row whose state defaults to NEUTRAL.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusConstrainsForBonusAccountItem(
    val title : String,
    val value : String,
    val state : String = "NEUTRAL",
)
