/*
 * A provider record with a required id, read by mapToProvidersModel, which turns a null name or
 * slug into an empty string.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class ProvidersPayload(
    val providerId: Int,
    val providerName: String?,
    val slugUrl: String?,
)
