/*
 * Holds a user's account profile for display and derives UI flags from it. Verification state
 * combines the verified flag with verifiedUntil. That state feeds the verification-button checks,
 * and the profile-circle check combines the other two. Per-field visibility and editability are
 * read from config through CpfExemptions.key.
 */
package be.evvaria.meridianbet.core.modelui

import app.config3.StatusList
import app.security.CpfExemptions
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class MyAccountUI(
    val accountId: Int = 0,
    val nickname: String = "",
    var firstName: String = "",
    val lastName: String = "",
    val loyaltyCardNumber: String = "",
    val personalId: String = "",
    val phone: String = "",
    val email: String = "",
    val street: String = "",
    val city: String = "",
    val postalCode: String = "",
    val country: String = "",
    val passportNumber: String = "",
    val birthdate: String = "",
    val enableNotifications: Boolean = false,
    val accountActivationMethod: String = "",
    val password: String? = "",
    val gender: String? = "",
    val notificationLanguage: String = "",
    val defaultPayin: Double = 0.0,
    val newsletterEmail: Boolean = false,
    val newsletterSms: Boolean = false,
    val newsletterPush: Boolean = false,
    val balances: AccountBalancesModelUI? = null,
    val config: HashMap<String, PersonalDetailsItemConfigUI>? = null,
    val verified: Boolean? = null,
    val externalAccountInfo: ExternalAccountInfoModel? = null,
    val activeCasinoPromotionId: Int? = null,
    val bonusAccountActive: Boolean? = null,
    var isBalanceHidden: Boolean = false,
    val acceptedTermsAndConditions: Boolean = false,
    val verifiedUntil: Long? = null,
) {
    /**
     * True only when verified is true and verifiedUntil is null or more than 60 days from now in
     * either direction; e.g. verifiedUntil 30 days ahead gives false.
     */
    private fun isVerified(): Boolean = verified == true && !isWithin60Days(verifiedUntil)

    /**
     * A null timestamp gives false, and the bounds are inclusive.
     */
    private fun isWithin60Days(timestamp: Long?): Boolean {
        if (timestamp == null) return false

        val now = Calendar.getInstance().timeInMillis
        val sixtyDaysMillis = TimeUnit.DAYS.toMillis(60)

        val range = LongRange(
            now - sixtyDaysMillis, now + sixtyDaysMillis
        )
        return range.contains(timestamp)
    }

    fun isBonusAccountActive(): Boolean {
        return bonusAccountActive == true
    }

    fun isDisabledVerifiedBlinkingButton(): Boolean {
        // Also true for an unverified account whose provider is BLINKING with a status in
        // StatusList.statuses; a null externalAccountInfo makes that branch false.
        return isVerified() || (!isVerified() && externalAccountInfo?.provider == "BLINKING" && externalAccountInfo.status in StatusList.statuses)
    }

    fun isVisibleVerifiedBlinkingButton(): Boolean {
        val verifiedBlinking = externalAccountInfo?.let {
            it.provider == "BLINKING" && it.status != "COMPLETED"
        } ?: false
        return !isVerified() && (!isVerified() || verifiedBlinking)
    }

    /**
     * Shown for unverified accounts unless the BLINKING status check disables the button.
     */
    fun isVisibleVerifiedProfileCircle(): Boolean = isVisibleVerifiedBlinkingButton() && !isDisabledVerifiedBlinkingButton()

    fun isVisible(fieldId: String): Boolean {
        // A null config or missing entry yields false, so fields are hidden by default.
        return this.config?.get(CpfExemptions.key(fieldId))?.visible ?: false
    }

    fun isEditable(fieldId: String): Boolean {
        // Same lookup as isVisible; absent entries make the field read-only.
        return this.config?.get(CpfExemptions.key(fieldId))?.editable ?: false
    }
}
