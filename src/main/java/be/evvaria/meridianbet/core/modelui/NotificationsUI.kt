/*
 * Holds one notification's fields for display, with two helpers that read only its own fields: one
 * formats the amount and one checks whether any bonus range bound is set.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * Only id has no default, so a notification can be built from any subset of fields; the nullable
 * From/To pairs use null to mean "bound not given".
 */
data class NotificationsUI(
    val id: String,
    val bulkId: String? = "",
    val accountId: Int = 0,
    val acceptDeadline: Long = 0,
    val expireDeadline: Long = 0,
    val headline: String = "",
    val body: String = "",
    val sentTime: Long = 0,
    val amount: Double = 0.0,
    val currency: CurrencyModel = CurrencyModel(),
    val companyId: Int = 0,
    val companyIds: List<Int> = emptyList(),
    val marketId: Int = 0,
    val marketIds: List<Int> = emptyList(),
    val betshopId: Int = 0,
    val betshopIds: List<Int> = emptyList(),
    val scheduledTime: Long = 0,
    val minPricePerItemFrom: Double? = null,
    val minPricePerItemTo: Double? = null,
    val minNumberOfWinnerItemsFrom: Int? = null,
    val minNumberOfWinnerItemsTo: Int? = null,
    val maxPayoutFrom: Double? = null,
    val maxPayoutTo: Double? = null,
    val payinFrom: Double? = null,
    val payinTo: Double? = null,
    val numberOfCombinationsFrom: Int? = null,
    val numberOfCombinationsTo: Int? = null,
    val status: String = "",
    val cancelTime: Long = 0,
    val isPending: Boolean = false,
    val attachment: String = "",
    val definitionId: String = "",
    val name: String = "",
    val active: Boolean = false,
    val hidden: Boolean = false,
    val type: String = ""
){
    fun formatAmountIsPossible(): String {
        // The default locale decides the decimal separator, so the result may use a dot or a
        // comma.
        return String.format("%.2f", amount).let {
            // Both separators are checked so whole amounts lose their decimals in either locale:
            // 12.0 gives "12.00", then "12"; 12.5 keeps "12.50".
            if (it.endsWith(".00") || it.endsWith(",00")) {
                it.substring(0, it.length - 3)
            } else {
                it
            }
        }
    }

    fun isBonusConditionEmpty(): Boolean {
        // True only when all ten bounds are null; a bound of zero still counts as a condition.
        return minPricePerItemFrom == null && minPricePerItemTo == null &&
                minNumberOfWinnerItemsFrom == null && minNumberOfWinnerItemsTo == null &&
                maxPayoutFrom == null && maxPayoutTo == null &&
                payinFrom == null && payinTo == null &&
                numberOfCombinationsFrom == null && numberOfCombinationsTo == null
    }
}
