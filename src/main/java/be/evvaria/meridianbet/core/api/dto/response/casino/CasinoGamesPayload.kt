package be.evvaria.meridianbet.core.api.dto.response.casino

/** One casino game as the casino endpoints send it. */
data class CasinoGamesPayload(
    val id: Int = 0,
    val name: String? = null,
    val slugUrl: String? = null,
    val images: List<Image>? = null,
    val favourite: Boolean? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
    val casinoProviderName: String? = null,
    val casinoProviderId: Int? = null,
    val funMode: Boolean? = null,
    val displayOrder: Int? = null,
    val rtp: Double? = null,
    val url: String? = null,
    val isIncludedInPromotion: Boolean = false,
    val casinoCategoriesIds: List<Int>? = null
)
