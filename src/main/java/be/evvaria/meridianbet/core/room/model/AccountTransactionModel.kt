/*
 * Immutable record of one transaction: id, date as Long, type, subtype, amount, currency and
 * balance type.
 */
package be.evvaria.meridianbet.core.room.model

class AccountTransactionModel(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val transactionSubtype: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String,
)
