/*
 * A provider record in which the id, name and slug may each be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Providers(
    val providerId: Int?,
    val providerName: String?,
    val slugUrl: String?
)
