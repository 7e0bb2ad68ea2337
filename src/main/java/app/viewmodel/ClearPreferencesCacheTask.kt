/*
 * Erases every entry in the settings repository's shared preferences; commit writes synchronously,
 * so the wipe is stored before run returns.
 */
package app.viewmodel

import android.content.SharedPreferences
import app.outcome.SuccessState

class ClearPreferencesCacheTask(private val preferenceStore: BiometricLoginViewModel) {
    suspend fun run() {
        val store = preferenceStore.settingsRepository
        (store.prefs.storage.sharedPreferences as SharedPreferences).edit().clear().commit()
        SuccessState(null, 3, false)
    }
}
