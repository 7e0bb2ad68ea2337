/*
 * Wraps a single required message string with no default value.
 */
package be.evvaria.meridianbet.core.modelui

data class SmsActivationUI(
    val message: String
)
