/*
 * Describes one notification row that Room stores in the notification table, keyed by a string id.
 * Every other column has a default, so a row can be built from an id alone.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The from/to bounds and casinoPromotionId are nullable, so an unset value is stored as NULL
 * rather than zero. Room can store the List and CurrencyModel fields only through a type
 * converter. Currency is the only var, so it alone can change after construction.
 */
@Entity(tableName = "notification")
data class NotificationModel(
    @PrimaryKey
    val id: String, //Primary key of the notification
    val casinoPromotionId: Int? = null,
    val bulkId: String? = null,
    val accountId: Int = 0,
    val acceptDeadline: Long = 0,
    val expireDeadline: Long = 0,
    val headline: String = "",
    val body: String = "",
    val sentTime: Long = 0,
    val amount: Double = 0.0,
    var currency: CurrencyModel = CurrencyModel(),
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
)
