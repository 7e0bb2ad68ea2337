/*
 * Stores and reads the signed-in player's account row through Room, and holds two state flows for
 * account update and error results. saveAccount reports its outcome as a ResultState instead of
 * throwing. getMyAccount reads at most one row from my_account.
 */
package app.repository

import app.room.event.CasinoDaos as MyAccountDao
import app.room.event.ConverterAdapterHolder as RegistrationConfigurationDao
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.room.event.MyAccountQuery
import app.room.event.RoomCallable
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.MutableStateFlow

class MyAccountRepository(registrationConfigurationDao: RegistrationConfigurationDao, val accountDao: MyAccountDao) {

    val updateState = MutableStateFlow<ResultState<Unit>>(SuccessState(Unit))
    val errorState = MutableStateFlow<ResultState<Unit>>(SuccessState(null))

    suspend fun saveAccount(data: MyAccountModel): ResultState<Unit> {
        try {
            // Runs inside a transaction (the true flag). Any exception becomes an ErrorState
            // wrapping it, so callers must check the returned state.
            CoroutinesRoom.execute(accountDao.database, true, RoomCallable(14, accountDao, data))
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
        return SuccessState(Unit)
    }

    /**
     * The stored account, or null when no one has signed in yet.
     */
    suspend fun getMyAccount(): MyAccountModel? {
        // LIMIT 1 returns only the first row even if the table holds more, and the query binds no
        // arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * from my_account LIMIT 1", 0)
        return CoroutinesRoom.execute(accountDao.database, false, CancellationSignal(), MyAccountQuery(accountDao, query, 1)) as MyAccountModel?
    }
}
