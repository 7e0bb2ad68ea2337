/*
 * Room entity for the virtual_event table with one row per id; every column is non-null and has no
 * default.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "virtual_event")
class VirtualEventModel(
    @PrimaryKey
    var id: Long,
    val code: String,
    val drawId: String,
    val state: String,
    val subtype: String,
    val startTime: Long
)
