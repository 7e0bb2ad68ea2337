/*
 * Bundles a required access token with a phone number that defaults to null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetUserDataFromTelecomValue(
        val accessToken: String,
        val phoneNumber: String? = null
)
