/*
 * Room row for one casino game as listed in one section, holding display text, images, bet limits,
 * provider details and flags, with defaults for nearly every field.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * The key pairs id with sectionId, so one game can be stored once per section, and two rows with
 * both values equal clash.
 */
@Entity(tableName = "casino_games", primaryKeys = ["id", "sectionId"])
data class CasinoGameModel(
    val id: Int = 0,
    val name: String? = "",
    val slugUrl: String? = "",
    val images: List<Image> = listOf(),
    val favourite: Boolean? = false,
    val minBet: Double? = 0.0,
    val maxBet: Double? = 0.0,
    val lines: Int? = 0,
    val casinoProviderName: String? = "",
    val casinoProviderId: Int = 0,
    val funMode: Boolean? = false,
    val displayOrder: Int? = 0,
    val rtp: Double? = 0.0,
    var isRecentlyPlayed: Boolean = false,
    val url: String? = "",
    var sectionId: Int,
    var searchTerm: String = "",
    var isIncludedInPromotion: Boolean? = false,
    val casinoCategoriesIds: List<Int>? = listOf(),
)
