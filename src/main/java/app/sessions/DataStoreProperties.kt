package app.sessions

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The delegate keeps one DataStore per process for the "sessions" file.
 */
private val Context.dataStore by preferencesDataStore(name = "sessions")

/** The key of the stored session id, which FlowEmitter reads from the "sessions" preferences. */
object DataStoreProperties {
    val key = stringPreferencesKey("session_id")
}

/** The stored sessions data: the id of the current session, if one was stored. */
data class DataStoreValue(val sessionId: String?)

/** The settings cache of the sessions: its preferences and whether the settings were validated. */
class ContentField(val data: Flow<Preferences>) {
    var validated: Boolean? = null

    object NetworkConfig {
        val SETTINGS_VALIDATED_KEY = booleanPreferencesKey("settings_validated")
    }
}

// The biometric login view model logs its session events through Firebase Analytics.
typealias SessionEventsLogger = com.google.firebase.analytics.FirebaseAnalytics
