/*
 * Pairs a stake amount as a Double with an operation string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeStakeValue(val stakeValue: Double, val operation: String)
