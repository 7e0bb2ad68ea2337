/*
 * Room entity in table account_navigation_item, keyed by id, describing one navigation entry with
 * caption, images, links, flags and ordering.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so Kotlin also provides a no-argument constructor.
 */
@Entity(tableName = "account_navigation_item")
class AccountNavigationItemModel(
    @PrimaryKey var id: String = "",
    var caption: String = "",
    var imageSvg: String = "",
    var imagePdf: String = "",
    var isTab: Boolean = false,
    var type: String = "",
    var internalUrl: String? = "",
    var externalUrl: String? = "",

    var flags: List<String> = listOf(),
    var orderItem: Int = 0
)
