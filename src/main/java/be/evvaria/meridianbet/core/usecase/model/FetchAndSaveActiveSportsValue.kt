/*
 * Carries a single isLive flag, which is false when a caller omits it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchAndSaveActiveSportsValue(val isLive: Boolean = false)
