package app.util

import androidx.lifecycle.MutableLiveData
import app.outcome.ResultState
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Clock, date text, JSON and result-posting helpers shared by the repositories and view models.
 */
object DateFormatter {

    private val gson = Gson()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentDate(): Date = Date()

    /** Formats date with pattern; label only names the call and is not used. */
    @JvmStatic
    fun format(pattern: String, date: Date, label: String = ""): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The start time of an event as HH:mm. */
    @JvmStatic
    fun formatStartTime(date: Date): String = format("HH:mm", date)

    @JvmStatic
    fun formatStartTime(millis: Long): String = formatStartTime(Date(millis))

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    @JvmStatic
    fun <T> parse(type: Class<T>, json: String?): T? = fromJson(type, json)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun bonusListToString(bonuses: List<*>?): String? = bonuses?.let { gson.toJson(it) }

    /** Maps id to drawable in map and hands back next, the id of the following call. */
    @JvmStatic
    fun putSport(drawable: Int, map: HashMap<Long, Int>, id: Long, next: Long): Long {
        map[id] = drawable
        return next
    }

    @JvmStatic
    fun <T> postResult(result: ResultState<T>, liveData: MutableLiveData<*>) = app.util.postResult(result, liveData)

    @JvmStatic
    fun <T> postState(result: ResultState<T>, liveData: MutableLiveData<*>) = app.util.postResult(result, liveData)

    @JvmStatic
    fun <T> applyResult(result: ResultState<T>, liveData: MutableLiveData<*>) = app.util.postResult(result, liveData)
}
