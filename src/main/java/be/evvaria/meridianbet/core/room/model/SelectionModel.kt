/*
 * Room entity for the selection table: each row is a priced selection keyed by its string id and
 * tied to its parent game row by gameId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a GameModel row also deletes every selection with the same gameId, and the gameId index
 * lets that lookup avoid a full table scan.
 */
@Entity(tableName = "selection",
        foreignKeys = [ForeignKey(
                entity = GameModel::class,
                parentColumns = ["gameId"],
                childColumns = ["gameId"],
                onDelete = ForeignKey.CASCADE)])
/**
 * Only id, name, price, inTicket, gameId, eventId and oddsChange have no default and must be
 * passed.
 */
data class SelectionModel(
        @PrimaryKey var id: String,
        var name: String,
        var price: Double,
        var inTicket: Boolean,
        var displayOrder: Int = 0,
        @ColumnInfo(index = true)
        var gameId: Long,
        var eventId: Long,
        var isFake: Boolean = false,
        var oddsChange: Int,
        var state: String = "",
        var eventState: String = "",
        var gameName: String? = null,
        var gameTemplateId: Long? = null,
        var ou: Double? = null, // over under
        var handicap: Double? = null,
        var selectionId: Long? = null,
        var betRadarMarketId: Long? = null,
        var betRadarSpecifier: String? = null,
        var betRadarOutcomeId: String? = null,
) {
    companion object {
        const val SELECTION_FAKE_ID = 10000
    }
}
