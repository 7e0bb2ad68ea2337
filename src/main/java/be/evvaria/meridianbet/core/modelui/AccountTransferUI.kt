/*
 * Carries one account transfer row for display. It also offers a check that reports whether the
 * initial app configuration asks client reports to show seconds, returning false when no
 * configuration is loaded.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import Logger2.AppConfigHolder

data class AccountTransferUI(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val transactionSubtype: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String
) {
    fun shouldShowSecondsInClientReports(): Boolean {
        return AppConfigHolder.initialConfiguration?.showSecondsInClientReports == true
    }
}
