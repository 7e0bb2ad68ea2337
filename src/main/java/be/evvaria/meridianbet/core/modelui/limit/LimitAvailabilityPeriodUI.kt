/*
 * Builds display text for a day's current and optional next availability period. Every getter
 * recomputes its text on each read from the two nullable period fields. A missing period counts as
 * active throughout the day. A time-frame period shows its start and end hours, and other types
 * are resolved through a string key.
 */
package be.evvaria.meridianbet.core.modelui.limit

import app.config.PriceFormatter
import app.config.StringResolver
import app.config3.ActivePassKeys.toActivePassKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class LimitAvailabilityPeriodUI(
    var dayOfWeek: String = "",
    var currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI? = null,
    var nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI? = null
) {
    /**
     * A null period falls back to the all-day type, but a present period with an empty type
     * returns that empty string.
     */
    private fun getType(data: LimitAvailabilityPeriodDataUI?): String {
        return data?.availabilityType ?: "ACTIVE_THROUGHOUT_THE_DAY"
    }

    private fun getValueText(data: LimitAvailabilityPeriodDataUI?): String {
        val type = getType(data)
        return when (type) {
            "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> {
                // Start and end are stored in minutes; the formatter expects whole hours
                val startTime =
                    PriceFormatter.formatHours(((data?.activeOnSpecificTimeStartTimeInMinutes ?: 0L) / 60).toInt()).displayName ?: ""
                // Integer division drops leftover minutes, so an end of 1050 minutes gives hour
                // 17. A null time counts as 0.
                val endTime =
                    PriceFormatter.formatHours(((data?.activeOnSpecificTimeEndTimeInMinutes ?: 0L) / 60).toInt()).displayName ?: ""

                "$startTime - $endTime"
            }

            else -> StringResolver.resolve(type.toActivePassKey())
        }
    }

    /**
     * True only when a next period is set. The next-period texts below still return fallback
     * values when it is null.
     */
    val isVisibleNext get() = nextAvailabilityPeriodDailyLimit != null
    val currentStatusText get() = getType(currentAvailabilityPeriodDailyLimit)
    val nextStatusText get() = getType(nextAvailabilityPeriodDailyLimit)

    val currentValueText: String get() = getValueText(currentAvailabilityPeriodDailyLimit)
    val nextValueText: String get() = getValueText(nextAvailabilityPeriodDailyLimit)
    /**
     * Empty when there is no next period. Otherwise the resolved label is followed by the start
     * date and time.
     */
    val nextTimeEffective: String
        get() = when (nextAvailabilityPeriodDailyLimit != null) {
            // Date takes epoch milliseconds, and SimpleDateFormat renders them in the default time
            // zone, so the shown time is local rather than UTC.
            true -> {
                "${
                    StringResolver.resolve("ap_effective_from")
                }: ${
                    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(
                        Date(nextAvailabilityPeriodDailyLimit?.startTimeUTC ?: 0L)
                    )
                }"
            }

            else -> ""
        }
}
