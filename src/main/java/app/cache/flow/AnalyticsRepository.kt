package app.cache.flow

import app.cache.sql.DaoQueryCallable
import app.room.event.BankDao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.DaoCallable
import app.room.event.OracleAnalyticsDao
import app.room.event.OracleAnalyticsQuery
import app.room.event.RoomCallable
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel

/**
 * Tickets and deposits kept until the analytics service has been told about them.
 */
class AnalyticsRepository(val oracleAnalyticsDao: OracleAnalyticsDao) {

    /** The players whose first deposit is still to be reported (analytics_cache). */
    val analyticsCache = AnalyticsCache(oracleAnalyticsDao.database.bankDao())

    class AnalyticsCache(val analyticsDao: BankDao) {
        /** Drops the player's entry once their first deposit has been reported. */
        suspend fun cacheUsername(username: String) {
            CoroutinesRoom.execute(analyticsDao.database, true, DaoQueryCallable(5, analyticsDao, username))
        }
    }

    suspend fun insertTicketAnalytics(ticket: OracleTicketAnalyticsModel) {
        CoroutinesRoom.execute(oracleAnalyticsDao.database, true, RoomCallable(19, oracleAnalyticsDao, ticket))
    }

    suspend fun insertDepositAnalytics(deposit: OracleDepositAnalyticsModel) {
        CoroutinesRoom.execute(oracleAnalyticsDao.database, true, RoomCallable(20, oracleAnalyticsDao, deposit))
    }

    suspend fun deleteDepositAnalytics(depositId: String) {
        CoroutinesRoom.execute(oracleAnalyticsDao.database, true, RoomCallable(21, oracleAnalyticsDao, depositId))
    }

    suspend fun clearTicketAnalytics() {
        CoroutinesRoom.execute(oracleAnalyticsDao.database, true, DaoCallable(oracleAnalyticsDao, 12))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getDepositAnalytics(): List<OracleDepositAnalyticsModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM oracle_deposit_analytics_cache", 0)
        return CoroutinesRoom.execute(oracleAnalyticsDao.database, false, CancellationSignal(), OracleAnalyticsQuery(oracleAnalyticsDao, query, 0)) as List<OracleDepositAnalyticsModel>
    }

    /**
     * The stored ticket, or null when none is waiting.
     */
    suspend fun getTicketAnalytics(): OracleTicketAnalyticsModel? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM oracle_ticket_analytics_cache LIMIT 1", 0)
        return CoroutinesRoom.execute(oracleAnalyticsDao.database, false, CancellationSignal(), OracleAnalyticsQuery(oracleAnalyticsDao, query, 1)) as OracleTicketAnalyticsModel?
    }
}
