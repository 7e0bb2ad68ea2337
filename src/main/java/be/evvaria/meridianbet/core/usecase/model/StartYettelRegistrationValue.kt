/*
 * Wraps the access token used when starting registration.
 */
package be.evvaria.meridianbet.core.usecase.model

data class StartYettelRegistrationValue(
    val accessToken: String
)
