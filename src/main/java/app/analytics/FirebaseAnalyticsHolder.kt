/*
 * Lazily creates one FirebaseAnalytics from the default FirebaseApp's context and hands it out;
 * registerUserId and instance both go through getAnalytics, so whichever is called first creates
 * it.
 */
package app.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHolder {
    @Volatile
    @get:JvmName("analyticsOrNull")
    var analytics: FirebaseAnalytics? = null
    val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        // The unlocked check skips the lock once set, the inner check stops two racing threads
        // both creating it, and @Volatile makes the write visible.
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    val firebaseApp = FirebaseApp.getInstance()
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        return analytics!!
    }

    /** Sets the analytics user id; an empty id clears it (sign-out). */
    @JvmStatic
    fun registerUserId(id: String) {
        getAnalytics().setUserId(id.ifEmpty { null })
    }

    /** The same as [getAnalytics]. */
    @JvmStatic
    fun instance(): FirebaseAnalytics = getAnalytics()
}
