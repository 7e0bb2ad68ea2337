/*
 * Holds excludedUntil as a Long defaulting to 0L and exclusionDuration as text defaulting to
 * empty.
 */
package be.evvaria.meridianbet.core.modelui

data class PersonalPauseLimitUI(
    val excludedUntil: Long = 0L,
    val exclusionDuration: String = ""
)
