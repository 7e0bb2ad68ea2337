package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** The account transactions of the report. */
class AccountTransactionsPayload {
    val transfers: List<Transfers> = emptyList()
}

/** The casino transactions of the report. */
class CasinoTransactionsPayload {
    val transfers: List<CasinoTransfers> = emptyList()
}

/** One casino transaction. */
class CasinoTransfers {
    val transactionId: String? = null
    val date: Long? = null
    val transactionType: String? = null
    val amount: Double? = null
    val currency: CurrencyModel? = null
    val balanceType: String? = null
    val casinoGameId: String? = null
    val casinoGameName: String? = null
    val casinoProviderId: String? = null
    val casinoProviderName: String? = null
    val amountAfterTax: Double? = null
    val tax: Double? = null
}
