/*
 * Holds a bonus account's constraint rows and how many are fulfilled.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusConstrainsForBonusAccount(
    val fullFilledCount : Int,
    val maxCount : Int,
    val maxPayoutValue: String?,
    val items: List<BonusConstrainsForBonusAccountItem>
){
    /**
     * True once fulfilled reaches max, e.g. 3 of 3, or 4 of 3.
     */
    fun isFullFit() : Boolean {
        return fullFilledCount >= maxCount
    }
}
