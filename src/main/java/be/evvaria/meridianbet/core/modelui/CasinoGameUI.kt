/*
 * Holds one casino game's display data, with a default for almost every field so an instance can
 * be built from partial data.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

data class CasinoGameUI(
    val id: Int = 0,
    val name: String? = "",
    val slugUrl: String? = "",
    val images: List<Image> = emptyList(),
    var favourite: Boolean? = false,
    val minBet: Double? = 0.0,
    val maxBet: Double? = 0.0,
    val lines: Int? = 0,
    val casinoProviderName: String? = "",
    val casinoProviderId: Int = 0,
    var funMode: Boolean? = false,
    val displayOrder: Int? = 0,
    val rtp: Double? = 0.0,
    val isRecentlyPlayed: Boolean = false,
    val url: String? = "",
    var sectionId: Int = 0,
    val visibleKey: String = "",
    val fromSection: Int? = 0,
    var alternativeLaunchType: String? = null,
    var isIncludedInPromotion: Boolean? = false,
    val casinoCategoriesIds: List<Int>? = null
) {
    /**
     * Two games are equal whenever their ids match, even if favourite or section differ; any value
     * that is not a CasinoGameUI is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CasinoGameUI) {
            return id == other.id
        }
        return false
    }

    /**
     * The hash is the id itself, which agrees with equals, so changing var fields never moves a
     * game within hash sets.
     */
    override fun hashCode(): Int = id
}
