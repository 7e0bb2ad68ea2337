package logging

import android.util.Log

/**
 * Log of the push SDK. Levels are those of android.util.Log (2 verbose ... 6 error); a message
 * below the set level is dropped.
 */
object Logger {
    @JvmStatic
    var level: Int = Log.INFO

    @JvmStatic
    fun log(priority: Int, message: String?) {
        if (priority >= level) {
            Log.println(priority, "PushIO", message ?: "null")
        }
    }

    /** The parts joined with spaces, as the SDK hands them over in an array. */
    @JvmStatic
    fun log(priority: Int, vararg parts: Any?) = log(priority, parts.joinToString(" "))

    @JvmStatic
    fun v(message: String?) = log(Log.VERBOSE, message)

    @JvmStatic
    fun d(message: String?) = log(Log.DEBUG, message)

    @JvmStatic
    fun d(message: String?, error: Throwable?) = log(Log.DEBUG, message + "\n" + Log.getStackTraceString(error))

    @JvmStatic
    fun w(message: String?) = log(Log.WARN, message)
}
