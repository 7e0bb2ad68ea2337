package casino.model

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * A casino game as the lobby's Compose screens show it (built from a CasinoGameUI by toCasinoGame).
 * The fields read from Java are plain fields.
 */
data class CasinoGame(
    @JvmField val id: Int = 0,
    @JvmField val name: String? = null,
    @JvmField val providerId: Int = 0,
    val images: List<Image> = emptyList(),
    val casinoProviderName: String? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
    val rtp: Double? = null,
    val slugUrl: String? = null,
    val url: String? = null,
    val sectionId: Int = 0,
    /** Whether the game counts for the running casino promotion (shows the promo icon). */
    val isIncludedInPromotion: Boolean = false,
    @JvmField val alternativeLaunchType: String? = null,
    /** Key of the game's cell in a lazy list. */
    val key: String = "",
    /** Where the game was picked (SEARCH, SEARCH_CONTENT...), sent with a launch. */
    var source: String? = null,
) {
    val imagesList: List<Image> get() = images
    val playable: Boolean get() = isIncludedInPromotion
    val isPromoted: Boolean get() = isIncludedInPromotion
    val bonusEnabled: Boolean get() = isIncludedInPromotion
    val vendorId: Int get() = id
    /** The section the game was picked from, sent with a launch. */
    val position: Int get() = sectionId
    val studio: String? get() = casinoProviderName

    /** A loading cell: lists show a shimmer of the cell's size in its place. */
    fun isPlaceholder(): Boolean = id < 0
    fun isLocked(): Boolean = isPlaceholder()
    fun isFreeBets(): Boolean = isPlaceholder()
}
