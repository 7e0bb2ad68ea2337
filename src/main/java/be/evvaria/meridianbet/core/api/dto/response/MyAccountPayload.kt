/*
 * Holds the account profile returned by the server, with each property bound to its JSON key
 * through Gson's SerializedName. Every parameter has a default, so Kotlin emits a no-argument
 * constructor and Gson starts from these defaults before filling in the keys present in the JSON.
 * A key sent as an explicit null still overwrites its default, which is why every type is
 * nullable. MyAccountResponse wraps one instance under "payload" and turns it into a
 * MyAccountModel.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults fall into two groups. Profile strings, flags and numbers default to empty, false or
 * zero, and balances defaults to an empty list. The timestamp, verification, check-in and
 * promotion fields default to null, so for them an absent key looks the same as an explicit null.
 * enableAutomaticCashOut is the only var, so it can be reassigned after parsing; every other value
 * is fixed once built.
 */
class MyAccountPayload(
    @SerializedName("id")
    val accountId: Int? = 0,
    @SerializedName("nickName")
    val nickname: String? = "",
    @SerializedName("firstname")
    val firstName: String? = "",
    @SerializedName("lastname")
    val lastName: String? = "",
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String? = "",
    @SerializedName("identificationID")
    val personalId: String? = "",
    @SerializedName("contactPhoneNumber")
    val phone: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("street")
    val street: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("zip")
    val postalCode: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("identificationIDPassport")
    val passportNumber: String? = "",
    @SerializedName("birthDate")
    val birthdate: String? = "",
    @SerializedName("oneBetNotificationAllowed")
    val enableNotifications: Boolean? = false,
    @SerializedName("accountActivationMethodBrand")
    val accountActivationMethod: String? = "",
    @SerializedName("automaticallyCashoutAllowed")
    var enableAutomaticCashOut: Boolean? = false,
    @SerializedName("password")
    val password: String? = "",

    @SerializedName("region")
    val region: String? = "",
    @SerializedName("newsletterEmail")
    val newsletterEmail: Boolean? = false,
    @SerializedName("newsletterSms")
    val newsletterSms: Boolean? = false,
    @SerializedName("newsletterPush")
    val newsletterPush: Boolean? = false,
    @SerializedName("defaultPayin")
    val defaultPayin: Double? = 0.0,
    @SerializedName("notificationLanguage")
    val notificationLanguage: String? = "",
    @SerializedName("gender")
    val gender: String? = "",

    @SerializedName("enablePayoutRetailTicketToOnlineAccount")
    val enablePayoutRetailTicketToOnlineAccount: Boolean? = null,
    @SerializedName("balances")
    val balances: List<AccountBalancesPayload>? = emptyList(),
    @SerializedName("createTime")
    val createTime: Long? = null,
    @SerializedName("verified")
    val verified: Boolean? = null,
    @SerializedName("externalAccountInfo")
    val externalAccountInfo: ExternalAccountInfo? = null,
    @SerializedName("activeCasinoPromotionId")
    val activeCasinoPromotionId: Int? = null,
    @SerializedName("bonusAccountActive")
    val bonusAccountActive: Boolean? = null,
    @SerializedName("lastFaceRecognitionTime")
    val lastFaceRecognitionTime: Long? = null,

    @SerializedName("checkInStatus")
    val checkInStatus: String? = null,
    @SerializedName("checkInAppId")
    val checkInAppId: String? = null,
    @SerializedName("checkInSuccessTime")
    val checkInSuccessTime: Long? = null,
    @SerializedName("acceptedTermsAndConditions")
    val acceptedTermsAndConditions: Boolean? = null,
    @SerializedName("verifiedUntil")
    val verifiedUntil: Long? = null
)
