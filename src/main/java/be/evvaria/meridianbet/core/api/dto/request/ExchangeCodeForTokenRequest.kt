/*
 * Holds the OAuth authorization-code token exchange fields, with mutable defaults for grant type
 * and client credentials.
 */
package be.evvaria.meridianbet.core.api.dto.request

import app.casino.limits.AppConfigHolder

data class ExchangeCodeForTokenRequest(
    var redirect_uri: String = "",
    var grant_type: String = "authorization_code",
    var code: String = "",
    var client_id: String = (AppConfigHolder.config ?: throw RuntimeException(
        "Configuration fail!"
    )).ipifClientId ?: "",
    var client_secret: String = (AppConfigHolder.config ?: throw RuntimeException(
        "Configuration fail!"
    )).ipifClientSecret ?: "",
)
