package app.drawing

import app.config.MoneyFormatter

/** The start time of a virtual race as "HH:mm". */
object TimeFormatter {
    @JvmStatic
    fun formatTime(millis: Long): String = MoneyFormatter.formatTime(millis)
}
