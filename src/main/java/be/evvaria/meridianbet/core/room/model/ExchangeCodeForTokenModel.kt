/*
 * Carries access, refresh and ID tokens, each defaulting to null.
 */
package be.evvaria.meridianbet.core.room.model

data class ExchangeCodeForTokenModel(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val idToken: String? = null
)
