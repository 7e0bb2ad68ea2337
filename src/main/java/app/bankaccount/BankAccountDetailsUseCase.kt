package app.bankaccount

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.banking.continuation.BankAccountQueryUseCase
import app.banking.continuation.BankAccountUseCase
import app.cache.flow.BankAccountRepository
import app.cache.sql.UiMapper
import app.outcome.ResultState
import app.room.event.BankAccountQueryCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The player's bank accounts: the stored list as a stream, and the server calls that refresh or
 * delete them (both store the server's list afterwards).
 */
class BankAccountDetailsUseCase(
    private val repository: BankAccountRepository,
    kind: Int
) {
    private val queries = BankAccountQueryUseCase(repository, BankAccountUseCase(repository, kind), kind)

    /** The stored accounts in display order, as SuccessState(List<BankAccountUI>) on each change. */
    fun bankAccounts(): Flow<Any> = flow {
        val dao = repository.localSource.bankAccountDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM bank_account ORDER BY orderIndex", 0)
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("bank_account"), BankAccountQueryCallable(dao, query, 0))
            .collect(UiMapper(this, 5))
    }

    suspend fun refreshBankAccounts(): ResultState<*> = queries.getAllBankAccounts()

    suspend fun deleteBankAccount(bankAccountId: Long): ResultState<*> = queries.getAccountsByBankId(bankAccountId)
}
