/*
 * Decides and stores whether a live event has a match tracker. The event comes from the local data
 * source. Only live events whose availability flag is still zero trigger a server check. The
 * result of that check goes to an in-memory map and to the database.
 */
package app.norsabex

import androidx.room.CoroutinesRoom
import api2.MiscRetrofitApi
import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import app.cache.flow.StreamingRepository
import app.config3.BankAccountMapLambda
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.BindTwoValuesCallable
import okhttp3.ResponseBody
import retrofit2.Response

class MatchTrackerUseCase(
    private val streamingRepository: StreamingRepository,
    private val eventRepository: EventRepository
) : ComposeRoomUtils() {

    suspend fun loadStreamUrl(eventId: Long): ResultState<Unit> {
        val event = eventRepository.eventDataSource.getEventById(eventId)
            ?: return ErrorState(CacheState.ERROR)

        if (!event.isLive()) return SuccessState(Unit)

        // A nonzero flag means availability is already known, so no request is made.
        if (event.matchTrackerAvailable != 0) return SuccessState(Unit)

        // Any exception from the call, and any non-success status below, ends with a cache error
        // and nothing stored.
        val response: Response<ResponseBody> = try {
            (streamingRepository.client.api as MiscRetrofitApi).checkMatchTracker(eventId)
        } catch (e: Exception) {
            return ErrorState(CacheState.ERROR)
        }

        if (!response.isSuccessful) return ErrorState(CacheState.ERROR)

        // 1 when the server answered "OK", otherwise 2
        val availability = if (response.body()?.string().equals("OK")) 1 else 2
        BankAccountMapLambda.matchTrackerAvailability[eventId] = availability

        val eventDao = eventRepository.eventDataSource.eventDao
        // The true argument runs the update inside a Room transaction, using the same availability
        // value that was put into the map.
        CoroutinesRoom.execute(eventDao.database, true, BindTwoValuesCallable(eventDao, availability, eventId, 1))
        return SuccessState(Unit)
    }

}
