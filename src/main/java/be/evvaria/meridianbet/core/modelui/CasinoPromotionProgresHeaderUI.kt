package be.evvaria.meridianbet.core.modelui

/** The header row of one promotion in the casino promotions report; tapping it expands the row. */
data class CasinoPromotionProgresHeaderUI(
    val playerPromotionId: String?,
    val promotionName: String?,
    val promotionStatus: String?,
    val promotionState: String?,
    val isExpanded: Boolean = false,
) : CasinoPromotionProgressUI(playerPromotionId ?: "") {
    override fun eq(other: CasinoPromotionProgressUI): Boolean = this == other
}
