/*
 * Room entity for the promo_static table, where rows are keyed by the string primaryKey rather
 * than by id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promo_static")
class PromoStaticRoom(
    @PrimaryKey
    var primaryKey: String = "",
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var locale: String = ""
)
