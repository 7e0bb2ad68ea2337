package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.repository.RegionRepository as RegionLocalDataSource
import app.room.event.RegionQueryCallable
import app.room.event.RoomCallable
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel

// The shared Room callables take a selector that picks the statement they run.
@Suppress("UNCHECKED_CAST")
class RegionRepository(
    private val regionLocalDataSource: RegionLocalDataSource
) {
    /** The stored regions and outright regions (the local data source). */
    val local: RegionLocalDataSource get() = regionLocalDataSource
    val localDataSource: RegionLocalDataSource get() = regionLocalDataSource
    val regionDao get() = regionLocalDataSource.regionDao

    suspend fun getRegion(regionId: Int): RegionModel? = getRegion(regionId.toLong())

    /** The stored regions of a sport (those of its standard, pre-match offer), in their order. */
    suspend fun getStandardRegions(sportId: Long): List<RegionModel> = getRegionsBySport(sportId)

    suspend fun getRegionById(regionId: Long): RegionModel? = getRegion(regionId)

    suspend fun getRegionById(regionId: Int): RegionModel? = getRegion(regionId.toLong())

    /**
     * Retrieves a region from the local data source based on its ID.
     *
     * @param regionId The unique identifier of the region to retrieve.
     */
    suspend fun getRegion(regionId: Long): RegionModel? {
        val regionDao = regionLocalDataSource.regionDao
        // The acquire count, 1, must equal the number of placeholders in the SQL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM region where id = ?", 1)
        query.bindLong(1, regionId)
        val signal = CancellationSignal()
        val callable = RegionQueryCallable(regionDao, query, 1)
        return CoroutinesRoom.execute(regionDao.database, false, signal, callable) as RegionModel?
    }

    /**
     * Retrieves the regions of a sport, ordered by order number.
     *
     * @param sportId The unique identifier of the sport.
     */
    suspend fun getRegionsBySport(sportId: Long): List<RegionModel> {
        val regionDao = regionLocalDataSource.regionDao
        // Rows with equal orderNumber come back in no guaranteed order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM region where sportId = ? ORDER BY orderNumber", 1)
        query.bindLong(1, sportId)
        val signal = CancellationSignal()
        val callable = RegionQueryCallable(regionDao, query, 0)
        return CoroutinesRoom.execute(regionDao.database, false, signal, callable) as List<RegionModel>
    }

    /**
     * Loads the outright regions of a sport from region_outright, ordered by order number.
     */
    suspend fun getOutrightRegionsBySport(sportId: Long): List<RegionOutrightModel> {
        val regionOutrightDao = regionLocalDataSource.regionOutrightDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM region_outright where sportId = ? ORDER BY orderNumber",
            1
        )
        query.bindLong(1, sportId)
        val signal = CancellationSignal()
        // RoomCallable takes its selector first, unlike RegionQueryCallable, which takes it last.
        val callable = RoomCallable(28, regionOutrightDao, query)
        return CoroutinesRoom.execute(regionOutrightDao.database, false, signal, callable) as List<RegionOutrightModel>
    }

}
