/*
 * Wraps casino transactions in a list that defaults to empty.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoTransactionsModel (
    val transfers : List<CasinoTransactionModel> = emptyList()
)
