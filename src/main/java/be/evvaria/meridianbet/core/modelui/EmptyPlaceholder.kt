/*
 * A data-free CasinoPromotionProgressUI; a null id reaches the parent as an empty string.
 */
package be.evvaria.meridianbet.core.modelui

data class EmptyPlaceholder(val playerPromotionId: String? = "") : CasinoPromotionProgressUI(
    playerPromotionId.orEmpty()
) {
    /**
     * Data-class equality compares only playerPromotionId, so null and "" differ here even though
     * the parent receives "" for both.
     */
    override fun eq(other: CasinoPromotionProgressUI): Boolean {
        return this == other
    }
}
