/*
 * Stores one row per player promotion in a Room table, so a promotion's progress report can be
 * kept and read back by its playerPromotionId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting a second row with the same playerPromotionId collides on the primary key, and
 * isExpanded is false unless the caller sets it.
 */
@Entity(tableName = "casino_promotion_progress_report")
data class CasinoPromotionProgressReportModel(
    @PrimaryKey
    val playerPromotionId: String,
    val accountId: Long,
    val promotionStatus: String,
    val promotionState: String,
    val promotionId: Int,
    val promotionName: String,
    val participationStartedTime: Long,
    val participationUntilTime: Long,
    val rolloverCount: Int,
    val participationPercentageProgress: Double,
    val participationReleasedFunds: Double?,
    val bonusAmount: Double,
    val currency: CurrencyModel,
    val playerInvestedAmount: Double,
    val isExpanded: Boolean = false
)
