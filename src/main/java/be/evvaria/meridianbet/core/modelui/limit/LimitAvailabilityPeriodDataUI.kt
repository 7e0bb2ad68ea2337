/*
 * Holds one availability period: its type string, an optional time window in minutes, and an
 * optional UTC start timestamp.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class LimitAvailabilityPeriodDataUI(
    var repeatsEveryWeek: Boolean = false,
    var availabilityType: String = "",
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null,
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null,
    var createdTimestamp: Long? = null,
    var startTimeUTC: Long? = null,
)
