/*
 * Wraps a single app id string as an immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CheckInLoginDataValue(val appId: String)
