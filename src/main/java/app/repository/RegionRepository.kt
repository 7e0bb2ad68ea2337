/*
 * Writes regions and outright regions into Room, running each insert through
 * CoroutinesRoom.execute in a transaction on the DAO's database. One insert swallows failures and
 * returns nothing. The others return a SuccessState holding the database result or an ErrorState
 * wrapping the exception, typed as Any, so callers must check which state came back.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.errors2.ExceptionError
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.DeleteAdapterHolder as RegionDao
import app.room.event.UpdateAdapterHolder as RegionOutrightDao
import app.room.event.RoomCallable

class RegionRepository(
    val regionDao: RegionDao,
    val regionOutrightDao: RegionOutrightDao,
) {
    suspend fun insertRegions(regionList: ArrayList<*>) {
        try {
            CoroutinesRoom.execute(regionDao.database, true, RoomCallable(26, regionDao, regionList))
        } catch (e: Exception) {
            // insert failures are ignored
        }
    }

    /**
     * Runs callable code 25 on the region DAO, and a thrown Exception becomes an ErrorState
     * instead of propagating.
     */
    suspend fun insertRegionsWithResult(regionList: List<*>): Any {
        return try {
            val result = CoroutinesRoom.execute(regionDao.database, true, RoomCallable(25, regionDao, regionList))
            SuccessState(data = result)
        } catch (e: Exception) {
            ErrorState(
                error = ExceptionError(cause = e)
            )
        }
    }

    /**
     * Follows the same pattern as insertRegionsWithResult, but on the outright DAO's database with
     * callable code 27.
     */
    suspend fun insertRegionOutrightsWithResult(regionOutrightList: List<*>): Any {
        return try {
            val result = CoroutinesRoom.execute(
                regionOutrightDao.database,
                true,
                RoomCallable(27, regionOutrightDao, regionOutrightList)
            )
            SuccessState(data = result)
        } catch (e: Exception) {
            ErrorState(
                error = ExceptionError(cause = e)
            )
        }
    }

    /** Stores the outright regions of a sport (the name the outrights sync calls). */
    suspend fun saveRegionOutrights(regionOutrightList: List<*>): Any = insertRegionOutrightsWithResult(regionOutrightList)

    /** Stores the regions of the sidebar (the name the sports load calls). */
    suspend fun saveRegions(regionList: List<*>): Any = insertRegionsWithResult(regionList)
}
