/*
 * Converts a selection request into a game selection payload by copying every field except id. The
 * payload's id is therefore left at whatever its constructor gives it.
 */
@file:JvmName("PellaDexRequestKt")

package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload

/**
 * Starts from the payload's no-argument constructor and assigns eleven fields. The
 * this@mapWithOutMyId qualifier is needed because, inside apply, the same names resolve to the
 * payload's own properties.
 */
fun PellaDexRequest.mapWithOutMyId(): PellaDexGameSelectionPayload {
    return PellaDexGameSelectionPayload().apply {
        selectionId = this@mapWithOutMyId.selectionId
        eventId = this@mapWithOutMyId.eventId
        marketId = this@mapWithOutMyId.marketId
        gameTemplateId = this@mapWithOutMyId.gameTemplateId
        betRadarMarketId = this@mapWithOutMyId.betRadarMarketId
        betRadarSpecifier = this@mapWithOutMyId.betRadarSpecifier
        betRadarOutcomeId = this@mapWithOutMyId.betRadarOutcomeId
        gameName = this@mapWithOutMyId.gameName
        selectionName = this@mapWithOutMyId.selectionName
        ou = this@mapWithOutMyId.ou
        handicap = this@mapWithOutMyId.handicap
    }
}
