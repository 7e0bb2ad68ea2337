/*
 * Builds the search screen's data from this instance's payload. Each event header becomes an
 * EventModel, with defaults filled in for missing fields, and buildEventList turns those models
 * into rows. The rows are joined with bet items and league items into one flat list, in the order
 * matches, bets, leagues. Each group that has items is preceded by a SearchHeaderUI whose id and
 * name are the same label key. Sports are collected separately into their own list.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import app.mapper.ModelMappers
import app.mapper.buildEventList
import mapper.Mapper
import notifications.BetNotifications

/**
 * Maps to a SearchUI by reading its own payload field and never reads the value argument.
 */
class SearchResponseV4 : Mapper<SearchResponseV4, SearchUI> {
    /**
     * Starts as a newly constructed SearchPayloadV4 and is never reassigned here.
     */
    val payload : SearchPayloadV4 = SearchPayloadV4()

    override fun map(value: SearchResponseV4): SearchUI {
        // A mutableSetOf keeps insertion order, and a sport equal to one already added is stored
        // only once.
        val sports = mutableSetOf<SportUI>()
        val eventsModel = payload.events.map { event ->
            val eventId = event.eventHeader.eventId
            // A missing sport or league id becomes 0, while a missing region id becomes -1.
            val sportId = event.eventHeader.sport.sportId ?: 0L
            val leagueId = event.eventHeader.league.leagueId ?: 0L
            val regionId = event.eventHeader.region.regionId ?: -1L
            val regionIcon = event.eventHeader.region.iconName
            val code = event.eventHeader.code ?: ""
            // an order of 0 counts as unset and is replaced by 10000
            val eventOrder = (event.eventHeader.setEventOrder ?: 0).let { if (it == 0) 10000 else it }
            val sportName = event.eventHeader.sport.name.orEmpty()
            val leagueName = event.eventHeader.league.name.orEmpty()
            val regionName = event.eventHeader.region.name.orEmpty()
            val periodDuration = event.eventHeader.periodDuration
            // Prefers startTime, then tsStart, then 0.
            val matchTime = event.eventHeader.startTime ?: event.eventHeader.tsStart ?: 0L
            val rivals = event.eventHeader.rivals
            // Gives "" when the list is null or empty, or when its first entry is null.
            val rivalHome = if (rivals.isNullOrEmpty()) "" else rivals[0] ?: ""
            // Needs at least two entries, so ["A"] gives rivalHome "A" and rivalAway "".
            val rivalAway = if (rivals.orEmpty().size <= 1) "" else rivals?.get(1) ?: ""
            // Both values come from the same gameTemplateGroup and the event state, with "" for a
            // null state. groups is a one-item list or empty, and selectedGroup is null when there
            // is no group.
            val gameTemplateGroups = event.gameTemplateGroup?.let { listOf(it.mapToGroup(event.eventHeader.state ?: "")) } ?: emptyList()
            val gameTemplateGroup = event.gameTemplateGroup?.mapToGroup(event.eventHeader.state ?: "")
            val eventState = event.eventHeader.state.orEmpty()
            // A null offerType is passed to detectType as "".
            val eventMode = EventModel.detectType(event.eventHeader.offerType.orEmpty())
            val trackName = event.eventHeader.statisticsURL
            val eventFlags = event.eventHeader.flags.orEmpty()
            val matchProgress = event.eventHeader.matchTime
            val eventPeriodDescription = event.eventHeader.periodDescription
            val betRadar = event.eventHeader.betradar?.let { it.mapToModel() }
            val result = event.eventHeader.result?.let { it.mapToModel() }
            // Looked up by event id in the shared BetNotifications.notifiedEvents and passed on as
            // norsaBexId.
            val namedBetNotificationTimeStamp = BetNotifications.notifiedEvents[eventId]
            val visibleSelections = event.eventHeader.numberOfVisibleSelections ?: 0
            val isTopMatch = event.eventHeader.topMatch ?: false
            // Uses the nullable league id, not the 0-defaulted leagueId above.
            val topLeagueOrder = ModelMappers.getTopLeagueIndex(event.eventHeader.league.leagueId)
            val hasEarlyPayout = event.eventHeader.hasEarlyPayout ?: false
            val isAntepost = event.eventHeader.antepost ?: false
            // The first fifteen arguments are positional, so their order must match the EventModel
            // constructor. orderBySportFilter is fixed at -1 and the overlay always starts hidden.
            EventModel(
                eventId,
                sportId,
                leagueId,
                regionId,
                regionIcon,
                code,
                eventMode,
                sportName,
                leagueName,
                regionName,
                periodDuration,
                matchTime,
                rivalHome,
                rivalAway,
                eventState,
                orderBySportFilter = -1,
                selectedGroup = gameTemplateGroup,
                groups = gameTemplateGroups,
                statisticsURL = trackName,
                flags = eventFlags,
                setEventOrder = eventOrder,
                matchTime = matchProgress,
                periodDescription = eventPeriodDescription,
                betRadar = betRadar,
                results = result,
                isOverlayVisible = false,
                norsaBexId = namedBetNotificationTimeStamp,
                numberOfVisibleSelections = visibleSelections,
                topMatch = isTopMatch,
                topLeagueIndex = topLeagueOrder,
                hasEarlyPayout = hasEarlyPayout,
                antepost = isAntepost,
            )
        }
        // The result can hold items other than EventRowUI, as the filter below shows.
        val eventRawList = eventsModel.buildEventList(true, false, false)
        // Used only to decide whether the matches header is added. The full raw list is what goes
        // into the output.
        val eventsList = eventRawList.filterIsInstance<EventRowUI>().toMutableList<EventRowUI?>()
        val eventUiMapper = mutableListOf<BetItemUI>()

        // The matches header appears only if at least one EventRowUI exists. Other raw rows are
        // still added when it is absent.
        if (eventsList.isNotEmpty()) {
            eventUiMapper.add(
                SearchHeaderUI(
                    id = RES_MATCHES,
                    name = RES_MATCHES
                )
            )
        }

        eventUiMapper.addAll(eventRawList)
        // An empty query is passed, so bet markets get no highlight text.
        val betsUI = payload.bets.mapSearchBetsPayloadV4ToUI("")

        if (betsUI.isNotEmpty()) {
            eventUiMapper.add(
                SearchHeaderUI(
                    id = RES_BETS,
                    name = RES_BETS
                )
            )
        }
        eventUiMapper.addAll(betsUI)
        val leagueUi = payload.leagues.mapToUI()

        if (leagueUi.isNotEmpty()) {
            eventUiMapper.add(
                SearchHeaderUI(
                    id = RES_LEAGUES,
                    name = RES_LEAGUES

                )
            )
        }
        eventUiMapper.addAll(leagueUi)
        // A missing sport id becomes 0 and a missing name becomes "". The third SportUI argument
        // is always 0.
        payload.sports.forEach { sport ->
            val sportId = sport.sportId?.toLong() ?: 0L
            val raw = sport.name ?: ""
            val item = SportUI(
                sportId,
                raw,
                0,
            )
            sports.add(item)
        }
        // toList keeps the order in which sports were first added.
        return SearchUI(
            events = eventUiMapper,
            sports = sports.toList()
        )
    }
}

/**
 * Label keys, each used as both the id and the name of its section header.
 */
private const val RES_MATCHES = "label_matches"
private const val RES_BETS = "label_bets"
private const val RES_LEAGUES = "label_leagues"
