/*
 * Streams cached banners for one language and event group as ResultState values. A loading
 * SuccessState with no data goes out first. After that, each result list from a Room flow goes out
 * as a non-loading SuccessState, and that flow re-runs whenever the banners table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.sql.DaoQueryCallable
import app.errors2.CacheStateError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun FlowCollector<ResultState<Any?>>.bannersFlow(
    repository: CasinoBannerRepository,
    language: String,
    eventGroup: String
) {
    val isLoading = true
    emit(SuccessState<Any>(data = null, isLoading = isLoading))
    val bannerFlow = try {
        val bannerDao = repository.casinoBannerDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM banners WHERE language = ? and eventGroup = ? order by `order` asc",
            2
        )
        query.bindString(1, language)
        query.bindString(2, eventGroup)
        CoroutinesRoom.createFlow(bannerDao.database, false, arrayOf("banners"), DaoQueryCallable(10, bannerDao, query))
    } catch (error: Exception) {
        emit(ErrorState(CacheStateError))
        return
    }
    bannerFlow
        .catch { error -> if (error is Exception) this@bannersFlow.emit(ErrorState(CacheStateError)) else throw error }
        .collect { banners ->
            emit(SuccessState(data = banners, isLoading = false))
        }

}
