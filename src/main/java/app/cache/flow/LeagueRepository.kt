package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.SportsRepository
import app.repository.LeagueRepository as LeagueLocalDataSource
import app.room.event.BindTwoValuesCallable
import app.room.event.UpdateStatementCallable
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import app.room.event.LeagueQueryCallable
import app.room.event.RoomCallable
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel

// The shared Room callables take a selector that picks the statement they run.
@Suppress("UNCHECKED_CAST")
class LeagueRepository(
    val leagueLocalDataSource: LeagueLocalDataSource,
    val apkFileRepository: SportsRepository

) {
    /** The stored leagues and outright leagues (the local data source). */
    val local: LeagueLocalDataSource get() = leagueLocalDataSource
    val localDataSource: LeagueLocalDataSource get() = leagueLocalDataSource
    val leagueDao get() = leagueLocalDataSource.leagueDao

    /**
     * Loads the league with the given id from the local database.
     *
     * @param leagueId The unique identifier of the league to retrieve.
     */
    /** The player's favourite leagues from the server (the sidebar's list). */
    suspend fun getFavoriteLeagues() = apkFileRepository.getFavoriteLeagues()

    suspend fun getLeague(leagueId: Long): LeagueModel? {
        val leagueDao = leagueLocalDataSource.leagueDao
        // The second argument is the placeholder count, here 1 for the id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM league where id = ?", 1)
        query.bindLong(1, leagueId)
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        val signal = CancellationSignal()
        val callable = LeagueQueryCallable(leagueDao, query, 0)
        // false means the read does not run inside a transaction.
        return CoroutinesRoom.execute(leagueDao.database, false, signal, callable) as LeagueModel?
    }

    /**
     * Loads the outright leagues of a region, favourites first, then by order number.
     *
     * @param regionId The unique identifier of the region.
     */
    suspend fun getOutrightLeaguesByRegion(
        regionId: Long
    ): List<LeagueOutrightModel> {
        val leagueOutrightDao = leagueLocalDataSource.leagueOutrightDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM league_outright where regionId = ? ORDER BY favoriteLeague DESC, orderNumber",
            1
        )
        query.bindLong(1, regionId)
        val signal = CancellationSignal()
        // RoomCallable takes its selector first, unlike LeagueQueryCallable, which takes it last.
        val callable = RoomCallable(7, leagueOutrightDao, query)
        return CoroutinesRoom.execute(leagueOutrightDao.database, false, signal, callable) as List<LeagueOutrightModel>
    }

    /**
     * Loads the leagues of a region and sport, favourites first, then by order number.
     *
     * @param regionId The unique identifier of the region.
     * @param sportId The unique identifier of the sport.
     */
    suspend fun getLeaguesByRegionAndSport(
        regionId: Long,
        sportId: Long
    ): List<LeagueModel> {
        val leagueDao = leagueLocalDataSource.leagueDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM league where regionId = ? AND sportId = ? ORDER BY favoriteLeague DESC, orderNumber",
            2
        )
        // Bind indexes are 1-based and follow the placeholder order: regionId, then sportId.
        query.bindLong(1, regionId)
        query.bindLong(2, sportId)
        val signal = CancellationSignal()
        val callable = LeagueQueryCallable(leagueDao, query, 2)
        return CoroutinesRoom.execute(leagueDao.database, false, signal, callable) as List<LeagueModel>
    }

    suspend fun emitFavoriteLeagueChange(changeFavoriteLeagueUI: ChangeFavoriteLeagueUI?) {
        // This only notifies observers of the state flow; no table is changed here.
        leagueLocalDataSource.state.emit(SuccessState(changeFavoriteLeagueUI))
    }

    /**
     * Updates the favorite status of a league in the outright and the regular league tables.
     *
     * @param leagueId The unique identifier of the league to update.
     * @param isFavorite The new favorite status to be set.
     */
    suspend fun updateFavoriteLeague(leagueId: Long, isFavorite: Boolean) {
        val leagueOutrightDao = leagueLocalDataSource.leagueOutrightDao
        // Each update runs in its own transaction, so if the second one throws, the outright
        // change stays applied.
        CoroutinesRoom.execute(
            leagueOutrightDao.database,
            true,
            UpdateStatementCallable(leagueOutrightDao, isFavorite, leagueId, 1)
        )
        val leagueDao = leagueLocalDataSource.leagueDao
        CoroutinesRoom.execute(
            leagueDao.database,
            true,
            UpdateStatementCallable(leagueDao, isFavorite, leagueId, 0)
        )
    }

    /**
     * Sets the favorite status for a league.
     *
     * @param isFavorite The favorite status to set for the league.
     * @param leagueId The unique identifier of the league.
     */
    suspend fun setFavoriteFlag(isFavorite: Boolean, leagueId: Long) {
        val leagueDao = leagueLocalDataSource.leagueDao
        CoroutinesRoom.execute(
            leagueDao.database,
            true,
            BindTwoValuesCallable(leagueDao, if (isFavorite) 1 else 0, leagueId, 2)
        )
    }

}
