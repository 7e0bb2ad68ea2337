/*
 * Runs event use cases against an event repository: each suspend method reads from the remote data
 * source, the local store or both, merges fetched EventModel lists with stored ones, and writes
 * them back through saveEvents, returning a ResultState. Most fetch paths follow one pattern. An
 * ErrorState from the remote call is rewrapped and returned, and a null payload ends with
 * SuccessState(Unit). Otherwise stored events supply the selected index and, for fetched events
 * without any, positions and configured positions. The kind field picks the branch in
 * getLiveEventsBySport and loadEvents, and the companion checks read shared state in SharedUtils
 * and LazyUtils so a load can end before writing. fetchStandardDelta also reads the static b_3
 * value and resets it to -1.
 */
package app.event

import android.os.Bundle
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.analytics.FirebaseAnalyticsHolder as SharedInstance
import com.google.firebase.analytics.a
import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import app.config.MoneyFormatter
import app.util.LazyUtils
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.EventListQuery
import app.room.event.UpdateByIdCallable
import app.util.DateFormatter
import app.util.SharedUtils
import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveFavoriteDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.SearchEventsRequest
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByRegionDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.ResetEventHeaderValue
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import com.google.firebase.analytics.FirebaseAnalytics

// kind selects which of the use cases bundled here this instance runs.
class EventUseCase(val eventRepository: EventRepository, val kind: Int) : ComposeRoomUtils() {

    /**
     * Updates visibility in the local store for the given sport id and sport type, then reports
     * success; no remote call is made.
     */
    suspend fun changeEventVisibility(value: ChangeEventVisibilityValue): ResultState<*> {
        this.eventRepository.eventLocalDataSource.updateVisibility(value.sportId, value.sportType)
        return SuccessState(Unit)
    }

    /**
     * Runs UpdateByIdCallable with the given id and 0 through Room; the second argument true makes
     * the callable execute inside a database transaction, and its result is ignored.
     */
    suspend fun clearEvents(id: Long): ResultState<*> {
        val dao = this.eventRepository.eventLocalDataSource.eventDao
        CoroutinesRoom.execute(dao.database, true, UpdateByIdCallable(dao, id, 0))
        return SuccessState(Unit)
    }

