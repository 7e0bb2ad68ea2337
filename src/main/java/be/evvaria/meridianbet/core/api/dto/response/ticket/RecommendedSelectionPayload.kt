/*
 * Holds one recommended selection: ids, names, price, handicap and over/under values with their
 * trends, event, sport, league and region details, and a set of flags. mapToUI in
 * RecommendedTicketsResponseKt copies every field into a RecommendedSelectionUI, so the defaults
 * set here reach the UI unless they are replaced.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

class RecommendedSelectionPayload {
    /**
     * id, away and drawId are the only members that outside code may assign; the rest are
     * read-only vals or have private setters.
     */
    var id: String = ""
    val name: String = ""
    val marketName: String = ""
    val code: String = ""
    val status: String = ""
    var price: Double = 0.0
        private set
    var priceTrend: String? = null
        private set
    /**
     * Handicap, over/under and their trends start as null, unlike price, which starts at 0.0.
     */
    var handicap: Double? = null
        private set
    var handicapTrend: String? = null
        private set
    var overUnder: Double? = null
        private set
    var overUnderTrend: String? = null
        private set
    /**
     * Ids and eventStartTime default to 0, so a zero cannot be told apart from an unset value.
     */
    var marketId: Long = 0
        private set
    var eventId: Long = 0
        private set
    var eventStartTime: Long = 0
        private set
    var sportId: Long = 0
        private set
    var sportName: String? = null
        private set
    val submodule: String = ""
    val home: String = ""
    var away: String? = null
    val sportSlug: String = ""
    var gameTemplateId: Long = 0
        private set
    var eventTemplateId: Long = 0
        private set
    var leagueId: Long = 0
        private set
    val leagueName: String = ""
    val leagueSlug: String = ""
    var regionId: Long = 0
        private set
    var regionName: String? = null
        private set
    val regionSlug: String = ""
    val eventType: String = ""
    var multiplier: Boolean = false
        private set
    var antepost: Boolean = false
        private set
    var dummy: Boolean = false
        private set
    var emptyBet: Boolean = false
        private set
    var drawId: String? = null
    var matchTime: String? = null
        private set
    var screenTime: String? = null
        private set
    var periodDescription: String? = null
        private set
    var customBetStatus: String? = null
        private set
    var customBetGroup: Int? = null
        private set
    var braraTro: Boolean? = null
        private set
    var braraTroGroup: Int? = null
        private set
    var braraTroStatus: String? = null
        private set
    var braraTroPrices: BraraTroPricesModel? = null
        private set
    var triggersNativeRegionAlarm: Boolean = false
        private set
    var live: Boolean = false
        private set
    val selectedValues: List<String> = emptyList()
    var formattedResult: TicketFormattedResultsModel? = null
        private set
}
