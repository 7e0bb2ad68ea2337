/*
 * Turns a raw refresh response body into an AuthResponse, returning null when the text cannot be
 * parsed.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import com.google.gson.Gson
import org.json.JSONObject

object  RefreshTokenParser {

    fun parseResponse(result: String): AuthResponse? {
        return try {
            // Going through JSONObject first rejects text that is not a JSON object before Gson
            // maps the fields.
            Gson().fromJson(JSONObject(result).toString(), AuthResponse::class.java)
        } catch (e: Exception) {

           null
        }
    }

}
