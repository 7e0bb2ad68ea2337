/*
 * Stores one translation row in Room; its key string is the primary key, so each key is unique.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translation")
data class TranslationModel(
    @PrimaryKey var key: String,
    var translation: String
)
