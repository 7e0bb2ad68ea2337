/*
 * Plain value class describing one availability setting: its type, whether it repeats weekly,
 * optional start and end minutes, and timestamps; LimitAvailabilityPeriodModel embeds it twice.
 */
package be.evvaria.meridianbet.core.room.model

data class LimitAvailabilityPeriodDataModel(
    var repeatsEveryWeek: Boolean = false,
    var availabilityType: String = "", //e.g. ACTIVE_THROUGHOUT_THE_DAY
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null,
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null,
    var createdTimestamp: Long? = null,
    var startTimeUTC: Long? = null)
