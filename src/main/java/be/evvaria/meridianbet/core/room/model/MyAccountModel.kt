/*
 * Room entity holding one account's profile, settings and status as a row of the "my_account"
 * table, keyed by accountId. The embedded balances and external account info are flattened into
 * columns of the same row, and their "balance_" and "ea_" prefixes keep those columns from
 * clashing with the entity's own. getByTag reads a subset of the profile fields by a string key.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * acceptedTermsAndConditions and verifiedUntil are val, so they can only be set through the
 * constructor.
 */
@Entity(tableName = "my_account")
class MyAccountModel(
    @PrimaryKey var accountId: Int = 0,
    var nickname: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var loyaltyCardNumber: String = "",
    var personalId: String? = null,
    var phone: String = "",
    var email: String = "",
    var street: String = "",
    var city: String = "",
    var postalCode: String = "",
    var gender: String? = "",
    var notificationLanguage: String = "",
    var defaultPayin: Double = 0.0,
    var country: String = "",
    var passportNumber: String = "",
    var birthdate: String = "",
    var enableNotifications: Boolean = false,
    var enableAutomaticCashOut: Boolean = false,
    var accountActivationMethod: String = "",
    var password: String? = "",
    var newsletterEmail: Boolean = false,
    var newsletterSms: Boolean = false,
    var newsletterPush: Boolean = false,
    var enablePayoutRetailTicketToOnlineAccount: Boolean = false,
    @Embedded(prefix = "balance_") var balances: AccountBalancesModel? = null,
    var createTime: Long? = null,
    var verified: Boolean? = null,
    @Embedded(prefix = "ea_") var externalAccountInfo: ExternalAccountInfoModel? = null,
    var activeCasinoPromotionId: Int? = null,
    var bonusAccountActive: Boolean? = null,
    var isBalanceHidden: Boolean = false,
    var lastFaceRecognitionTime: Long? = null,
    var checkInStatus: String? = null,
    var checkInAppId: String? = null,
    var checkInSuccessTime: Long? = null,
    val acceptedTermsAndConditions: Boolean? = null,
    val verifiedUntil: Long? = null,
) {

    // Only the 21 keys listed below are handled. Balances, timestamps, the check-in fields and the
    // other flags always yield null. Int, Double and Boolean values come back boxed as Any.
    fun getByTag(tag: String): Any? {
        // Keys match case-sensitively and equal the property names, except "dateOfBirth", which
        // returns birthdate.
        when (tag) {
            "passportNumber" -> return passportNumber
            "gender" -> return gender
            "postalCode" -> return postalCode
            "accountId" -> return accountId
            "nickname" -> return nickname
            "accountActivationMethod" -> return accountActivationMethod
            "newsletterSms" -> return newsletterSms
            "newsletterEmail" -> return newsletterEmail
            "newsletterPush" -> return newsletterPush
            "street" -> return street
            "city" -> return city
            "country" -> return country
            "defaultPayin" -> return defaultPayin
            "loyaltyCardNumber" -> return loyaltyCardNumber
            "email" -> return email
            "phone" -> return phone
            "personalId" -> return personalId
            "firstName" -> return firstName
            "lastName" -> return lastName
            "notificationLanguage" -> return notificationLanguage
            "dateOfBirth" -> return birthdate
        }

        // An unknown tag returns null, the same result as a known nullable field such as
        // personalId that holds null.
        return null
    }
}
