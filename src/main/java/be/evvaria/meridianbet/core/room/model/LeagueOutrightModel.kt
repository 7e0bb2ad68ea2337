/*
 * Room entity for the league_outright table, one row per leagueId, holding a league's name,
 * region, sport, order number and favorite flag.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so a row can be built with no arguments; the ids default to -1.
 */
@Entity(tableName = "league_outright")
data class LeagueOutrightModel(@PrimaryKey var leagueId : Long = -1,
                               var leagueName: String = "",
                               var regionId: Long = -1,
                               var orderNumber: Int = 0,
                               var favoriteLeague: Boolean = false,
                               var sportId : Long = -1)
