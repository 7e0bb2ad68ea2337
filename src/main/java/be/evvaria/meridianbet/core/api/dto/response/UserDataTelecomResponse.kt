/*
 * Copies the telecom user's snake_case fields into a camelCase model, keeping nulls as null rather
 * than substituting defaults. map reads the receiver's own fields and ignores its value argument.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.UserDataTelecomAddressModel
import be.evvaria.meridianbet.core.room.model.UserDataTelecomModel
import mapper.Mapper

class UserDataTelecomResponse: Mapper<UserDataTelecomResponse, UserDataTelecomModel> {

    override fun map(value: UserDataTelecomResponse): UserDataTelecomModel {
        // A null address still produces an address model, with locality, postal code and street
        // all null.
        return UserDataTelecomModel(
            address = UserDataTelecomAddressModel(
                locality = address?.locality,
                postalCode = address?.postal_code,
                streetAddress = address?.street_address,
            ),
            birthdate = birthdate,
            email = email,
            familyName = family_name,
            gender = gender,
            givenName = given_name,
            personalIdentificationNumber = personal_identification_number,
        )
    }

    var address: UserDataTelecomAddressResponse? = null
    var birthdate: String? = null
    var email: String? = null
    /**
     * These snake_case names are the keys matched when no SerializedName is given.
     */
    var family_name: String? = null
    var gender: String? = null
    var given_name: String? = null
    var personal_identification_number: String? = null
}
