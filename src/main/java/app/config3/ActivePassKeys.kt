/*
 * Maps active-pass type names to short key strings and holds the seven weekday names in order from
 * Monday to Sunday.
 */
package app.config3

object ActivePassKeys {

    fun toActivePassKey(type: String): String {
        // Matching is exact and case-sensitive, and any unrecognized type gets the same key as the
        // all-day type.
        return when (type) {
            "ACTIVE_THROUGHOUT_THE_DAY" -> "ap_active_all_day"
            "INACTIVE_THROUGHOUT_THE_DAY" -> "ap_inactive"
            "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> "ap_specific_time"
            else -> "ap_active_all_day"
        }
    }

    /** The same key, called on the type. */
    @JvmName("toActivePassKeyOf")
    fun String.toActivePassKey(): String = toActivePassKey(this)

    val WEEKDAYS = listOf(
        "MONDAY",
        "TUESDAY",
        "WEDNESDAY",
        "THURSDAY",
        "FRIDAY",
        "SATURDAY",
        "SUNDAY",
    )
}
