/*
 * Holds display values for one jackpot; only amount is mutable, so it can be updated in place,
 * which also changes equality.
 */
package be.evvaria.meridianbet.core.modelui.jackpotsocket

data class ExpanseJackpotUI(
    val templateId: Int,
    val templateName: String,
    var amount: String,
    val largestWinDate: String,
    val largestAmount: String,
    val latestWinDate: String,
    val latestWin: String
)
