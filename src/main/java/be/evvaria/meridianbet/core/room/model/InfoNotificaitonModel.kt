/*
 * Room entity for one stored info notification, keyed by a string id; every other column is
 * optional and defaults to null, except the pending flag, which defaults to false.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "info_notifications")
data class InfoNotificaitonModel(
    @PrimaryKey val id: String,
    val bulkId: String? = null,
    val accountId: Long? = null,
    val expireDeadline: Long? = null,
    val headline: String? = null,
    val body: String? = null,
    val sentTime: Long? = null,
    val companyIds: List<Int>? = null,
    val marketIds: List<Int>? = null,
    val betshopIds: List<Int>? = null,
    val scheduledTime: Long? = null,
    val status: String? = null,
    val cancelTime: Long? = null,
    val attachment: String? = null,
    val isPending: Boolean = false
)
