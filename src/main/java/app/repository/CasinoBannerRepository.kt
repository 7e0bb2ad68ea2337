package app.repository

import android.util.Log
import androidx.room.CoroutinesRoom
import app.cache.sql.DaoQueryCallable
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.room.event.ContentDao as CasinoBannerDao

class CasinoBannerRepository(val casinoBannerDao: CasinoBannerDao) {

    suspend fun insertCasinoBanners(casinoBannerList: List<*>) {
        try {
            // Runs the insert inside a Room write transaction.
            CoroutinesRoom.execute(
                casinoBannerDao.database,
                true,
                DaoQueryCallable(9, casinoBannerDao, casinoBannerList)
            )
        } catch (e: Exception) {
            // Failures are logged but not rethrown, so the caller continues as if the insert
            // succeeded.
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * The stored banners of a language and banner group (eventGroup), in their order: a loading
     * state first, then the list again whenever the banners change.
     */
    fun getBanners(language: String, eventGroup: String): Flow<ResultState<Any?>> =
        flow { bannersFlow(this@CasinoBannerRepository, language, eventGroup) }
}
