/*
 * Holds a pause exclusion duration and a time-to-change count, which default to null and zero.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

data class PauseDurationConfiguration(
    var exclusionDuration: String? = null,
    var timeToChange: Int? = 0,
)
