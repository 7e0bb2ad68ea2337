package be.evvaria.meridianbet.core.api.dto.response.pelladex

/** A bet builder market group of an event: its markets, by game template. */
class PellaDexGamePayload {
    val gameTemplateId: Long = 0
    val marketName: String? = null
    val marketType: String? = null
    val isEarlyPayout: Boolean? = null
    val markets: List<PellaDexGameMarketPayload>? = null
}

/** One market of a bet builder group, with its line when it has one. */
class PellaDexGameMarketPayload {
    val name: String? = null
    val ou: Double? = null
    val handicap: Double? = null
    val selections: List<PellaDexGameSelectionPayload>? = null
}

/** A bet builder selection, as received and as sent back for pricing. */
class PellaDexGameSelectionPayload {
    var selectionId: Long? = null
    var eventId: Long? = null
    var marketId: Long? = null
    var gameTemplateId: Long? = null
    var betRadarMarketId: Long? = null
    var betRadarSpecifier: String? = null
    var betRadarOutcomeId: String? = null
    var gameName: String? = null
    var selectionName: String? = null
    var price: Double? = null
    var ou: Double? = null
    var handicap: Double? = null
}

/** The price of the combined bet builder selections. */
class PellaDexCalculatePayload {
    val price: Double = 0.0
    val selections: List<PellaDexGameSelectionPayload>? = null
}
