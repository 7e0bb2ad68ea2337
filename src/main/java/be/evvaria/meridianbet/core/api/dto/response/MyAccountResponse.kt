/*
 * Wraps the account payload for Gson and converts it into the Room-side MyAccountModel. Gson fills
 * payload from the "payload" key, and map then copies it field by field, replacing nulls with
 * defaults for most profile fields. The nested external account info goes through the nullable
 * extension at the bottom of the file, and only the first balance entry is carried over.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.gson.annotations.SerializedName
import converters.mapToModel
import mapper.Mapper

/**
 * map reads everything from its argument, not from the receiver, so any instance, even a fresh
 * empty one, can act as the mapper for a parsed response.
 */
class MyAccountResponse() : Mapper<MyAccountResponse, MyAccountModel> {

    /**
     * Starts as an all-default payload, so a response without the "payload" key still maps to an
     * account with id 0 and empty strings.
     */
    @SerializedName("payload")
    val payload = MyAccountPayload()

    /**
     * personalId and password are passed through with no fallback, so they may stay null. For
     * balances, a list [b1, b2] yields b1 mapped and b2 dropped, while a null list or [] yields
     * null.
     */
    override fun map(value: MyAccountResponse): MyAccountModel {
        // Missing strings become "", flags become false, and numbers become 0. The timestamp,
        // verification, check-in and promotion fields stay null. Inside with, this is the given value.
        return with(value) { MyAccountModel(
            accountId = this.payload.accountId ?: 0,
            nickname = this.payload.nickname ?: "",
            firstName = this.payload.firstName ?: "",
            lastName = this.payload.lastName ?: "",
            loyaltyCardNumber = this.payload.loyaltyCardNumber ?: "",
            personalId = this.payload.personalId,
            phone = this.payload.phone ?: "",
            email = this.payload.email ?: "",
            street = this.payload.street ?: "",
            city = this.payload.city ?: "",
            postalCode = this.payload.postalCode ?: "",
            gender = this.payload.gender ?: "",
            notificationLanguage = this.payload.notificationLanguage ?: "",
            defaultPayin = this.payload.defaultPayin ?: 0.0,
            country = this.payload.country ?: "",
            passportNumber = this.payload.passportNumber ?: "",
            birthdate = this.payload.birthdate ?: "",
            enableNotifications = this.payload.enableNotifications ?: false,
            enableAutomaticCashOut = this.payload.enableAutomaticCashOut ?: false,
            accountActivationMethod = this.payload.accountActivationMethod ?: "",
            password = this.payload.password,
            newsletterEmail = this.payload.newsletterEmail ?: false,
            newsletterSms = this.payload.newsletterSms ?: false,
            newsletterPush = this.payload.newsletterPush ?: false,
            enablePayoutRetailTicketToOnlineAccount = this.payload.enablePayoutRetailTicketToOnlineAccount
                ?: false,
            balances = this.payload.balances?.takeIf { it.isNotEmpty() }
                ?.let { it[0]?.mapToModel() },
            createTime = this.payload.createTime,
            verified = this.payload.verified,
            externalAccountInfo = this.payload.externalAccountInfo.mapToModel(),
            activeCasinoPromotionId = this.payload.activeCasinoPromotionId,
            bonusAccountActive = this.payload.bonusAccountActive,
            lastFaceRecognitionTime = this.payload.lastFaceRecognitionTime,
            checkInStatus = this.payload.checkInStatus,
            checkInAppId = this.payload.checkInAppId,
            checkInSuccessTime = this.payload.checkInSuccessTime,
            acceptedTermsAndConditions = this.payload.acceptedTermsAndConditions,
            verifiedUntil = this.payload.verifiedUntil,
        ) }
    }

}

/**
 * Lets callers map a possibly absent ExternalAccountInfo without a null check; provider,
 * providerId and status are copied as they are.
 */
fun ExternalAccountInfo?.mapToModel(): ExternalAccountInfoModel? {
    if (this == null) return null
    return ExternalAccountInfoModel(
        provider = this.provider,
        providerId = this.providerId,
        status = this.status
    )
}
