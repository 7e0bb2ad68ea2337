/*
 * Room entity for table oracle_ticket_analytics_cache, storing a ticket id and timestamp under a
 * Long key.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "oracle_ticket_analytics_cache")
data class OracleTicketAnalyticsModel(
    @PrimaryKey
    var id: Long = -1,
    var ticketId: String,
    var timestamp: Long,
)
