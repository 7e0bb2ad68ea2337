package be.evvaria.meridianbet.auth.data.remote.models

import app.json.JsonName

/**
 * Every field defaults to null, so an empty body still parses.
 */
data class LogoutResponse(
    @JsonName("errorCode") val errorCode: String? = null,
    @JsonName("parameters") val parameters: String? = null,
    @JsonName("payload") val payload: String? = null
)
