/*
 * Mutable provider, provider ID and status strings, all defaulting to null.
 */
package be.evvaria.meridianbet.core.room.model

data class ExternalAccountInfoModel(
    var provider: String? = null,
    var providerId: String? = null,
    var status: String? = null
)
