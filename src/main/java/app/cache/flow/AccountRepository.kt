package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.LimitConfigurationLoader
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel

import api.AccountRemoteDataSource
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import app.room.event.MyAccountQuery
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import app.repository.MyAccountRepository as AccountLocalDataSource

/**
 * The signed-in account: the stored account row (local) and the account service (remote). The
 * account is read from and written to the database; server calls go through the remote source.
 */
class AccountRepository(
    val remoteDataSource: AccountRemoteDataSource,
    val localDataSource: AccountLocalDataSource
) {
    // The callers reach the two sources under these names as well.
    val remote: AccountRemoteDataSource get() = remoteDataSource
    val remoteSource: AccountRemoteDataSource get() = remoteDataSource
    val accountRemoteDataSource: AccountRemoteDataSource get() = remoteDataSource
    val accountDataSource: AccountRemoteDataSource get() = remoteDataSource
    val api: AccountRemoteDataSource get() = remoteDataSource
    val accountApi: AccountRemoteDataSource get() = remoteDataSource
    val sessionLimits: AccountRemoteDataSource get() = remoteDataSource
    val accountLocalDataSource: AccountLocalDataSource get() = localDataSource

    /** The stored account (null when no one is signed in), re-read whenever my_account changes. */
    val accountFlow: Flow<MyAccountModel?>
        get() {
            val dao = localDataSource.accountDao
            val query = RoomSQLiteQuery.acquire("SELECT * from my_account LIMIT 1", 0)
            @Suppress("UNCHECKED_CAST")
            return CoroutinesRoom.createFlow(dao.database, false, arrayOf("my_account"), MyAccountQuery(dao, query, 0)) as Flow<MyAccountModel?>
        }

    /** Account notices for the screens: terms to accept, a verification reminder. */
    val eventBus = AccountEvents()

    class AccountEvents {
        val events = MutableSharedFlow<ResultState<*>>()
    }

    /**
     * The stored account, or null when no one is signed in.
     */
    suspend fun getMyAccount(): MyAccountModel? = localDataSource.getMyAccount()

    suspend fun getAccount(): MyAccountModel? = getMyAccount()

    suspend fun getCurrentAccount(): MyAccountModel? = getMyAccount()

    suspend fun getAccountModel(): MyAccountModel? = getMyAccount()

    /**
     * Stores the account; the currency and automatic cash-out that the start-up read from the stored account
     * (config.Strings, which the ticket screens show) follow it, as a player who signs in later has them too.
     */
    suspend fun saveAccount(account: MyAccountModel): ResultState<Unit> = localDataSource.saveAccount(account).also {
        account.balances?.currency?.alphabeticCode?.let { config.Strings.currencyCode = it }
        config.Strings.automaticCashOutEnabled = account.enableAutomaticCashOut
    }

    suspend fun saveMyAccount(account: MyAccountModel): ResultState<Unit> = saveAccount(account)

    /**
     * Stores an account the server sent, keeping the stored isBalanceHidden (the wallet eye's
     * choice, which the server does not hold) as AccountAnalyticsUpdater does.
     */
    suspend fun saveServerAccount(account: MyAccountModel): ResultState<Unit> {
        account.isBalanceHidden = getMyAccount()?.isBalanceHidden ?: false
        return saveAccount(account)
    }

    /**
     * Reloads the account from the server and stores it (saveServerAccount); the server's result
     * is returned as it came.
     */
    suspend fun fetch(): ResultState<Any?> {
        val result = remoteDataSource.fetchAccount()
        ((result as? SuccessState<*>)?.data as? MyAccountModel)?.let { saveServerAccount(it) }
        return result
    }

    /**
     * The pause durations the player may choose: the stored limit configuration's
     * pauseDurationConfiguration (empty when no configuration is stored).
     */
    suspend fun getPauseDurations(): ResultState<List<PauseDurationConfigurationModel>> {
        val limitsDao = localDataSource.accountDao.database.limitsDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM limit_configuration where id = 1", 0)
        val configuration = CoroutinesRoom.execute(limitsDao.database, false, CancellationSignal(),
            LimitConfigurationLoader(limitsDao, query, 0)) as LimitConfigurationModel?
        return SuccessState(configuration?.pauseDurationConfiguration ?: emptyList())
    }
}
