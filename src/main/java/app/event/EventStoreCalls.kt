package app.event

import androidx.room.CoroutinesRoom
import api.SportsRepository
import app.cache.sql.DaoQueryCallable
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper

/* The event store and feed calls of the event use cases, on the data layer's repositories. */

/** Deletes the stored events with these ids (the ones a fresh feed no longer lists). */
suspend fun app.cache.flow.EventRepository.deleteEventsByIds(ids: List<Long>) {
    val dao = eventLocalDataSource.eventDao
    CoroutinesRoom.execute(dao.database, true, DaoQueryCallable(25, dao, ArrayList(ids)))
}

/** Opens the overlay of the events of one sport among the events of [type], and closes the others'. */
suspend fun app.repository.EventRepository.updateVisibility(sportId: Long, type: Int) {
    val statement = eventDao.writeStatement10
    CoroutinesRoom.execute(eventDao.database, true) {
        val compiled = statement.acquire()
        compiled.bindLong(1, sportId)
        compiled.bindLong(2, type.toLong())
        try {
            compiled.executeUpdateDelete()
        } finally {
            statement.release(compiled)
        }
    }
}

/** The top standard (pre-match) events of the home page. */
suspend fun SportsRepository.fetchAllAlt(): ResultState<Any?> = try {
    PayloadWrapper(api.getTopStandard(), retrofit).buildResponseResult()
} catch (e: Exception) {
    ErrorState(ExceptionError2(e))
}
