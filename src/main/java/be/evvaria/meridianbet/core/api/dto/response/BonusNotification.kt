package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** A bonus offered to the player, with the conditions a ticket must meet to earn it. */
class BonusNotification {
    val id: String = ""
    val bulkId: String? = null
    val accountId: Int? = null
    val acceptDeadline: Long? = null
    val expireDeadline: Long? = null
    val headline: String? = null
    val body: String? = null
    val sentTime: Long? = null
    val amount: Double? = null
    val currency: CurrencyModel? = null
    val companyId: Int? = null
    val marketId: Int? = null
    val betshopId: Int? = null
    val scheduledTime: Long? = null
    val minPricePerItemFrom: Double? = null
    val minPricePerItemTo: Double? = null
    val minNumberOfWinnerItemsFrom: Int? = null
    val minNumberOfWinnerItemsTo: Int? = null
    val maxPayoutFrom: Double? = null
    val maxPayoutTo: Double? = null
    val payinFrom: Double? = null
    val payinTo: Double? = null
    val numberOfCombinationsFrom: Int? = null
    val numberOfCombinationsTo: Int? = null
    val status: String? = null
    val cancelTime: Long? = null
}

/** A bonus given by a bonus definition, with the conditions a ticket must meet to earn it. */
class AutoBonusNotification {
    val id: String = ""
    val definitionId: String? = null
    val name: String? = null
    val accountId: Int? = null
    val acceptDeadline: Long? = null
    val expireDeadline: Long? = null
    val headline: String? = null
    val body: String? = null
    val sentTime: Long? = null
    val amount: Double? = null
    val currency: CurrencyModel? = null
    val companyId: Int? = null
    val marketId: Int? = null
    val betshopId: Int? = null
    val minPricePerItemFrom: Double? = null
    val minPricePerItemTo: Double? = null
    val minNumberOfWinnerItemsFrom: Int? = null
    val minNumberOfWinnerItemsTo: Int? = null
    val maxPayoutFrom: Double? = null
    val maxPayoutTo: Double? = null
    val payinFrom: Double? = null
    val payinTo: Double? = null
    val numberOfCombinationsFrom: Int? = null
    val numberOfCombinationsTo: Int? = null
    val status: String? = null
}
