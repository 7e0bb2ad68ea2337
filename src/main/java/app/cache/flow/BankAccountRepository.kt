package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.MeridianAccountApi
import app.cache.sql.DaoQueryCallable
import app.cache.sql.MultiTypeDispatcher
import app.room.event.BankAccountQueryCallable
import be.evvaria.meridianbet.core.room.model.BankAccountModel

/**
 * The player's bank accounts: the stored accounts and bank configuration (local) and the bank
 * account service (remote).
 */
class BankAccountRepository(
    val service: MeridianAccountApi,
    val localSource: MultiTypeDispatcher
) {

    /**
     * The stored accounts in their display order.
     */
    suspend fun loadBankAccounts(): List<BankAccountModel> {
        val dao = localSource.bankAccountDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM bank_account ORDER BY orderIndex", 0)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), BankAccountQueryCallable(dao, query, 1))
    }

    /**
     * Stores the accounts, replacing stored ones with the same account number.
     */
    suspend fun saveBankAccounts(accounts: List<BankAccountModel>) {
        val dao = localSource.bankAccountDao
        CoroutinesRoom.execute(dao.database, true, DaoQueryCallable(7, dao, accounts))
    }
}
