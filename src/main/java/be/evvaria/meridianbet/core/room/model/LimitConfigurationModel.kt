/*
 * Room entity holding one row of limit settings: balance limits, on/off flags for each limit kind,
 * and lists of duration options. Room needs type converters to store the List columns.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 1, so every instance built without an id shares one primary key.
 */
@Entity(tableName = "limit_configuration")
data class LimitConfigurationModel(
    @PrimaryKey
    var id: Int = 1,
    var balanceLimits: List<BalanceLimitsModel> = listOf(),
    var timeoutLimit: Boolean = false,
    var selfExclusionLimit: Boolean = false,
    var sessionTimerLimit: Boolean = false,
    var availabilityPeriodLimit: Boolean = false,
    var pauseLimit: Boolean = false,
    var timeoutDurationConfiguration: List<DurationConfigurationModel> = listOf(),
    var selfExclusionDurationConfiguration: List<DurationConfigurationModel> = listOf(),
    var pauseDurationConfiguration: List<PauseDurationConfigurationModel> = listOf()
)
