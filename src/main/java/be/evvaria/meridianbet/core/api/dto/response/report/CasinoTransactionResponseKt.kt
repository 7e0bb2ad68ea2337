/*
 * Copies a CasinoTransfers item into a CasinoTransactionModel. Null strings become empty, null
 * date and amount become zero, and a null currency becomes a fresh CurrencyModel.
 */
@file:JvmName("CasinoTransactionResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CasinoTransactionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel

fun CasinoTransfers.mapToModel(): CasinoTransactionModel {
    return CasinoTransactionModel(
        transactionId = transactionId ?: "",
        date = date ?: 0L,
        transactionType = transactionType ?: "",
        amount = amount ?: 0.0,
        currency = currency ?: CurrencyModel(),
        balanceType = balanceType ?: "",
        casinoGameId = casinoGameId ?: "",
        casinoGameName = casinoGameName ?: "",
        casinoProviderId = casinoProviderId ?: "",
        casinoProviderName = casinoProviderName ?: "",
        amountAfterTax = amountAfterTax,
        tax = tax,
    )
}
