/*
 * Loads events of one league page by page from the remote source, merges each page with events
 * already stored for the sport, and saves the result. pageIndex, sportId and the inherited
 * isEnabled persist between calls, so consecutive calls fetch successive pages. An empty page
 * stops paging until the sport changes or resetPage is set. The league's favorite flag is set to
 * true for the remote call and set back to false on each return after it.
 */
package app.events

import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import app.cache.flow.LeagueRepository
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class LeagueEventsUseCase(
    val eventRepository: EventRepository,
    val leagueRepository: LeagueRepository,
) : ComposeRoomUtils() {

    var pageIndex = -1
    var sportId = -1L

    suspend fun loadStandardByLeague(request: GetStandardByLeagueRequest): ResultState<Unit> {
        // A sportId of -1L returns success without touching any paging state.
        if (request.sportId == -1L) return SuccessState(Unit)
        if (sportId != request.sportId || request.resetPage) {
            isEnabled = true
            // Starting at -1 means the pre-increment below sends page 0 first.
            pageIndex = -1
        }
        // isEnabled is cleared after an empty page, so further calls are no-ops until the
        // sport changes or a reset is requested.
        if (!isEnabled) return SuccessState(Unit)
        sportId = request.sportId

        request.page = ++pageIndex
        leagueRepository.setFavoriteFlag(true, request.leagueId)
        val result =
            eventRepository.eventRemoteDataSource.getStandardByLeague(request)
        when (result) {
            is ErrorState -> {
                leagueRepository.setFavoriteFlag(false, request.leagueId)
                return ErrorState(result.error)
            }

            else -> {
                // Null data resets the flag and returns without changing isEnabled, so the next
                // call asks for the following page.
                val value = (result as SuccessState<List<EventModel>>).data ?: run {
                    leagueRepository.setFavoriteFlag(false, request.leagueId)
                    return SuccessState(Unit)
                }
                val oldEvents =
                    eventRepository.eventLocalDataSource.getEventsBySportId(sportId)
                val oldDummies =
                    oldEvents.filter { it.positions.isNotEmpty() && it.leagueId == request.leagueId }
                // Every new item takes the selected index of the first stored event, or 0 when
                // none is stored.
                val index = if (oldEvents.isEmpty()) 0 else oldEvents[0].selectedIndex
                value.forEachIndexed { i, item ->
                    if (oldDummies.isNotEmpty() && item.positions.isEmpty())
                        item.positions = oldDummies[0].positions
                    val oldItem = oldEvents.firstOrNull { it.id == item.id }
                    item.selectIndex(index)
                    item.type = 1
                    if (oldItem != null)
                        item.orderStandard = oldItem.orderStandard
                    // The order continues across pages, for example page 2, item 3 gives 25 * 2 +
                    // 3 = 53.
                    item.orderBySportFilter = 25 * pageIndex + i
                }
                eventRepository.saveEvents(value)
                leagueRepository.setFavoriteFlag(false, request.leagueId)
                isEnabled = value.isNotEmpty()
                return SuccessState(Unit)
            }
        }
    }
}
