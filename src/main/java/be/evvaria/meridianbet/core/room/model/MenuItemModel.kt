package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the "menu_item" table, kept by id. */
@Entity(tableName = "menu_item")
data class MenuItemModel(
    @PrimaryKey val id: Int = 0
)
