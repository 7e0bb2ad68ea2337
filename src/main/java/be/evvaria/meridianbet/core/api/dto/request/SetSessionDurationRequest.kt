/*
 * sessionDuration is a nullable var, so it can be changed after construction.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SetSessionDurationRequest(
    var sessionDuration: String?
)
