/*
 * Room entity for table game_group linking a sport, template IDs and display order.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "game_group")
data class GameGroupModel (
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val key: String,
    val sportId: Long,
    val groupName: String,
    val templateIds: List<Long>,
    val displayOrder: Int
)
