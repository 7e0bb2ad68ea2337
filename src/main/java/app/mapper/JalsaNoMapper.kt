package app.mapper

import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** A stored virtual game as the games list shows it (the same fields). */
fun JalsaNoModel.toJalsaNoUI(): JalsaNoUI = JalsaNoUI(
    id, name, slugUrl, images, favourite, minBet, maxBet, lines, casinoProviderName, casinoProviderId,
    funMode, displayOrder, rtp, url, sectionId, casinoPageId
)
