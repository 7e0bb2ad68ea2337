package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** The player's progress in one casino promotion. */
class CasinoPromotionPayload {
    val playerPromotionId: String? = null
    val accountId: Long? = null
    val promotionStatus: String? = null
    val promotionState: String? = null
    val promotionId: Int? = null
    val promotionName: String? = null
    val participationStartedTime: Long? = null
    val participationUntilTime: Long? = null
    val rolloverCount: Int? = null
    val participationPercentageProgress: Double? = null
    val participationReleasedFunds: Double? = null
    val bonusAmount: Double? = null
    val currency: CurrencyModel? = null
    val playerInvestedAmount: Double? = null
}

/** The player's progress in every casino promotion taken part in. */
class ReportPayload {
    val accountCasinoPromotionProgresses: List<CasinoPromotionPayload> = emptyList()
}

/** A page of casino search results with the categories they fall in. */
class SearchedPayload {
    val games: List<CasinoGamesPayload>? = null
    val hasMore: Boolean? = null
    val casinoCategories: List<SearchedCasinoCategory>? = null
}

/** A casino category of the search results; mapped to [SearchCasinoCategoryUI]. */
class SearchedCasinoCategory {
    val id: Int? = null
    val displayName: String? = null
    val imageUrl: String? = null
}
