package be.evvaria.meridianbet.core.api.dto.response

/** The answer to paying a retail ticket out to the online account. */
class PayoutRetailTicketPayload {
    val ticketId: String? = null
    val message: String? = null
}

/** A favourite league of the sidebar with its region and sport. */
class SidebarFavoriteLeaguesPayload {
    val league: LeagueEventResponse? = null
    val region: RegionEventResponse? = null
    val sport: SportEventResponse? = null
}

/** The answer to an SMS activation request. */
class SmsActivationPayload {
    val message: String? = null
}

/** One drawn round of the numbers game. */
class SolroLixPayload {
    val eventId: String? = null
    val drawId: String? = null
    val numbers: List<String>? = null
    val bigBonus: Int? = null
    val smallBonus: Int? = null
    val startTime: Long? = null
}

/** A region with its outright leagues. */
class RegionOutrightResponse {
    val regionId: Long = -1
    val name: String? = null
    val leagues: List<LeagueOutrightResponse>? = null
}

class LeagueOutrightResponse {
    val leagueId: Long = -1
    val name: String? = null
    val favoriteLeague: Boolean? = null
}

/** The address of the telecom operator's user data. */
class UserDataTelecomAddressResponse {
    val locality: String? = null
    val postal_code: String? = null
    val street_address: String? = null
}

/** The operator's data about the user, as it sends them. */
class YettelDataResponse {
    val address: String? = null
    val city: String? = null
    val firstName: String? = null
    val idNumber: String? = null
    val jmbg: String? = null
    val lastName: String? = null
    val passport: String? = null
    val phone: String? = null
    val streetNo: String? = null
    val zip: String? = null
}

/** The sports of the sidebar in one language. */
class SportLocaleResponse {
    val locale: String? = null
    val sports: List<SportDetailsResponse>? = null
}

/** A sport of the sidebar with its regions. */
class SportDetailsResponse {
    val sportId: Long? = null
    val name: String? = null
    val eventCount: Int? = null
    val regions: List<RegionResponse>? = null
}

/** A region of the sidebar with its leagues. */
class RegionResponse {
    val regionId: Long = -1
    val name: String? = null
    val iconName: String? = null
    val leagues: List<LeagueResponse>? = null
}

/** A league of the sidebar. */
class LeagueResponse {
    val leagueId: Long? = null
    val name: String? = null
    val eventCount: Int? = null
    val favoriteLeague: Boolean? = null
}

/** The finishing order of one virtual race. */
class GalveBexResultPayload {
    val eventId: Long = 0
    val drawId: String? = null
    val offerSubtype: String? = null
    val raceOrder: List<String>? = null
    val startTime: Long? = null
}
