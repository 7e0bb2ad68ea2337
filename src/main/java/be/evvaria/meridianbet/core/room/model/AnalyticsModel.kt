/*
 * Room entity for table analytics_cache, each row holding a username and a timestamp.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the next generated key on insert.
 */
@Entity(tableName = "analytics_cache")
data class AnalyticsModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var username: String,
    var timestamp: Long
)
