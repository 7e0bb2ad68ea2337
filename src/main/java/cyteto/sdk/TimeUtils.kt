package cyteto.sdk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time stamps of the identification log lines. */
object TimeUtils {

    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
}
