/*
 * Holds an optional locality, postal code and street address, each null by default.
 */
package be.evvaria.meridianbet.core.room.model

data class UserDataTelecomAddressModel(
    var locality: String? = null,
    var postalCode: String? = null,
    var streetAddress: String? = null,
)
