/*
 * Mutable holder of personal identity details and an address; every field defaults to null, so
 * partial data is allowed.
 */
package be.evvaria.meridianbet.core.room.model

data class UserDataTelecomModel(
    var address: UserDataTelecomAddressModel? = null,
    var birthdate: String? = null,
    var email: String? = null,
    var familyName: String? = null,
    var gender: String? = null,
    var givenName: String? = null,
    var personalIdentificationNumber: String? = null
)
