package app.analytics

import app.push.PushRegistrar
import app.wrapper.ResourceHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's FirebaseAnalytics under the names the ticket and bet code reads it by: the one
 * PushRegistrar.tracker holds, which HomeActivity fills at start (null before that).
 */
object AnalyticsHolder {
    val tracker: ResourceHolder get() = PushRegistrar.tracker

    val firebaseAnalytics: FirebaseAnalytics? get() = PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?
}

typealias AnalyticsProvider = AnalyticsHolder

typealias AnalyticsTracker = AnalyticsHolder
