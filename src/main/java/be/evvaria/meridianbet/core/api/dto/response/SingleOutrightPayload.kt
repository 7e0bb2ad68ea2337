package be.evvaria.meridianbet.core.api.dto.response

/** One outright event with its markets, as the single outright endpoint sends it. */
class SingleOutrightPayload {
    val eventId: Long = 0
    val sport: SingleOutrightSport? = null
    val league: SingleOutrightLeague? = null
    val region: SingleOutrightRegion? = null
    val startTime: Long? = null
    val tsStart: Long? = null
    val rivals: List<String> = emptyList()
    val state: String = ""
    val setEventOrder: Int? = null
    val markets: List<SingleOutrightMarket> = emptyList()
}

class SingleOutrightSport {
    val sportId: Long? = null
    val name: String? = null
}

class SingleOutrightLeague {
    val leagueId: Long? = null
    val name: String? = null
}

class SingleOutrightRegion {
    val regionId: Long? = null
    val name: String? = null
    val iconName: String? = null
}

/** A market of an outright event. */
class SingleOutrightMarket {
    val marketId: Long = 0
    val name: String = ""
    val state: String? = null
    val templateId: Long? = null
    val selections: List<SingleOutrightMarketSelection> = emptyList()
}

/** A selection of an outright market. */
class SingleOutrightMarketSelection {
    val selectionId: String? = null
    val name: String? = null
    val price: Double? = null
    val state: String? = null
}
