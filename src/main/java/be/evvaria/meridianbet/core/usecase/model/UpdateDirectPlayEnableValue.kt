/*
 * Immutable use-case input holding a single boolean enabled flag for updating.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateDirectPlayEnableValue(val enabled: Boolean)
