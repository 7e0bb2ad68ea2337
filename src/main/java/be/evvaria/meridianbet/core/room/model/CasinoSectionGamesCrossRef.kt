/*
 * Links casino sections to games through a Room join table, one row for each section and game
 * pair.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

@Entity(
    tableName = "casino_sections_games",
    primaryKeys = ["sectionId", "id"],
)
class CasinoSectionGamesCrossRef(
    val sectionId: Int,
    val id: Int
) {
    /**
     * Equality uses only the two key fields, so rows for the same pair count as duplicates in sets
     * and maps.
     */
    override fun equals(other: Any?): Boolean =
        other is CasinoSectionGamesCrossRef && sectionId == other.sectionId && id == other.id

    /**
     * For example, sectionId 2 and id 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * sectionId + id
}
