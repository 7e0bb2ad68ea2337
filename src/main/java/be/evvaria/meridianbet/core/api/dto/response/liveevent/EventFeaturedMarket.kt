package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventSelectionResponse

/** The one market a featured event shows. */
class EventFeaturedMarket {
    val name: String? = null
    val overUnder: Double? = null
    val handicap: Double? = null
    val selections: List<EventSelectionResponse>? = null
}
