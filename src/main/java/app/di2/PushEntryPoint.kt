package app.di2

import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

/**
 * What a push service (InjectedFirebaseService) reaches through its service component: the app's
 * component, the app's preferences and the push handler with its bindings filled in.
 */
interface PushEntryPoint {
    val appComponent: AppComponent

    fun preferenceSource(): Q1_2

    fun pushTokenHandler(): PushNotificationHandler
}
