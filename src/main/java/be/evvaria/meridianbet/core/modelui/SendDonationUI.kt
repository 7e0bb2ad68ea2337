/*
 * Pairs a message with an amount, defaulting to blank text and zero.
 */
package be.evvaria.meridianbet.core.modelui

data class SendDonationUI(
    val message: String = "",
    val amount: Double = 0.0
)
