package app.deeplink

import android.content.SharedPreferences
import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

/**
 * The deep link a push message carries (com.bumptech.glide.f_2.u picks the kind from the message's
 * target): the module it opens, the parameters read from the message (handleService) and handed to
 * the screen as configMap, and the app's counter of shown notifications, kept in [data]'s
 * preferences.
 */
abstract class DeepLink(val service: PushNotificationHandler, val data: Q1_2) {

    abstract val configMap: HashMap<String, String?>

    abstract val moduleName: String

    abstract fun handleService(service: PushNotificationHandler)

    /** The next notification id: 2 the first time, then one more on each call. */
    fun nextNotificationId(): Int {
        val preferences = data.d as SharedPreferences
        val notificationId = preferences.getInt("NOTIFICATION_ID", 1) + 1
        preferences.edit().putInt("NOTIFICATION_ID", notificationId).apply()
        return notificationId
    }
}
