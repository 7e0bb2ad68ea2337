package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room cache of deposit analytics, keyed by deposit id.
 */
@Entity(tableName = "oracle_deposit_analytics_cache")
data class OracleDepositAnalyticsModel(
    @PrimaryKey
    var depositId: String,
    var timestamp: Long,
    val amount: String,
    val provider: String,
)
