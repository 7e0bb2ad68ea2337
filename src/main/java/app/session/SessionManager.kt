package app.session

import android.content.Context
import app.image.ActiveSessionToken
import app.casino.limits.AppConfigHolder
import com.google.android.gms.internal.measurement.Q1_2

/** The player's session on this device: its preference store and the reset on logout. */
class SessionManager(val context: Context, val store: Q1_2) {
    /** The session token is dropped and the session marked inactive. */
    fun clearSession() {
        ActiveSessionToken.value = ""
        ActiveSessionToken.isValid = false
    }
}

/** Values of the running session that screens show. */
object Strings {
    /** The currency code of the player's wallet. */
    var currency: String = ""
    /** When the player's face was last checked (the account's time, stored at each sign-in's account fetch), in ms; null when never. */
    val signInTimestamp: Long? get() = session.Strings.lastFaceRecognitionTime
}

/** The name of the casino game open in the game screen; empty when none is. */
var gameName: String = ""

// The configuration the session started with is the one process-wide holder.
typealias ConfigurationCache = AppConfigHolder
