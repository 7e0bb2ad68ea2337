/*
 * Gson model of a token endpoint reply, mapping snake_case JSON keys to Kotlin properties.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Only accountId and sessionId are nullable, but Gson does not enforce Kotlin non-null types, so a
 * missing field can still arrive as null.
 */
data class AuthResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("account_id")
    val accountId: String?,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("expires_at")
    val expiresAt: Long,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("platform")
    val platform: String
)
