/*
 * Defines the Room entity stored in the navigation_item table, with one row per navigation entry
 * keyed by itemId and holding its caption, images, sport, region and league ids, category
 * grouping, ordering and link targets.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field but index and isSelected has a default, so callers must always pass those two. The
 * var fields can be changed after a row is loaded. Room can persist the flags list only through a
 * type converter.
 */
@Entity(tableName = "navigation_item")
data class NavigationItemModel(
    @PrimaryKey val itemId: String = "",
    val caption: String = "",
    val imageSvg: String = "",
    val imagePdf: String = "",
    val isTab: Boolean = false,
    val type: String = "",
    val sportId: Int = 0,
    val regionId: Int = 0,
    var regionIconName: String = "",
    val leagueId: Int = 0,
    val categoryId: String = "",
    val categoryOrder: Int = 0,
    val categoryTitle: String = "",
    val categoryDisplay: String = "",
    val itemOrder: Int = 0,
    var isVisible: Boolean = false,
    val internalUrl: String? = "",
    val externalUrl: String? = "",
    var pageId: Int = 0,
    var gameId: Int? = null,
    var casinoPageId: Int? = null,
    var index: Int,
    var isSelected: Boolean,
    var isPreselected: Boolean = false,
    var flags: List<String> = emptyList(),
    var countFavoriteLeagues: Int? = null,
    var titleForFavoriteLeague: String = ""
)
