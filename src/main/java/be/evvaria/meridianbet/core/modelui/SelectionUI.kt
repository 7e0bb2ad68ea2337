/*
 * Carries one selection's display text, numeric price and ids; many fields are var, so instances
 * can change in place.
 */
package be.evvaria.meridianbet.core.modelui

data class SelectionUI(
    val id: String,
    val name: String,
    val price: String,
    val priceValue: Double,
    var inTicket: Boolean,
    var oddsChange: Int,
    val clickable: Boolean,
    val isActive: Boolean,
    val state: String,
    val iconInsteadName: Int? = null,
    var eventId: Long,
    var gameId: Long,
    var gameName: String? = null,
    var gameTemplateId: Long? = null,
    var ou: Double? = null,
    var handicap: Double? = null,
    var selectionId: Long? = null,
    var betRadarMarketId: Long? = null,
    var betRadarSpecifier: String? = null,
    var betRadarOutcomeId: String? = null,
) {
    /**
     * Decided by betRadarMarketId alone; the other betRadar fields are not checked.
     */
    fun isCustomBet(): Boolean {
        return betRadarMarketId != null
    }

    /**
     * Inclusive bound: a priceValue of exactly 1.0 returns true.
     */
    fun isLessThanOne(): Boolean {
        return priceValue <= 1.0
    }
}
