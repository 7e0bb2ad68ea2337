package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

/**
 * Flattens each bet into its header item followed by one item per market, in order. The same query
 * is passed to every market. An empty list gives an empty result.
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
 * Price goes through Double.toString, so 1.5 becomes "1.5" and 2.0 becomes "2.0". Visibility is
 * always true and the time and order fields are always 0.
 */
fun List<Selection>.mapToUI(): List<SelectionUI> = map {
    SelectionUI(
        selectionId = it.selectionId,
        raw = it.name,
        oddValue = it.price.toString(),
        timeStamp = 0.0,
        inTicketHomepage = it.inTicket,
        isInTicketAnnouncer = 0,
        visible = true,
        userCanVote = false,
        state = it.state,
        clientTime = 0L,
        orderValue = 0L,
        gameTemplateId = it.gameTemplateId.toLong()
    )
}

/**
 * The special-icon flag is true whenever the market has at least one selection.
 */
fun Market.mapToUI(query: String): SearchBetItemMarketUI {
    return SearchBetItemMarketUI(
        marketId = marketId,
        marketTemplateId = templateId,
        marketName = name,
        marketState = state,
        marketOverUnder = overUnder,
        marketHandicap = handicap,
        selections = selections,
        marketHasSpecialIcon = selections.isNotEmpty(),
        searchQuery = query
    )
}

/**
 * Field-by-field copy. topMatch becomes isTopMatch.
 */
fun Header.mapToUI(): SearchBetHeaderUI {
    return SearchBetHeaderUI(
        eventId = eventId,
        eventCode = code,
        eventTsStart = tsStart,
        eventTsLastUpdate = tsLastUpdate,
        eventRivals = rivals,
        eventState = state,
        eventSport = sport,
        eventRegion = region,
        eventLeague = league,
        eventOfferType = offerType,
        eventOfferSubType = offerSubType,
        periodDuration = periodDuration,
        matchTime = matchTime,
        periodDescription = periodDescription,
        statisticsURL = statisticsURL,
        betradar = betradar,
        flags = flags,
        result = result,
        isTopMatch = topMatch,
        setEventOrder = setEventOrder,
        antepost = antepost,
        hasEarlyPayout = hasEarlyPayout
    )
}
