/*
 * Turns a search payload into the rows a search screen lists and the set of matching sports. Each
 * event header becomes an EventModel, with defaults filling missing fields, and the models go
 * through buildEventList. Leagues go through mapToUI. The output list holds an optional matches
 * header, then the event rows, then a leagues header and league rows when any leagues exist.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import app.betting.notify.BaseFragment2
import app.mapper.buildEventList
import app.mapper.getTopLeagueIndex
import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.ScreenItemUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import java.util.Collections
import mapper.Mapper

class SearchResponse : Mapper<SearchResponse, SearchUI> {

    /**
     * Starts as an empty payload, and map reads its sports, events and leagues from here.
     */
    val payload = SearchPayloadV3()

    override fun map(value: SearchResponse): SearchUI {
        val sportList = mutableSetOf<SportUI>()
        val items = mutableListOf<ScreenItemUI>()
        val eventList = mutableListOf<EventModel>()

        // A sport with no sportId gets id 0, and one with no name gets an empty name.
        payload.sports.forEach { sport ->
            sportList.add(
                SportUI(
                    id = sport.sportId?.toLong() ?: 0L,
                    name = sport.name ?: "",
                    0,
                )
            )
        }

        payload.events.forEach { item ->
            val header = item.eventHeader

            // Missing sport and league ids fall back to 0, but a missing region id falls back to
            // -1. startTime tries startTime, then tsStart, then 0. Home and away teams are the
            // first and second rivals, or empty strings. An order of 0 becomes 10000 (5 stays 5).
            // A present gameTemplateGroup, mapped with the event state, becomes both the only
            // group and the selected group.
            eventList.add(
                EventModel(
                    id = header.eventId,
                    norsaBexId = BaseFragment2.notifications[header.eventId],
                    sportId = header.sport.sportId ?: 0L,
                    leagueId = header.league.leagueId ?: 0L,
                    regionId = header.region.regionId ?: -1L,
                    regionIconName = header.region.iconName,
                    code = header.code ?: "",
                    type = EventModel.detectType(header.offerType ?: ""),
                    sportLabel = header.sport.name ?: "",
                    leagueLabel = header.league.name ?: "",
                    regionLabel = header.region.name ?: "",
                    periodDuration = header.periodDuration,
                    startTime = header.startTime ?: header.tsStart ?: 0L,
                    homeTeam = header.rivals?.firstOrNull() ?: "",
                    awayTeam = header.rivals?.getOrNull(1) ?: "",
                    state = header.state ?: "",
                    setEventOrder = header.setEventOrder.takeIf { it != 0 } ?: 10000,
                    groups = item.gameTemplateGroup?.let { listOf(it.mapToGroup(header.state ?: "")) } ?: listOf(),
                    selectedGroup = item.gameTemplateGroup?.mapToGroup(header.state ?: ""),
                    orderBySportFilter = -1,
                    statisticsURL = header.statisticsURL,
                    flags = header.flags ?: Collections.emptyList(),
                    isOverlayVisible = false,
                    numberOfVisibleSelections = header.numberOfVisibleSelections ?: 0,
                    topMatch = header.topMatch ?: false,
                    topLeagueIndex = header.league.leagueId.getTopLeagueIndex(),
                    hasEarlyPayout = header.hasEarlyPayout ?: false,
                    //SCORE
                    matchTime = header.matchTime,
                    periodDescription = header.periodDescription,
                    betRadar =
                        header.betradar?.let {
                            it.mapToModel()
                        },
                    results = header.result?.let {
                        it.mapToModel()
                    }
                )
            )
        }

        // The returned rows may mix EventRowUI with other row types, which is why the next check
        // counts only EventRowUI items.
        val events = eventList.buildEventList(true, false, false)
        // The matches header is added only when at least one event row exists, but the rows
        // themselves are added in every case, after the header.
        if (events.filter { it is EventRowUI }.isNotEmpty()) {
            items.add(
                SearchHeaderUI(
                    id = "label_matches",
                    name = "label_matches",
                )
            )
        }
        items.addAll(events)

        // League rows and their header come after all event rows, and only when the search found
        // at least one league.
        val leagues = payload.leagues.mapToUI()
        if (leagues.isNotEmpty()) {
            items.add(
                SearchHeaderUI(
                    id = "label_leagues",
                    name = "label_leagues",
                )
            )
            items.addAll(leagues)
        }

        // mutableSetOf keeps insertion order, so sports stay in payload order.
        return SearchUI(
            events = items,
            sports = sportList.toList(),
        )
    }
}
