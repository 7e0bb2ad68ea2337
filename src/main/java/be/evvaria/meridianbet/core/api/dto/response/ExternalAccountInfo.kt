package be.evvaria.meridianbet.core.api.dto.response

/** The outside account (identity provider) the player's account is linked to. */
class ExternalAccountInfo {
    val provider: String? = null
    val providerId: String? = null
    val status: String? = null
}
