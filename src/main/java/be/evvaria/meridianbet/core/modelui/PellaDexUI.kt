/*
 * Mutable calculation state that decides whether its button is enabled.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

data class PellaDexUI(
    var totalPrice: Double = 0.0,
    var calculatedItems: Int = 0,
    var selections: List<PellaDexRequest> = ArrayList()
) {
    fun isEnabledButton(): Boolean {
        // Needs a positive price and at least two of each count, so price 5.0 with 2 selections
        // and 1 calculated item gives false.
        return totalPrice > 0.0 && selections.size >= 2 && calculatedItems >= 2
    }
}
