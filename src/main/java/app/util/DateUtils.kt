package app.util

import java.util.Calendar
import java.util.Date

/** Calendar fields of a date in the device's time zone; the month counts from 1 (January). */
object DateUtils {

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    @JvmStatic
    fun getYear(date: Date): Int = calendarOf(date).get(Calendar.YEAR)

    @JvmStatic
    fun getMonth(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDayOfMonth(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)
}

/** The current time in milliseconds, as the virtual-event queries compare it. */
fun currentTimestamp(): Long = DateFormatter.currentTimeMillis()
