/*
 * Defines the Room table row for one casino game in a home-screen section, with the section's id,
 * name and order repeated on each game row.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * The composite key lets one game appear once in each section, and two rows with equal sectionId
 * and gameId share one key.
 */
@Entity(
    tableName = "home_casino_games",
    primaryKeys = ["sectionId", "gameId"]
)
/**
 * pageId is the only parameter without a default, so every construction must supply it.
 */
data class HomeCasinoGameModel(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",

    val gameId: Int = 0,
    val name: String = "",
    val images: List<Image> = emptyList(),
    val favourite: Boolean = false,

    val casinoProviderName: String = "",
    val casinoProviderId: Int = 0,

    val minBet: Double = 0.0,
    val maxBet: Double = 0.0,
    val lines: Int = 0,

    val funMode: Boolean = false,
    val displayOrder: Int = 0,
    val rtp: Double = 0.0,
    var isIncludedInPromotion: Boolean = false,
    var pageId: Int
)
