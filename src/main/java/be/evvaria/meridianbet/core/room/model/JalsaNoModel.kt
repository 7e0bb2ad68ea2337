/*
 * Room entity for one virtual game row, holding its display details, bet limits, provider and page
 * placement.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.Image

/**
 * The key pairs id with sectionId, so the same game id can be stored once per section; sectionId
 * has no default and must always be passed.
 */
@Entity(primaryKeys = ["id", "sectionId"], tableName = "virtual_games")
data class JalsaNoModel(
    val id: Int = 0,
    val name: String? = "",
    val slugUrl: String? = "",
    val images: List<Image> = emptyList(),
    val favourite: Boolean? = false,
    val minBet: Double? = 0.0,
    val maxBet: Double? = 0.0,
    val lines: Int? = 0,
    val casinoProviderName: String? = "",
    val casinoProviderId: Int = 0,
    val funMode: Boolean? = false,
    val displayOrder: Int? = 0,
    val rtp: Double? = 0.0,
    val url: String? = "",
    var sectionId: Int,
    var casinoPageId: Int = 0
)
