/*
 * Describes one day's availability window: whether it repeats weekly, its type, and optional start
 * and end times in minutes.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityDailyLimitPeriodRequest(
    val repeatsEveryWeek: Boolean,
    val availabilityType: String,
    val activeOnSpecificTimeStartTimeInMinutes: Long? = null,
    val activeOnSpecificTimeEndTimeInMinutes: Long? = null
)
