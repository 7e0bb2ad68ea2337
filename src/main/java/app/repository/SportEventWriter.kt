package app.repository

import androidx.room.CoroutinesRoom
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.BetDao
import app.room.event.EventDao
import app.room.event.RoomQueryCallable
import be.evvaria.meridianbet.core.room.model.SportModel
import kotlin.coroutines.cancellation.CancellationException

class SportEventWriter(
    val sportDao: BetDao,
    eventDao: EventDao,
) {
    /**
     * The write runs inside a Room transaction, and any exception but cancellation comes back as an
     * ErrorState instead of being thrown.
     */
    suspend fun saveSports(data: List<Any?>): ResultState<Any?> {
        return try {
            // Passing true runs the callable in one transaction, so a failure leaves none of the
            // rows written.
            val saved = CoroutinesRoom.execute(sportDao.database, true, RoomQueryCallable(5, sportDao, data))
            SuccessState(saved, 2, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /** Stores the sports, replacing stored rows with the same id (the name the sports loads call). */
    suspend fun replaceSports(sports: List<SportModel>): ResultState<Any?> = saveSports(sports)
}
