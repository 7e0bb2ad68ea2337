/*
 * Stores casino page sections in a Room table, one row per sectionId, with each section's type,
 * layout, game count, display order and owning page.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isCasinoSearchContent is nullable and is false when the constructor leaves it out.
 */
@Entity(tableName = "casino_sections")
data class CasinoSectionModel(
    @PrimaryKey
    val sectionId: Int,
    val sectionName: String,
    val casinoPageSectionType: String,
    val casinoPageSectionLayoutType: String,
    val numberOfGames: Int,
    val displayOrder: Int,
    val pageId: Int,
    val isCasinoSearchContent: Boolean? = false,
)
