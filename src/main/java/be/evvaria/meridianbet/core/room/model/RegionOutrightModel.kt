/*
 * Room entity for outright regions, keyed by regionId alone.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "region_outright")
data class RegionOutrightModel(
    @PrimaryKey var regionId: Long = -1,
    var sportId: Long = -1,
    var regionName: String = "",
    var orderNumber: Int = 0,
    @Ignore var leagues: List<LeagueOutrightModel> = emptyList(),
)
