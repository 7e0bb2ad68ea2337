package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** A stored boosted market of one event; boosterTypeInt is 1 for a plain bet boost, else 2. */
@Entity(tableName = "bet_boost_single_event", primaryKeys = ["marketId", "eventId"])
data class BraraTroSingleEventRoom(
    val marketId: Long,
    val eventId: Long,
    val sportId: Long?,
    val sportName: String?,
    val leagueId: Int?,
    val leagueName: String?,
    val regionId: Int?,
    val regionName: String?,
    val startTime: Long?,
    val rivals: List<String>?,
    val betBooster: Boolean?,
    val marketState: String?,
    val selections: List<BraraTroSelectionRoom>?,
    val startPrice: Double?,
    val boostPrice: Double?,
    val boosterType: String?,
    val boosterTypeInt: Int
)
