/*
 * Turns a sessions DataStore CorruptionException into empty preferences and logs a warning naming
 * the current process.
 */
package app.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

internal object CorruptionHandler : Function1<CorruptionException, Preferences> {
    public override fun invoke(ex: CorruptionException): Preferences {
        // Picks the process-name source by API level: 33 and up, then 28 and up, otherwise
        // w9.b.a(), with an empty string as the last fallback.
        val processName = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null) ?: w9.b.a() ?: ""
        }
        Log.w(
            "FirebaseSessionsRepo",
            "CorruptionException in sessions DataStore in " + processName + ".",
            ex
        )

        return emptyPreferences()
    }
}
