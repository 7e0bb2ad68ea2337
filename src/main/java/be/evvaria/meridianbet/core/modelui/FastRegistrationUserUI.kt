/*
 * Mutable holder for fast-registration user data. Every field is nullable and defaults to null, so
 * it can be filled field by field.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import java.util.Date

class FastRegistrationUserUI(
    var country: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var address: String? = null,
    var birthday: Date? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var personalId: String? = null,
    var documentId: String? = null,
    var phoneNumber: String? = null,
    var passportNumber: String? = null,
    var externalAccountInfo: ExternalAccountInfoModel? = null,
    var region: String? = null,
    var pep: Boolean? = null,
) {
    /**
     * Builds a new instance from fixed sample values and ignores this object's own fields.
     * Birthday is the time of the call, and documentId, passportNumber, externalAccountInfo and
     * pep stay null.
     */
    fun fake(): FastRegistrationUserUI {
        return FastRegistrationUserUI(
            "SRB",
            "10000",
            "SAMPLETOWN",
            "SAMPLE STREET 1",
            Date(),
            "test.user@mail.example",
            "JOHN",
            "DOE",
            "MALE",
            "0101990000000",
            null,
            "600000000",
            null,
            null,
            "Vojvodina",
            null
        )
    }

    override fun toString(): String {
        // Leaves out city, personalId, documentId, phoneNumber, passportNumber, region, pep and
        // externalAccountInfo. The birthday label reads birthDay.
        return "FastRegistrationUserUI(country=$country, postalCode=$postalCode, address=$address, birthDay=$birthday, email=$email, firstName=$firstName, lastName=$lastName, gender=$gender)"
    }
}
