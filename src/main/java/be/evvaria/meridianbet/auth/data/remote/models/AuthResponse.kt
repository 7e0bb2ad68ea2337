package be.evvaria.meridianbet.auth.data.remote.models

import app.json.JsonName

/**
 * accountId and sessionId are the only nullable fields; every other key must be present in each
 * token response.
 */
data class AuthResponse(
    @JsonName("access_token")
    val accessToken: String,
    @JsonName("account_id")
    val accountId: String?,
    @JsonName("token_type")
    val tokenType: String,
    @JsonName("refresh_token")
    val refreshToken: String,
    @JsonName("expires_in")
    val expiresIn: Long,
    @JsonName("scope")
    val scope: String,
    @JsonName("expires_at")
    val expiresAt: Long,
    @JsonName("created_at")
    val createdAt: Long,
    @JsonName("session_id")
    val sessionId: String?,
    @JsonName("platform")
    val platform: String
)
