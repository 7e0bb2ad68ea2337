/*
 * Room entity for the casino_navigation table, one row per casinoPageId, holding each entry's
 * link, image and ordering values.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only internalUrl is a var, so it alone can be changed on an instance; isSelected is false unless
 * a value is given.
 */
@Entity(tableName = "casino_navigation")
data class CasinoPageModel(
    @PrimaryKey val casinoPageId: Int,
    val casinoNavigationItemType: String,
    val name: String,
    val url: String?,
    val casinoGameId: Int,
    val image: String?,
    val displayOrder: Int,
    val index: Int,
    val isSelected: Boolean = false,
    var internalUrl: String,
)
