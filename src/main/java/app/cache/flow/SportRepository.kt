package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.SportsRepository
import app.outcome.ResultState
import app.repository.SportEventWriter
import app.room.event.SportQueryCallable
import be.evvaria.meridianbet.core.room.model.SportModel

/**
 * Sports: the stored sport rows (local) and the sports service (remote).
 */
class SportRepository(
    val remoteDataSource: SportsRepository,
    val localDataSource: SportEventWriter
) {
    // The callers reach the two sources under these names as well.
    val sportRemoteDataSource: SportsRepository get() = remoteDataSource
    val local: SportEventWriter get() = localDataSource
    val sportLocalDataSource: SportEventWriter get() = localDataSource

    suspend fun getSportById(sportId: Long): SportModel? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sport WHERE id = ?", 1)
        query.bindLong(1, sportId)
        val dao = localDataSource.sportDao
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SportQueryCallable(dao, query, 4)) as SportModel?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllSports(): List<SportModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sport", 0)
        val dao = localDataSource.sportDao
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SportQueryCallable(dao, query, 1)) as List<SportModel>
    }

    /** The stored sports that show standard (pre-match) events, in their standard order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStandardSports(): List<SportModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sport WHERE standardOrderIndex > -1 AND showStandardSport = 1 AND standardActive = 1 ORDER BY standardOrderIndex ASC", 0)
        val dao = localDataSource.sportDao
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SportQueryCallable(dao, query, 1)) as List<SportModel>
    }

    /**
     * Stores the given sports, replacing stored rows with the same id.
     */
    suspend fun replaceSports(sports: List<SportModel>): ResultState<Any?> = localDataSource.saveSports(sports)
}
