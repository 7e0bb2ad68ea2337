/*
 * Runs league and outright list writes as Room transactions via CoroutinesRoom.execute, each
 * through a RoomCallable on the matching DAO. Callers get the outcome as a ResultState value,
 * except from saveLeagues, which returns nothing.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.LeagueStatementDao
import app.room.event.RoomCallable
import app.room.event.SportDao
import kotlinx.coroutines.flow.MutableStateFlow

class LeagueRepository(
    val leagueDao: LeagueStatementDao,
    val leagueOutrightDao: SportDao,
) {
    val state: MutableStateFlow<ResultState<Any?>> = MutableStateFlow(SuccessState(null))


    /**
     * Same write as updateLeagues, but any Exception is dropped, so a failure never reaches the
     * caller.
     */
    suspend fun saveLeagues(list: List<*>) {
        try {
            CoroutinesRoom.execute(leagueDao.database, true, RoomCallable(5, leagueDao, list))
        } catch (e: Exception) {
            // failures are ignored here
        }
    }

     /**
      * Wraps the callable's result in SuccessState, or the caught exception in ErrorState through
      * ExceptionError2.
      */
     suspend fun updateLeagues(list: List<*>): ResultState<Any?> {
        return try {
            val result = CoroutinesRoom.execute(leagueDao.database, true, RoomCallable(5, leagueDao, list))
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Same transactional write on the outright DAO's database, passing 6 instead of 5 to
     * RoomCallable.
     */
    suspend fun insertOutrights(list: List<*>): ResultState<Any?> {
        try {
            val result = CoroutinesRoom.execute(leagueOutrightDao.database, true, RoomCallable(6, leagueOutrightDao, list))
            return SuccessState(result)
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    /** Stores the outright leagues (the name the outrights sync calls). */
    suspend fun saveLeagueOutrights(list: List<*>): ResultState<Any?> = insertOutrights(list)
}
