/*
 * Ticket submission options: the wallet type and acceptance of odds changes must be given, and the
 * other two flags default to false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SubmitTicketValue(
    val walletType: Int,
    val acceptOddsChanges: Boolean,
    val acceptBonusNotificationPayout: Boolean = false,
    val onlyListenChanges: Boolean = false
)
