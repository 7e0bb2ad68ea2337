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
}
