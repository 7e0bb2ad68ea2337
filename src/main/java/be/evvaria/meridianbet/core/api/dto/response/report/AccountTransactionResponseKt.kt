/*
 * Copies a Transfers item into an AccountTransactionModel. Each null field becomes an empty
 * string, zero, or a fresh CurrencyModel, so the model never holds nulls.
 */
@file:JvmName("AccountTransactionResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.AccountTransactionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel

fun Transfers.mapToModel(): AccountTransactionModel {
    return AccountTransactionModel(
        transactionId = transactionId ?: "",
        date = date ?: 0L,
        transactionType = transactionType ?: "",
        transactionSubtype = transactionSubtype ?: "",
        amount = amount ?: 0.0,
        currency = currency ?: CurrencyModel(),
        balanceType = balanceType ?: ""
    )
}
