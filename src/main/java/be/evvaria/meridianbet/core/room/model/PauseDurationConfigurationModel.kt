/*
 * Holds an optional exclusion duration and change time; timeToChange defaults to zero.
 */
package be.evvaria.meridianbet.core.room.model

data class PauseDurationConfigurationModel(
    var exclusionDuration: String? = null,
    var timeToChange: Int? = 0
)
