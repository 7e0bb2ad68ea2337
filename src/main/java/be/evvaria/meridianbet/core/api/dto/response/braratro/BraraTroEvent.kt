package be.evvaria.meridianbet.core.api.dto.response.braratro

/** The bet boost events of the home page. */
class BraraTroHomePayload {
    val events: List<BraraTroEvent>? = null
}

/** The selections that joined a bet boost group on the ticket. */
class AddBraraTroToTicketPayload {
    val selections: List<AddBraraTroToTicketSelection>? = null
}

/** One event with its boosted market. */
class BraraTroEvent {
    val header: BraraTroEventHeader? = null
    val market: BraraTroMarket? = null
}

class BraraTroEventHeader {
    val eventId: Long? = null
    val sport: BraraTroSport? = null
    val league: BraraTroLeague? = null
    val region: BraraTroRegion? = null
    val startTime: Long? = null
    val rivals: List<String>? = null
    val betBooster: Boolean? = null
}

class BraraTroSport {
    val sportId: Long? = null
    val sportName: String? = null
}

class BraraTroLeague {
    val leagueId: Int? = null
    val leagueName: String? = null
}

class BraraTroRegion {
    val regionId: Int? = null
    val regionName: String? = null
}

/** The boosted market: its selections and the price before and after the boost. */
class BraraTroMarket {
    val marketId: Long? = null
    val marketState: String? = null
    val selections: List<BraraTroSelection>? = null
    val startPrice: Double? = null
    val boostPrice: Double? = null
    val boosterType: String? = null
}
