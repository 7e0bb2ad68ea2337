/*
 * Groups a required id, a payout amount as a Double and its currency string.
 */
package be.evvaria.meridianbet.core.modelui

data class PayoutDetailsUI(
    val id: String,
    val payout: Double,
    val currency: String
)
