/*
 * Pairs a value string with a session token string as one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetGeoLocationValue(
    val value: String,
    val sessiontoken: String
)
