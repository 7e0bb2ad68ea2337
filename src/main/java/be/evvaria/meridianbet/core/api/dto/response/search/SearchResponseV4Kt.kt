/*
 * Extension mappers that turn search bet payloads into flat UI items. Each bet adds its header
 * item, followed by one item for each of its markets. The query string is handed down to every
 * market item for highlighting. Selections have their own mapper, which Market.mapToUI does not
 * call.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

/**
 * For bet b1 with two markets and bet b2 with none, the result is [h1, m1a, m1b, h2]. A bet's
 * header is added even when it has no markets.
 */
fun List<SearchBetsPayloadV4>.mapSearchBetsPayloadV4ToUI(
    query: String,
): List<SearchBetItemUI> {
    val list = mutableListOf<SearchBetItemUI>()
    forEach { bet ->
        list.add(bet.header.mapToUI())
        bet.markets.forEach { market ->
            list.add(market.mapToUI(query))
        }
    }
    return list
}

/**
 * Price goes through Double.toString, so 1.5 becomes "1.5" and 2.0 becomes "2.0". Clickable is
 * always true and the price value and ids are always 0.
 */
fun List<Selection>.mapToUI(): List<SelectionUI> = map {
    // gameTemplateId is widened from Int to Long. inTicket copies the selection's current value at
    // mapping time.
    SelectionUI(
        id = it.selectionId,
        name = it.name,
        price = it.price.toString(),
        priceValue = 0.0,
        inTicket = it.inTicket,
        oddsChange = 0,
        clickable = true,
        isActive = false,
        state = it.state,
        eventId = 0L,
        gameId = 0L,
        gameTemplateId = it.gameTemplateId.toLong()
    )
}

/**
 * isAvailable is true only when there is at least one selection. The selections are passed through
 * unmapped.
 */
fun Market.mapToUI(query: String): SearchBetItemMarketUI {
    return SearchBetItemMarketUI(
        marketId = marketId,
        templateId = templateId,
        name = name,
        state = state,
        overUnder = overUnder,
        handicap = handicap,
        selections = selections,
        isAvailable = selections.isNotEmpty(),
        highlightQuery = query
    )
}

/**
 * Field-by-field copy.
 */
fun Header.mapToUI(): SearchBetHeaderUI {
    return SearchBetHeaderUI(
        eventId = eventId,
        code = code,
        tsStart = tsStart,
        tsLastUpdate = tsLastUpdate,
        rivals = rivals,
        state = state,
        sport = sport,
        region = region,
        league = league,
        offerType = offerType,
        offerSubType = offerSubType,
        periodDuration = periodDuration,
        matchTime = matchTime,
        periodDescription = periodDescription,
        statisticsURL = statisticsURL,
        betradar = betradar,
        flags = flags,
        result = result,
        topMatch = topMatch,
        setEventOrder = setEventOrder,
        antepost = antepost,
        hasEarlyPayout = hasEarlyPayout
    )
}
