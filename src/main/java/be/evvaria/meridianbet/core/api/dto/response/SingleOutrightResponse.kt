/*
 * Turns an outright response into an OutrightEventModel. Each payload entry becomes one
 * EventModel, and its markets become GameModels stored in a map keyed by event id. Markets and
 * selections are converted by the extension functions below. Event and market models carry an
 * outright id built from the league, region and sport ids. Ticket membership is read from
 * NotificationSettings, and a per-event value is read from BaseFragment2.valuesByEventId.
 */
package be.evvaria.meridianbet.core.api.dto.response

import app.betting.notify.BaseFragment2
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import app.betting.notify.NotificationSettings
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import mapper.Mapper

class SingleOutrightResponse : Mapper<SingleOutrightResponse, OutrightEventModel> {

    var errorCode: Int = 0
        private set
    var parameters: String? = null
        private set
    val payload: List<SingleOutrightPayload> = emptyList()

    override fun map(value: SingleOutrightResponse): OutrightEventModel {
        // If an event id repeats, a later entry replaces the earlier markets in this map, while
        // the events list keeps both events.
        val gameMap = HashMap<Long, List<GameModel>>()
        val events = payload.mapIndexed { index, it ->
            gameMap[it.eventId] = it.markets.mapIndexed { i, market ->
                market.mapToGameModel(it, index * 1000 + i,it.state)
            }
            // events without an explicit order go to the end
            var order = it.setEventOrder ?: 0
            // A null order and an order of 0 both end up as 10000.
            if (order == 0) {
                order = 10000
            }
            EventModel(
                it.eventId,
                it.sport?.sportId ?: -1L,
                it.league?.leagueId ?: -1L,
                it.region?.regionId ?: -1L,
                it.region?.iconName ?: "",
                "",
                1,
                it.sport?.name ?: "",
                it.league?.name ?: "",
                it.region?.name ?: "",
                "",
                it.startTime ?: it.tsStart ?: 0L,
                if (it.rivals.isNotEmpty()) it.rivals[0] else "",
                if (it.rivals.size > 1) it.rivals[1] else "",
                it.state,
                0,
                setEventOrder = order,
                outrightId = it.getOutrightId(),
                norsaBexId = BaseFragment2.valuesByEventId[it.eventId]
            )
        }
        return OutrightEventModel(events, gameMap)
    }

}

/**
 * Null parts print as "null", so league 5, no region and sport 1 give "5-null-1".
 */
fun SingleOutrightPayload.getOutrightId(): String {
    return "${league?.leagueId}-${region?.regionId}-${sport?.sportId}"
}

/**
 * Only an exact "ACTIVE" state counts as active. A null templateId becomes -1 in both templateId and
 * parentGroup, e.g. "Winner--1".
 */
fun SingleOutrightMarket.mapToGameModel(
    event: SingleOutrightPayload,
    index: Int,
    eventState: String
) = GameModel(
    gameId = marketId,
    active = state == "ACTIVE",
    gameName = name,
    selections = selections.mapToSelections(
        marketId = marketId,
        eventState = eventState
    ),
    selectionsSize = selections.size,
    templateId = templateId ?: -1,
    orderNumber = index,
    eventId = event.eventId,
    outrightId = event.getOutrightId(),
    parentGroup = "${name}-${templateId ?: -1}",
)

/**
 * A null selection id becomes an empty model id but is looked up in NotificationSettings as "%%%".
 * Display order is 0-based, and every selection gets eventId 1L and oddsChange 5.
 */
fun List<SingleOutrightMarketSelection>.mapToSelections(marketId: Long, eventState: String) =
    mapIndexed { index, data ->
        SelectionModel(
            id = data.selectionId ?: "",
            name = data.name ?: "",
            price = data.price ?: 0.0,
            NotificationSettings.isSelected(data.selectionId ?: "%%%"),
            index,
            gameId = marketId,
            1L,
            oddsChange = 5,
            state = data.state ?: "",
            eventState = eventState,
        )
    }

/**
 * Uses the same league-region-sport order as the payload version, so equal ids produce equal
 * strings.
 */
fun GetGamesByOutrightValue.getOutrightId(): String {
    return "$leagueId-$regionId-$sportId"
}
