/*
 * Holds the token reply that Gson builds from a login call's JSON, mapping its snake_case keys
 * onto these properties.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Only sessionId is typed nullable, but Gson fills fields by reflection, so a missing key can
 * still leave null in a non-null field.
 */
data class LoginResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("scope") val scope: String,
    @SerializedName("expires_at") val expiresAt: Long,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("platform") val platform: String,
    @SerializedName("account") val account: Account
)
