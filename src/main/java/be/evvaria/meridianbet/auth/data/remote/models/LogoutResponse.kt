/*
 * Holds a logout reply; every field defaults to null, so keys absent from the JSON stay null.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("parameters") val parameters: String? = null,
    @SerializedName("payload") val payload: String? = null
)
