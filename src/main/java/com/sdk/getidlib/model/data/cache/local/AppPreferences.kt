/*
 * Keeps a token and a deadline in a private SharedPreferences store, caching each in a field read
 * once at construction; each setter updates the field and persists it.
 */
package com.sdk.getidlib.model.data.cache.local

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "preferences_name"
        private const val TOKEN_VALIDATION_TIME = "token_validation_time"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var jwt: String? = preferences.getString("jwt", null)
        set(value) {
            field = value
            // apply() persists in the background, and putting a null value removes the stored key.
            preferences.edit().putString("jwt", value).apply()
        }

    private var tokenDeadTime: Long = preferences.getLong(TOKEN_VALIDATION_TIME, -1)
        set(value) {
            field = value
            preferences.edit().putLong(TOKEN_VALIDATION_TIME, value).apply()
        }

    fun clear() {
        jwt = null
        tokenDeadTime = -1
    }
}
