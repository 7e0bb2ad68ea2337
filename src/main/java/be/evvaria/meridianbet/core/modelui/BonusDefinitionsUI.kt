/*
 * Holds mutable bonus figures: flags, items to add, active, next and maximum bonus values, and
 * progress percent.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusDefinitionsUI(
    var minPrice : Double = 0.0,
    var hasBonus: Boolean,
    var isMultiBet: Boolean,
    var addMoreItems: Int,
    var activeBonusValue: Int,
    var nextBonusValue: Int,
    var maxBonusValue: Int,
    var currentPercent: Float,
    var onlyBonusAccount : Boolean
)
