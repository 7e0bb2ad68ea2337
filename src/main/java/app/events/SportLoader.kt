/*
 * Loads one page of events for a sport from the remote source and saves it locally. The fields
 * sportId and page carry paging state between calls. Switching to another sport, or setting
 * resetPage, starts again at page 0 and turns isEnabled back on. A page that comes back empty
 * turns isEnabled off, so later calls return at once. Each fetched event takes its positions and
 * selected index from events already stored, gets an order number, and a loading item is added
 * after the page.
 */
package app.events

import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import app.errors2.EmptyResult
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class SportLoader(
    private val eventRepository: EventRepository
) : ComposeRoomUtils() {

    var sportId = -1L
    private var page = -1

    suspend fun loadSports(request: GetSportRequest): ResultState<Unit> {
        // A sportId of -1 is a no-op that leaves the paging state untouched.
        if (request.sportId == -1L) return SuccessState(Unit)
        if (sportId != request.sportId || request.resetPage) {
            isEnabled = true
            page = -1
        }
        if (isEnabled.not()) return SuccessState(Unit)

        sportId = request.sportId
        // The counter is increased before use, so the first request after a reset asks for page 0.
        request.page = ++page

        val response = eventRepository.eventRemoteDataSource.getSports(request)
        if (response is ErrorState) {
            eventRepository.clearEvents()
            return ErrorState(response.error)
        }
        val eventList = (response as SuccessState<List<EventModel>>).data
            ?: return SuccessState(Unit)

        // Only an empty first page under a filter other than "ALL" counts as EmptyResult. An empty
        // later page falls through and just ends paging.
        if (eventList.isEmpty() && page == 0 && request.hourFilter != "ALL") {
            return ErrorState(EmptyResult)
        }

        val allSportEvents = eventRepository.eventLocalDataSource.getEventsBySport(sportId)
        // The whole sport shares the selected index of the first stored event, or 0 if nothing is
        // stored yet.
        val selectedIndex = if (allSportEvents.isEmpty()) {
            0
        } else {
            allSportEvents[0].selectedIndex
        }

        val oldSportEvents = allSportEvents.filter {
            it.positions.isNotEmpty()
        }

        // Order numbers run on across pages: page 2, index 3 gives 2 * 25 + 3 = 53.
        eventList.forEachIndexed { index, event ->
            if (oldSportEvents.isNotEmpty() && event.positions.isEmpty()) {
                event.positions = oldSportEvents[0].positions
                event.configuredPositions = oldSportEvents[0].configuredPositions
            }

            event.selectIndex(selectedIndex)
            event.type = 1
            // 25 events per page
            event.orderStandard = page * 25 + index
        }

        val finalList: MutableList<EventModel> = mutableListOf()
        if (eventList.isNotEmpty()) {
            finalList.addAll(eventList)
            // The loading item is only added after a non-empty page.
            finalList.add(EventModel.generateLoading(sportId))
        } else{
            eventRepository.clearEvents()
        }

        // The sport id is passed only when the page is reset.
        val sportIdManager = if (request.resetPage) {
            request.sportId
        } else {
            -1L
        }

        eventRepository.eventLocalDataSource.saveSportEvents(finalList, sportIdManager)

        // Once this is false, calls for the same sport return early until the sport changes or
        // resetPage is set.
        isEnabled = eventList.isNotEmpty()

        return SuccessState(Unit)
    }
}
