/*
 * Holds one flag that stays false unless a caller passes true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMyAccountValue(
    val fetchConfigBeforeAccountData: Boolean = false,
)
