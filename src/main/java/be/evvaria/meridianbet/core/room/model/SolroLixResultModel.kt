/*
 * Room entity storing one draw result per row in the lucky_six_results table, keyed by eventId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lucky_six_results")
data class SolroLixResultModel(
    @PrimaryKey
    val eventId: String,
    val drawId: String,
    val numbers: List<String>,
    val bigBonus: Int,
    val smallBonus: Int,
    val startTime: Long
)
