/*
 * A Room table row whose composite key of eventId and groupName allows only one header per group
 * name within an event.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

@Entity(primaryKeys = ["eventId","groupName"], tableName = "event_game_group_header")
data class EventGameGroupHeaderModel(
    var eventId: Long,
    var groupName: String,
    var templatesIds: List<Long>,
    var isNew: Boolean = false,
    var displayOrder: Int
)
