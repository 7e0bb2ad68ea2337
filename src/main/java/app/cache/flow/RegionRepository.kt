package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.repository.RegionRepository as RegionLocalDataSource
import app.room.event.RegionQueryCallable
import app.room.event.RoomCallable

// The shared Room callables take a selector that picks the statement they run.
class RegionRepository(
    private val regionLocalDataSource: RegionLocalDataSource
) {

    /**
     * Retrieves a region from the local data source based on its ID.
     *
     * @param regionId The unique identifier of the region to retrieve.
     */
    suspend fun getRegion(regionId: Long): Any? {
        val regionDao = regionLocalDataSource.regionDao
        // The acquire count, 1, must equal the number of placeholders in the SQL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM region where id = ?", 1)
        query.bindLong(1, regionId)
        val signal = CancellationSignal()
        val callable = RegionQueryCallable(regionDao, query, 1)
        return CoroutinesRoom.execute(regionDao.database, false, signal, callable)
    }

    /**
     * Retrieves the regions of a sport, ordered by order number.
     *
     * @param sportId The unique identifier of the sport.
     */
    suspend fun getRegionsBySport(sportId: Long): Any? {
        val regionDao = regionLocalDataSource.regionDao
        // Rows with equal orderNumber come back in no guaranteed order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM region where sportId = ? ORDER BY orderNumber", 1)
        query.bindLong(1, sportId)
        val signal = CancellationSignal()
        val callable = RegionQueryCallable(regionDao, query, 0)
        return CoroutinesRoom.execute(regionDao.database, false, signal, callable)
    }

    /**
     * Loads the outright regions of a sport from region_outright, ordered by order number.
     */
    suspend fun getOutrightRegionsBySport(sportId: Long): Any? {
        val regionOutrightDao = regionLocalDataSource.regionOutrightDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM region_outright where sportId = ? ORDER BY orderNumber",
            1
        )
        query.bindLong(1, sportId)
        val signal = CancellationSignal()
        // RoomCallable takes its selector first, unlike RegionQueryCallable, which takes it last.
        val callable = RoomCallable(28, regionOutrightDao, query)
        return CoroutinesRoom.execute(regionOutrightDao.database, false, signal, callable)
    }

}
