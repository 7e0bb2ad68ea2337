package be.evvaria.meridianbet.auth.data.local.models

/**
 * The stored token set of the current session, built by AppAuthDataMapper in this field order.
 */
data class OauthData(
    var accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val accountId: String?,
    val expiresIn: Long,
    val scope: String,
    val expiresAt: Long,
    val createdAt: Long,
    val sessionId: String?,
    val platform: String
)