    suspend fun fetchStandardByLeagueDelta(value: FetchStandardByLeagueDeltaValue): ResultState<*> {
        // The league delta always asks for a fixed 10000 window and sends no event ids, unlike
        // fetchStandardDelta, which sends the sport's stored ids and may widen the window.
        val result = this.eventRepository.eventRemoteDataSource.getStandardByLeagueDelta(
            GetStandardByLeagueDeltaRequest(
                leagueId = value.leagueId,
                milliseconds = 10000L,
                sportId = value.sportId,
                eventIds = emptyList()
            )
        )
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // Anything that is not an ErrorState is treated as a SuccessState of an EventModel list; a
        // null list ends the call without a write.
        val successState = result as SuccessState<List<EventModel>>
        val data = successState.data ?: return SuccessState(Unit)
        val eventListId = this.eventRepository.eventLocalDataSource.getPreMatchEventsBySport(value.sportId)
        // The first stored pre-match event of the sport sets the header index for every fetched
        // event, so all events of that sport show the same column; with none stored the index is
        // 0.
        val selectedIndex = if (eventListId.isEmpty()) 0 else eventListId[0].selectedIndex
        // Only stored events that have positions can act as a template, and only the first of them
        // is used.
        val sourceList = eventListId.filter { it.positions.isNotEmpty() }
        val iterator = data.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val eventModel = iterator.next()
            // Example: stored events [A without positions, B with positions]; a fetched event with
            // empty positions takes B's positions and configuredPositions, while one that came
            // with its own positions keeps them.
            if (!sourceList.isEmpty()) {
                if (eventModel.positions.isEmpty()) {
                    eventModel.positions = sourceList[0].positions
                    eventModel.configuredPositions = sourceList[0].configuredPositions
                }
            }
            eventModel.selectIndex(selectedIndex)
            // Each event is looked up singly; a stored event keeps its sort order and a new one
            // gets 0, so saving does not reset the order the list shows.
            eventModel.orderBySportFilter = this.eventRepository.eventLocalDataSource.getEventById(eventModel.id)?.orderBySportFilter ?: 0
        }
        // Only the fetched events are written; stored events of the league that are absent from
        // the delta are not deleted here.
        this.eventRepository.saveEvents(data)
        return SuccessState(Unit)
    }

    /**
     * Same steps as fetchStandardByLeagueDelta, with the request keyed by region instead of
     * league.
     */
    suspend fun fetchStandardByRegionDelta(value: FetchStandardByRegionDeltaValue): ResultState<*> {
        val result = this.eventRepository.eventRemoteDataSource.getStandardByRegionDelta(
            GetStandardByRegionDeltaRequest(
                regionId = value.regionId,
                milliseconds = 10000L,
                sportId = value.sportId,
                eventIds = emptyList()
            )
        )
        
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        
        val data = (result as SuccessState<List<EventModel>>).data ?: return SuccessState(Unit)
        
        // The template and index still come from the sport's whole pre-match list, not just events
        // of this region.
        val eventListId = this.eventRepository.eventLocalDataSource.getPreMatchEventsBySport(value.sportId)
        val selectedIndex = if (eventListId.isEmpty()) 0 else eventListId[0].selectedIndex
        val sourceList = eventListId.filter { it.positions.isNotEmpty() }

        val iterator = data.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val eventModel = iterator.next()
            if (!sourceList.isEmpty()) {
                if (eventModel.positions.isEmpty()) {
                    eventModel.positions = sourceList[0].positions
                    eventModel.configuredPositions = sourceList[0].configuredPositions
                }
            }
            eventModel.selectIndex(selectedIndex)
            eventModel.orderBySportFilter =
                this.eventRepository.eventLocalDataSource.getEventById(eventModel.id)?.orderBySportFilter ?: 0
        }
        this.eventRepository.saveEvents(data)
        return SuccessState(Unit)
    }


    suspend fun fetchStandardDelta(value: FetchStandardDeltaValue): ResultState<*> {
        val openEventsId = this.eventRepository.eventLocalDataSource.getEventIdsBySport(value.sportId)
        // With no stored ids for the sport there is nothing to refresh, so no request is sent.
        if (openEventsId.isEmpty()) {
            return SuccessState<Unit>()
        }
        // When a timestamp is stored (-1 means none), the delta grows by the time elapsed since it.
        val lastTimestamp = com.bumptech.glide.e_2.b_3
        var currentTime = 10000L
        if (lastTimestamp != -1L) {
            // Example: if now() is 4000 past the stored value, the request window is 4000 + 10000
            // = 14000; with -1 stored it stays 10000.
            currentTime = (DateFormatter.now() - com.bumptech.glide.e_2.b_3) + 10000
        }
        val result = this.eventRepository.eventRemoteDataSource.getStandardDelta(
            GetStandardDeltaRequest(
                sportId =   value.sportId,
                milliseconds = currentTime,
                eventIds = openEventsId
            )
        )
        // Reset right after the request and before the error check, so even a failed request drops
        // the stored value and the next call uses the plain 10000 window.
        com.bumptech.glide.e_2.b_3 = -1L

        if (result is ErrorState) {
            return ErrorState(result.error)
        }

        val data = (result as SuccessState<List<EventModel>>).data ?: return SuccessState(Unit)

        val eventListId = this.eventRepository.eventLocalDataSource.getPreMatchEventsBySport(value.sportId)
        val selectedIndex = if (eventListId.isEmpty()) 0 else eventListId[0].selectedIndex

        val sourceList = eventListId.filter { it.positions.isNotEmpty() }
        val iterator = data.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val eventModel = iterator.next()
            if (!sourceList.isEmpty()) {
                if (eventModel.positions.isEmpty()) {
                    eventModel.positions = sourceList[0].positions
                    eventModel.configuredPositions = sourceList[0].configuredPositions
                }
            }
            eventModel.selectIndex(selectedIndex)
            // Unlike the league and region deltas, this path keeps orderStandard from the stored
            // copy and does not set orderBySportFilter.
            eventModel.orderStandard = this.eventRepository.eventLocalDataSource.getEventById(eventModel.id)?.orderStandard ?: 0
        }
        this.eventRepository.saveEvents(data)
        return SuccessState(Unit)
    }


    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): ResultState<*> {
        var delta: Long
        // Every kind except 9 fetches one sport's live events: its whole live list when the caller
        // gives no delta (the sport picked), else the live delta of that window (the poll). Kind 9
        // instead refreshes the events stored under id -2000.
        if (this.kind != 9) {
            // A negative sport id ends the call with success and no request.
            if (value.sportId < 0) return SuccessState(Unit)
            val liveResult = value.delta?.let { this.eventRepository.eventRemoteDataSource.getLiveDelta(GetLiveDeltaRequest(value.sportId, it)) }
                ?: this.eventRepository.eventRemoteDataSource.getLiveEventsBySport(value)
            if (liveResult is ErrorState) return ErrorState(liveResult.error)

            // Favourite ids are read once, before the loop; each fetched event's favorite flag is
            // then set by membership in this list.
            val favoriteEventIds = (this.eventRepository.getFavoriteEventIds() as List<Long>)
            val data = (liveResult as SuccessState<List<EventModel>>).data ?: return SuccessState(Unit)
            
            val eventsForSport = this.eventRepository.eventLocalDataSource.getLiveEventsBySport(value.sportId)
            // Template and index come from the sport's stored live events here, not its pre-match
            // list.
            val selectedIndex = if (eventsForSport.isEmpty()) 0 else eventsForSport[0].selectedIndex
            val sourceList = eventsForSport.filter { it.positions.isNotEmpty() }
            val iterator = data.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val eventModel = iterator.next()
                if (!sourceList.isEmpty()) {
                    if (eventModel.positions.isEmpty()) {
                        eventModel.positions = sourceList[0].positions
                        eventModel.configuredPositions = sourceList[0].configuredPositions
                    }
                }
                eventModel.selectIndex(selectedIndex)
                // Every event saved by this path is marked with type 2, the same value the kind 9
                // path and the kind 0 load use; kind 4 uses 1.
                eventModel.type = 2
                // Events not stored yet get 1000 here, not the 0 used by the standard deltas. A stored
                // event keeps its top live mark (the home's top live list), as the favourites' delta keeps it.
                val stored = this.eventRepository.eventLocalDataSource.getEventById(eventModel.id)
                eventModel.orderBySportFilter = stored?.orderBySportFilter ?: 1000
                eventModel.isTopLive = stored?.isTopLive ?: false
                eventModel.favorite = favoriteEventIds.contains(eventModel.id)
                // Overlay state is taken from the sport's stored live list, not from getEventById,
                // so a stored event missing from that list is saved with its overlay hidden.
                eventModel.isOverlayVisible = eventsForSport.firstOrNull { it.id == eventModel.id }?.isOverlayVisible ?: false
            }
            this.eventRepository.saveEvents(data)
            return SuccessState(Unit)
        }
        // Kind 9 without a caller delta uses a 5000 window.
        delta = value.delta ?: 5000L
        val id = -2000L
        // The ids of all events stored under -2000 form the request; the same list is grouped by
        // sport below and supplies overlay state.
        val allEventsById = (this.eventRepository.getEventsBySportId(id) as List<EventModel>)
        
        val idList = allEventsById.map { it.id }
        
        val getLiveFavoriteDeltaRequest = GetLiveFavoriteDeltaRequest(
            eventIds = idList,
            milliseconds = delta
        )

        val favoriteResult = this.eventRepository.eventRemoteDataSource.getFavoriteLiveDelta(getLiveFavoriteDeltaRequest)
        if (favoriteResult is ErrorState) return ErrorState(favoriteResult.error)
        val liveEvents = (favoriteResult as SuccessState<List<EventModel>>).data ?: return SuccessState(Unit)

        // linkedMapOf keeps sports in the order their first stored event appears; each key
        // collects that sport's stored events.
        val eventsBySport = linkedMapOf<Long, MutableList<EventModel>>()
        for (event in allEventsById) {
            val sportEvents = eventsBySport[event.sportId] ?: mutableListOf()
            sportEvents.add(event)
            eventsBySport[event.sportId] = sportEvents
        }

        val hashMapIndexes = HashMap<Long, Int>()
        val hashMapHeaderMarkets = HashMap<Long, List<EventModel>>()

        // Per sport, the first stored event sets the index and the events with positions become
        // templates. Example: stored A(sport 1, index 2), B(sport 1, with positions), C(sport 5,
        // no positions) give indexes {1: 2, 5: C's index} and templates {1: [B], 5: []}.
        for ((key, events) in eventsBySport) {
            hashMapIndexes[key] = if (events.isEmpty()) 0 else events[0].selectedIndex
            val withPositions = events.filter { it.positions.isNotEmpty() }
            hashMapHeaderMarkets[key] = withPositions
        }

        for (liveEvent in liveEvents) {
            // A live event whose sport has no stored events gets index 0 and no template.
            val headerMarkets = hashMapHeaderMarkets[liveEvent.sportId] ?: emptyList()
            val sportIndex = hashMapIndexes[liveEvent.sportId] ?: 0

            if (headerMarkets.isNotEmpty() && liveEvent.positions.isEmpty()) {
                liveEvent.positions = headerMarkets[0].positions
                liveEvent.configuredPositions = headerMarkets[0].configuredPositions
            }
            liveEvent.selectIndex(sportIndex)
            liveEvent.type = 2
            // As in the single-sport path, new events get 1000 and stored ones keep their order.
            liveEvent.orderBySportFilter = this.eventRepository.eventLocalDataSource.getEventById(liveEvent.id)?.orderBySportFilter ?: 1000
            // Every event returned by this request is saved as a favourite, without checking
            // getFavoriteEventIds.
            liveEvent.favorite = true
            liveEvent.isOverlayVisible = allEventsById.firstOrNull { it.id == liveEvent.id }?.isOverlayVisible
                ?: false
        }
        this.eventRepository.saveEvents(liveEvents)
        return SuccessState(Unit)
    }


    suspend fun resetEventHeader(value: ResetEventHeaderValue): ResultState<*> {
        // Live resets read the repository's sport lookup; pre-match resets read the local
        // pre-match list of that sport.
        val eventsById = if (value.isLive) (this.eventRepository.getEventsBySportId(value.sportId) as List<EventModel>) else this.eventRepository.eventLocalDataSource.getPreMatchEventsBySport(value.sportId)
        for(event in eventsById){
            // Sets index 0 on every event; an empty list still reaches saveEvents with nothing to
            // write.
            event.selectIndex(0)
        }
        this.eventRepository.saveEvents(eventsById)
        return SuccessState(Unit)
    }

    suspend fun searchSidebar(value: SearchSidebarValue): ResultState<*> {
        val result = this.eventRepository.eventRemoteDataSource.searchEvents(
            SearchEventsRequest(
                sportId = value.sportId,
                term = value.term
            )
        )
        // An ErrorState ends the call before the callback, the highlights and the analytics event.
        if (result is ErrorState) return ErrorState(result.error)

        val data = (result as SuccessState<SearchUI>).data

        // The callback fires only when the search returned at least one event.
        if (!data?.events.isNullOrEmpty()) {
            value.onSearch.invoke(data ?: SearchUI())
        }

        // The highlight text comes from value.query while the request used value.term; the
        // callback has already been handed this same data object before these highlights are set.
        data?.events?.forEach { uiEvent ->
            uiEvent.searchQueryHighlight = value.query
        }

        val term = value.term
        // Logging is skipped when no analytics instance is held; the bundle carries the search
        // term under the search_query key.
        val firebaseAnalytics = SharedInstance.analytics as FirebaseAnalytics?
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("search_query", term)
            firebaseAnalytics.a(bundle, "SearchButtonClicked")
        }
        // data can be null here, so callers may receive a SuccessState with no payload.
        return SuccessState(data)
    }


    suspend fun updateEventHeader(value: UpdateEventHeaderValue): ResultState<*> {
        // isLive and isTopLive choose between pre-match, top live and other live lists; isTopLive
        // matters only when isLive is true.
        val listId = if (!value.isLive) {
            this.eventRepository.eventLocalDataSource.getPreMatchEventsBySport(value.sportId)
        } else if (value.isTopLive) {
            this.eventRepository.eventLocalDataSource.getTopLiveEventsBySport(value.sportId)
        } else {
            (this.eventRepository.getEventsBySportId(value.sportId) as List<EventModel>)
        }
        for(event in listId){
            event.selectIndex(value.index)
            // Changing the header column also hides any open overlay on every event of the chosen
            // list.
            event.isOverlayVisible = false
        }
        this.eventRepository.saveEvents(listId)
        return SuccessState(Unit)
    }

    suspend fun updateFavoriteEvent(value: UpdateFavoriteEventValue): ResultState<*> {
        // An unknown id leaves the store untouched and still reports success.
        val event = this.eventRepository.eventLocalDataSource.getEventById(value.eventId)
        
        val favoriteEvent = if (event != null) {
            // Flips the stored flag, so a second call restores the first state.
            event.favorite = !event.favorite
            event
        } else {
            return SuccessState(Unit)
        }
        // Written as toggled (saveEvents would keep the stored favourite).
        this.eventRepository.eventLocalDataSource.insertEvents(listOf(favoriteEvent))
        return SuccessState(Unit)
    }

    /**
     * By kind: 0 merges the outright list with stored top live events, 3 resets local events, 4
     * merges fetchAllAlt events with stored top standard events, 14 refreshes stored live events
     * through the favourite delta, 15 reloads live events from getSports, and any other kind
     * publishes null and returns.
     */
    suspend fun loadEvents(): ResultState<out Any?> {
        if (this.kind != 0) {
            if (this.kind == 3) {
                this.eventRepository.eventLocalDataSource.resetEvents()
                return SuccessState(Unit)
            } else if (this.kind != 4) {
                if (this.kind != 14) {
                    if (this.kind != 15) {
                        this.eventRepository.publishEvent(null)
                        return SuccessState()
                    }
                    val liveResult = this.eventRepository.eventRemoteDataSource.getSports()
                    if (liveResult is ErrorState) {
                        return ErrorState(liveResult.error)
                    }
                    val favoriteEventIds = (this.eventRepository.getFavoriteEventIds() as List<Long>)
                    val liveEvents = (liveResult as SuccessState<List<EventModel>>).data
                        ?: return SuccessState(Unit)
                    // Stored live events supply the preserved fields below; the fetched value wins
                    // only for selectedGroup when none is stored and for singleMarket when the
                    // fetched one is non-null.
                    val allEvents = this.eventRepository.eventLocalDataSource.getLiveEvents()
                    // Checked before the merge and again before the save, so a true result from
                    // either check ends the call with nothing written or deleted.
                    if (isStandardOrderAllowed()) {
                        return SuccessState(Unit)
                    }
                    for (event in liveEvents) {
                        val stored = allEvents.firstOrNull {
                            it.id == event.id
                        }
                        event.favorite = favoriteEventIds.contains(event.id)
                        // Unlike the delta paths, the index comes from each event's own stored
                        // copy rather than a list's first event, and positions are replaced by the
                        // stored ones, empty for new events.
                        event.selectedIndex = stored?.selectedIndex ?: 0
                        event.isTopLive = stored?.isTopLive ?: false
                        event.isTopStandard = stored?.isTopStandard ?: false
                        event.orderBySportFilter = stored?.orderBySportFilter ?: 0
                        event.positions = stored?.positions ?: emptyList()
                        event.selectedPosition = stored?.selectedPosition
                        event.isOverlayVisible = allEvents.firstOrNull { it.id == event.id }?.isOverlayVisible
                            ?: false
                        event.groups = stored?.groups ?: emptyList()
                        event.selectedGroup = stored?.selectedGroup ?: event.selectedGroup
                        event.singleMarket = event.singleMarket ?: stored?.singleMarket
                    }
                    if (isStandardOrderAllowed()) {
                        return SuccessState(Unit)
                    }
                    this.eventRepository.saveEvents(liveEvents)
                    val storedIds = allEvents.map { it.id }
                    val telemetryHubImages = liveEvents.map { it.id }
                    // Stored events that the fetched list no longer holds are deleted.
                    val mergedIds = MoneyFormatter.merge(storedIds.toList(), telemetryHubImages)

                    this.eventRepository.deleteEventsByIds(mergedIds)
                    return SuccessState(Unit)
                }
                // The stored live ids form the request with a fixed 5000 window; the store is read
                // again after the request, so the merge uses it as it stands then.
                val allEvents2 = this.eventRepository.eventLocalDataSource.getLiveEvents()
                val storedIds2 = allEvents2.map { it.id }

                val favoritesResult = this.eventRepository.eventRemoteDataSource.getFavoriteLiveDelta(GetLiveFavoriteDeltaRequest(storedIds2, 5000L))
                if (favoritesResult is ErrorState) {
                    return ErrorState(favoritesResult.error)
                }
                val favoriteEventIds2 = (this.eventRepository.getFavoriteEventIds() as List<Long>)
                val favoriteEvents = (favoritesResult as SuccessState<List<EventModel>>).data
                    ?: return SuccessState(Unit)
                val allEvents3 = this.eventRepository.eventLocalDataSource.getLiveEvents()
                // Uses the legacy check, whose condition is the same as isStandardOrderAllowed.
                if (isStandardOrderAllowedLegacy()) {
                    return SuccessState(Unit)
                }
                for (event in favoriteEvents) {
                    val stored = allEvents3.firstOrNull { it.id == event.id }
                    event.favorite = favoriteEventIds2.contains(event.id)
                    event.selectedIndex = stored?.selectedIndex ?: 0
                    event.isTopLive = stored?.isTopLive ?: false
                    event.isTopStandard = stored?.isTopStandard ?: false
                    event.orderBySportFilter = stored?.orderBySportFilter ?: 0
                    event.positions = stored?.positions ?: emptyList()
                    event.selectedPosition = stored?.selectedPosition
                    event.isOverlayVisible = allEvents3.firstOrNull { it.id == event.id }?.isOverlayVisible
                        ?: false
                    event.groups = stored?.groups ?: emptyList()
                    event.selectedGroup = stored?.selectedGroup ?: event.selectedGroup
                    event.singleMarket = event.singleMarket ?: stored?.singleMarket
                }
                if (isStandardOrderAllowedLegacy()) {
                    return SuccessState(Unit)
                }
                // No deletion in this branch; stored live events missing from the delta remain.
                this.eventRepository.saveEvents(favoriteEvents)
                return SuccessState(Unit)
            } else {
                val standardResult = this.eventRepository.eventRemoteDataSource.fetchAllAlt()
                if (standardResult is ErrorState) {
                    return ErrorState(standardResult.error)
                }
                val standardEvents = (standardResult as SuccessState<List<EventModel>>).data
                    ?: return SuccessState(Unit)
                val storedStandard = this.eventRepository.eventLocalDataSource.getTopStandardEvents()
                // The first stored top standard event sets the index for every fetched event, and
                // the first one with positions serves as template.
                val selectedIndex = if (storedStandard.isEmpty()) 0 else storedStandard[0].selectedIndex
                val sourceList = storedStandard.filter { it.positions.isNotEmpty() }

                if (isSportFilterAllowed()) {
                    return SuccessState(Unit)
                }

                for ((index, event) in standardEvents.withIndex()) {
                    val stored = this.eventRepository.eventLocalDataSource.getEventById(event.id)
                    if (sourceList.isNotEmpty() && event.positions.isEmpty()){
                        event.positions = sourceList[0].positions
                        event.configuredPositions = sourceList[0].configuredPositions
                    }
                    event.selectedGroup = stored?.selectedGroup ?: event.selectedGroup
                    event.selectIndex(selectedIndex)
                    // Here a stored singleMarket wins over the fetched one, the reverse of kinds
                    // 14 and 15.
                    event.singleMarket = stored?.singleMarket ?: event.singleMarket
                    event.type = 1
                    // The position in the fetched list becomes the sort order, keeping the
                    // server's order: the third event gets 2.
                    event.orderBySportFilter = index
                    event.isOverlayVisible = stored?.isOverlayVisible ?: false
                }
                if (isSportFilterAllowed()) {
                    return SuccessState(Unit)
                }
                this.eventRepository.saveEvents(standardEvents)
                val storedIds3 = storedStandard.map { it.id }
                val fetchedIds3 = standardEvents.map { it.id }
                // Only stored top standard ids are merged with the fetched ids for
                // deleteEventsByIds; other stored events take no part.
                val mergedIds3 = MoneyFormatter.merge(storedIds3.toList(), fetchedIds3)

                this.eventRepository.deleteEventsByIds(mergedIds3)
                return SuccessState(Unit)
            }
        }
        val topResult = this.eventRepository.eventRemoteDataSource.getOutrightList()
        if (topResult is ErrorState) {
            return ErrorState(topResult.error)
        }
        val favoriteEventIds3 = (this.eventRepository.getFavoriteEventIds() as List<Long>)
        val successState = topResult as SuccessState<List<EventModel>>

        val topEvents = successState.data ?: return SuccessState(Unit)

        val dao = this.eventRepository.eventLocalDataSource.eventDao
        // The query takes no bind arguments and runs with inTransaction false and a cancellation
        // signal.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event where isTopLive = 1", 0)
        val signal = CancellationSignal()
        val storedTopLive = CoroutinesRoom.execute(dao.database, false, signal, EventListQuery(dao, query, 14)) as List<EventModel>
        val selectedIndex2 = if (storedTopLive.isEmpty()) 0 else storedTopLive[0].selectedIndex
        val sourceList2 = storedTopLive.filter { it.positions.isNotEmpty() }

        if (isTopLiveAllowed()) return SuccessState(Unit)

        for ((index, event) in topEvents.withIndex()) {
            val stored = this.eventRepository.eventLocalDataSource.getEventById(event.id)
            if (sourceList2.isNotEmpty() && event.positions.isEmpty()) {
                event.positions = sourceList2[0].positions
                event.configuredPositions = sourceList2[0].configuredPositions
            }
            event.selectedGroup = stored?.selectedGroup ?: event.selectedGroup
            // An event already stored keeps its own index; only new events take the first stored
            // top live event's index.
            event.selectIndex(stored?.selectedIndex ?: selectedIndex2)
            event.singleMarket = stored?.singleMarket ?: event.singleMarket
            event.type = 2
            event.orderBySportFilter = index
            event.favorite = favoriteEventIds3.contains(event.id)
            event.isOverlayVisible = stored?.isOverlayVisible ?: false
        }
        if (isTopLiveAllowed()) return SuccessState(Unit)
        this.eventRepository.saveEvents(topEvents)
        val storedIds4 = storedTopLive.map { it.id }
        val fetchedIds4 = topEvents.map { it.id }
        // As in kind 4, only the ids of stored top live events are merged with the fetched ids
        // before deletion.
        val mergedIds4 = MoneyFormatter.merge(storedIds4.toList(), fetchedIds4)
        this.eventRepository.deleteEventsByIds(mergedIds4)
        return SuccessState(Unit)
    }

    // Callers skip the update when one of these checks returns true.
    companion object {
        /**
         * Returns true unless LazyUtils.enabled is set and lastSeenCode is 9 or -3. Example:
         * enabled with code 9 gives false, so kind 14 goes on to save; with enabled unset it is
         * true for any code, so the call stops.
         */
        fun isStandardOrderAllowedLegacy(): Boolean {
            val lastSeenCode = SharedUtils.lastSeenCode
            return (lastSeenCode != 9 || !LazyUtils.enabled) && (lastSeenCode != -3 || !LazyUtils.enabled)
        }

        /**
         * Same condition as the legacy check; kind 15 calls this one.
         */
        fun isStandardOrderAllowed(): Boolean {
            val lastSeenCode = SharedUtils.lastSeenCode
            return (lastSeenCode != 9 || !LazyUtils.enabled) && (lastSeenCode != -3 || !LazyUtils.enabled)
        }

        /**
         * False only when lastSeenCode is 9 and LazyUtils.enabled is set; unlike the two checks
         * above, code -3 does not count. Kind 0 calls it.
         */
        fun isTopLiveAllowed(): Boolean {
            return !(SharedUtils.lastSeenCode == 9 && LazyUtils.enabled)
        }
        
        /**
         * Same condition as isTopLiveAllowed; kind 4 calls this one.
         */
        fun isSportFilterAllowed(): Boolean {
            return !(SharedUtils.lastSeenCode == 9 && LazyUtils.enabled)
        }
    }
}
