package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.EventUI

/** A row of the search results: a header, an event, a bet or a league. */
typealias BetItemUI = EventUI
