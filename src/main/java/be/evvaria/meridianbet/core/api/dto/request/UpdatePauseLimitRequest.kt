/*
 * Carries the exclusion duration as a non-null String rather than a number.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdatePauseLimitRequest(
    val exclusionDuration: String
)
