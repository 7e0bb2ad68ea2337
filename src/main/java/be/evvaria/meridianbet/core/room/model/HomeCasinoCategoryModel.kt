/*
 * Defines the Room table row for one home-screen casino category, with a default for every column
 * so an instance can be built empty.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The default id is a new random UUID string, so instances built without an id get distinct
 * primary keys.
 */
@Entity(tableName = "home_casino_category")
data class HomeCasinoCategoryModel(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var casinoNavigationItemType: String = "",
    var name: String = "",
    var url: String = "",
    var image: String = "",
    var slugUrl: String = "",
    var casinoPageId: Int = 0,
    var casinoGameId: Int = 0,
    var displayOrder: Int = 0,
    var parentCasinoPageId: Int = 0,
    var parentType: Int = 0
)
