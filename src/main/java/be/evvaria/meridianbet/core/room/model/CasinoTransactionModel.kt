/*
 * One casino transaction with its game, provider and currency; amountAfterTax and tax are nullable
 * and may be absent, unlike amount.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoTransactionModel(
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
    val amountAfterTax: Double?,
    val tax: Double?
)
