/*
 * Holds a stake amount, with flags for whether it is the default or user-entered.
 */
package be.evvaria.meridianbet.core.modelui

data class StakeUIModel(
    val stake: Double,
    val isDefaultStake: Boolean = false,
    val isFromUser: Boolean = false
)
