package be.evvaria.meridianbet.auth.data.local.dao

import android.content.Context
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import com.google.gson.Gson

/**
 * Keeps the last saved token set and the signed-in user in the app's private preferences.
 */
class AuthDao(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val accessToken: String?
        get() = read()?.accessToken

    val refreshToken: String?
        get() = read()?.refreshToken

    val username: String?
        get() = preferences.getString(KEY_USERNAME, null)

    fun save(data: OauthData) {
        preferences.edit().putString(KEY_OAUTH, Gson().toJson(data)).apply()
    }

    fun read(): OauthData? {
        val json = preferences.getString(KEY_OAUTH, null) ?: return null
        return try {
            Gson().fromJson(json, OauthData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The token set the app holds now, whose session id a login continues. */
    fun getAppAuth(): OauthData? = read()

    fun saveUser(username: String, password: String) {
        preferences.edit().putString(KEY_USERNAME, username).remove(KEY_PASSWORD).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "meridian_auth"
        const val KEY_OAUTH = "oauth_data"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
    }
}
