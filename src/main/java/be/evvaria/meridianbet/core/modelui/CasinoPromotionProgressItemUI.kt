/*
 * Holds one casino promotion participation for display, with helpers that cap progress, check
 * state against PromotionConstants.activeStates, and format amounts and epoch-millisecond times
 * for the screen. The base class uuid comes from playerPromotionId, or an empty string when that
 * is null.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import constants.PromotionConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CasinoPromotionProgressItemUI(
    val accountId: Long,
    val promotionStatus: String? = "",
    val promotionState: String? = "",
    val promotionId: Int? = 0,
    val playerPromotionId: String? = "",
    val promotionName: String? = "",
    val participationStartedTime: Long? = 0,
    val participationUntilTime: Long? = 0,
    val rolloverCount: Int? = 0,
    val participationPercentageProgress: Double? = 0.0,
    val participationReleasedFunds: Double?,
    val bonusAmount: Double? = 0.0,
    val currency: CurrencyModel? = CurrencyModel(),
    val playerInvestedAmount: Double? = 0.0,
    val isExpanded: Boolean = false,
) : CasinoPromotionProgressUI(playerPromotionId ?: "") {
    /**
     * Relies on data class equality, so every constructor field must match, isExpanded included,
     * and other must also be this type.
     */
    override fun eq(other: CasinoPromotionProgressUI): Boolean {
        return this == other
    }

    /**
     * Caps progress at 100, e.g. 134.5 gives 100.0; values at or below 100, and null, pass through
     * unchanged.
     */
    fun roundPercentageIfPossible(): Double? {
        val temp = participationPercentageProgress ?: 0.0

        if (temp > 100.0) {
            return 100.0
        }

        return participationPercentageProgress
    }

    fun shouldShowPromotionProgressBar(): Boolean {
        return PromotionConstants.activeStates.contains(promotionState)
    }

    fun isPromotionActive(): Boolean {
        return PromotionConstants.activeStates.contains(promotionState)
    }

    /**
     * Gives the currency code only when released funds are known, so no code appears beside the
     * "-" shown for missing funds.
     */
    fun showShowCurrency(): String {
        var t = ""

        if (participationReleasedFunds != null && currency != null && currency.alphabeticCode != null) {
            t = currency.alphabeticCode
        }
        return t
    }

    fun isPromotionRollover(): Boolean {
        return promotionStatus == "INACTIVE" && promotionState == "ROLLOVER_MET"
    }

    fun formatBonusAmountIsPossible(): String {
        var temp = String.format("%.2f", bonusAmount)
        // Whole amounts drop their decimals, e.g. 25.00 becomes 25; checking ",00" covers locales
        // that format with a comma separator.
        if (temp.endsWith(".00") || temp.endsWith(",00")) {
            temp = temp.subSequence(0, temp.length - 3) as String
        }
        return temp
    }

    fun formatParticipationReleasedFundsIfPossible(): String {
        val temp =
            String.format("%.2f", participationReleasedFunds ?: return "-")
        return if (temp.endsWith(".00") || temp.endsWith(",00")) {
            temp.subSequence(0, temp.length - 3) as String
        } else temp
    }

    fun getPromotionStartTime2(): String {
        val date = SimpleDateFormat("dd.MM. HH:mm", Locale.getDefault())
        // A null start time falls back to 0, which formats as the Unix epoch in the device time
        // zone.
        val netDate =
            Date(participationStartedTime ?: 0)
        return date.format(netDate)
    }

    fun getPromotionValidUntilTime(): String {
        val date = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
        val netDate =
            Date(participationUntilTime ?: 0)
        return date.format(netDate)
    }

    fun getPromotionValidUntilTime2(): String {
        val date = SimpleDateFormat("dd.MM. HH:mm", Locale.getDefault())
        val netDate =
            Date(participationUntilTime ?: 0)
        return date.format(netDate)
    }
}
