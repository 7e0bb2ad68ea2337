package app.sessions

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for the "sessions" file.
 */
private val Context.dataStore by preferencesDataStore(name = "sessions")
