/*
 * Fetches virtual events from the remote source chosen by the constructor's source number, then
 * stores them both as virtual events and as games. Values 0, 1 and 2 select the racing, Lucky6 and
 * keno fetches. Any other value first runs a DAO operation through CoroutinesRoom.execute, then
 * fetches lottery events. A fetch error is passed on, and nothing is saved.
 */
package app.validation

import app.base2.ComposeRoomUtils
import app.cache.flow.GameRepository
import app.cache.flow.VirtualEventRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.DaoCallable
import app.util.Strings
import androidx.room.CoroutinesRoom
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventWithMarketsResponse
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue
import jalsano.repository.JalsaNoLocalSource

class VirtualEventSyncUseCase(
    private val jalsaNoRepository: VirtualEventRepository,
    private val virtualEventSaver: JalsaNoLocalSource,
    private val gameRepository: GameRepository,
    private val source: Int
) : ComposeRoomUtils() {

    suspend fun sync(): ResultState<Unit> {

        val eventsResult = when (source) {

            0 -> {
                jalsaNoRepository.remoteDataSource.fetchRacingEvents()
            }

            1 -> {
                jalsaNoRepository.remoteDataSource.fetchLucky6Events()
            }

            2 -> {
                jalsaNoRepository.remoteDataSource.fetchKenoEvents()
            }

            else -> {
                // Runs the local DAO operation in a transaction before fetching
                val dao = jalsaNoRepository.localDataSource.dao
                CoroutinesRoom.execute(dao.db, true, DaoCallable(dao, 15))
                jalsaNoRepository.remoteDataSource.fetchLotteryEvents()
            }
        }
        if (eventsResult is ErrorState) {
            return ErrorState(eventsResult.error)
        }
        // Any result that is not an ErrorState is treated as a success holding a list of
        // responses.
        eventsResult as SuccessState<List<VirtualEventWithMarketsResponse>>
        // A null list skips both saves but still reports success.
        eventsResult.data?.let {
            virtualEventSaver.saveVirtualEvents(
                SaveVirtualEventValue(
                    it.map { x -> x.galveBexModel }
                )
            )
            // Games come from the same response list and are saved after the events.
            gameRepository.saveGames(Strings.toGames(it))
        }
        return SuccessState(Unit)
    }
}
