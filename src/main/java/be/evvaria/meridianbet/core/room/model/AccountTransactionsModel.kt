/*
 * Wraps a transaction list that defaults to empty, so callers need no null check.
 */
package be.evvaria.meridianbet.core.room.model

class AccountTransactionsModel(
    val transfers: List<AccountTransactionModel> = emptyList(),
)
