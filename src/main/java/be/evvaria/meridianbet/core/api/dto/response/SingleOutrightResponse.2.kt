package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import app.betting.notify.NotificationSettings

/**
 * Joins league, region and sport ids in that order, e.g. 5, 2, 1 gives "5-2-1". A missing part is
 * written as "null". GetGamesByOutrightValue.getOutrightId uses the same order, so keep both in
 * step.
 */
fun SingleOutrightPayload.getOutrightId(): String {
    return "${league?.leagueId}-${region?.regionId}-${sport?.sportId}"
}

/**
 * Only an exact "ACTIVE" state counts as active. A null templateId becomes -1 in both kind and
 * uid, e.g. "Winner--1".
 */
fun SingleOutrightMarket.mapToGameModel(
    event: SingleOutrightPayload,
    index: Int,
    eventState: String
) = GameModel(
    gameId = marketId,
    active = state == "ACTIVE",
    name = name,
    rows = selections.mapToSelections(
        marketId = marketId,
        eventState = eventState
    ),
    rowsCount = selections.size,
    kind = templateId ?: -1,
    vSort = index,
    eventId = event.eventId,
    outrightId = event.getOutrightId(),
    uid = "${name}-${templateId ?: -1}",
)

/**
 * Missing names and states become empty text and a missing price becomes 0.0. Rows keep the order
 * of the source list.
 */
fun List<SingleOutrightMarketSelection>.mapToSelections(marketId: Long, eventState: String) =
    mapIndexed { index, data ->
        SelectionModel(
            clientSelectionId = data.selectionId ?: "",
            name = data.name ?: "",
            price = data.price ?: 0.0,
            NotificationSettings.isSelected(data.selectionId ?: "%%%"),
            index,
            clientGameId = marketId,
            1L,
            priceTrend = 5,
            state = data.state ?: "",
            eventState = eventState,
        )
    }

fun GetGamesByOutrightValue.getOutrightId(): String {
    return "$leagueId-$regionId-$sportId"
}
