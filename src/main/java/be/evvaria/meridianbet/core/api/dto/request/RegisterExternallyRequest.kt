/*
 * Carries only the provider name, given as a free-form string.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class RegisterExternallyRequest(
    val provider: String
)
