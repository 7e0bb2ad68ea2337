/*
 * Room entity for a league row, with event count, ordering and outright and favorite flags.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * The composite key lets one league id be stored once per region and sport pair.
 */
@Entity(tableName = "league", primaryKeys = ["id","regionId","sportId"])
data class LeagueModel(
    var id: Long = -1,
    var name: String = "",
    var eventCount: Int = 0,
    var regionId: Long = -1,
    var sportId: Long = -1,
    var orderNumber: Int = 0,
    var isLoading: Boolean = false,
    var outrightOrder: Int = 0,
    var isOutright: Boolean = false,
    var favoriteLeague: Boolean = false
)
