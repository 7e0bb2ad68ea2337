/*
 * Mutable request holding an access token, an empty string until one is assigned.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetUserDataTelecomRequest(
    var accessToken: String = "",
)
