package be.evvaria.meridianbet.auth.data.remote.models

import app.json.JsonName

/**
 * Field names map to the snake_case keys of the login JSON; only sessionId may be absent or null.
 */
data class LoginResponse(
    @JsonName("access_token") val accessToken: String,
    @JsonName("token_type") val tokenType: String,
    @JsonName("refresh_token") val refreshToken: String,
    @JsonName("expires_in") val expiresIn: Long,
    @JsonName("scope") val scope: String,
    @JsonName("expires_at") val expiresAt: Long,
    @JsonName("created_at") val createdAt: Long,
    @JsonName("session_id") val sessionId: String?,
    @JsonName("platform") val platform: String,
    @JsonName("account") val account: Account
)
