/*
 * Both fields are nullable but default to an empty string and zero rather than null.
 */
package be.evvaria.meridianbet.core.room.model

data class DurationConfigurationModel(
    var exclusionDuration: String? = "",
    var timeToChange: Long? = 0
)
