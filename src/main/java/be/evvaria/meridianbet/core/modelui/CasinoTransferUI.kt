/*
 * Carries one casino balance transfer record for display, including optional tax and after-tax
 * amounts.
 */
package be.evvaria.meridianbet.core.modelui

import Logger2.AppConfigHolder
import be.evvaria.meridianbet.core.room.model.CurrencyModel

data class CasinoTransferUI(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String,
    val casinoGameId: String,
    val casinoGameName: String,
    val casinoProviderId: String,
    val casinoProviderName: String,
    val tax: Double? = null,
    val amountAfterTax: Double?
) {

    /**
     * Returns true only when an initial configuration exists and its flag is true; a missing
     * configuration or a null flag gives false.
     */
    fun shouldShowSecondsInClientReports(): Boolean =
        AppConfigHolder.initialConfiguration?.showSecondsInClientReports == true

}
