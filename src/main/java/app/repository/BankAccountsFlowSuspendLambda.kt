/*
 * Turns the Room query over the bank_account table into a stream of result states that the
 * caller's collector receives directly. The DAO comes from the dispatcher. Each list Room reports
 * is wrapped in a SuccessState. A failure while observing ends the stream with one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.sql.MultiTypeDispatcher
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.AccountDao
import app.room.event.BankAccountQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits a loading state first, then the bank accounts observed from the database.
@JvmSuppressWildcards
internal suspend fun FlowCollector<Any?>.bankAccountsFlow(
    dispatcher: MultiTypeDispatcher
) {
    emit(SuccessState(null, true))
    // The dispatcher's secondary must be an AccountDao; otherwise the cast throws after the
    // loading state has already gone out.
    val dao = dispatcher.secondary as AccountDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM bank_account ORDER BY orderIndex", 0)
    // Runs outside a transaction. Room re-runs it on each change to bank_account, so collection
    // keeps going until it fails or is cancelled.
    val accounts = CoroutinesRoom.createFlow(dao.database, false, arrayOf("bank_account"), BankAccountQueryCallable(dao, query, 0))
    emitAll(flow {
        accounts.collect { emit(SuccessState(it)) }
    }.catch {
        // Emits on the outer collector, not the catch block's own.
        this@bankAccountsFlow.emit(ErrorState(ExceptionError2(it)))
    })
}
