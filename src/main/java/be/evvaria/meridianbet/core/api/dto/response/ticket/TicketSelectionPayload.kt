/*
 * Holds the data of one selection on a ticket, with nearly every property nullable. Most setters
 * are private, so outside code can read them but not assign them. marketName, name,
 * earlyPayoutSelection, triggersNativeRegionAlarm, dummy and the two status lists stay publicly
 * writable. clone gives a shallow copy, and overUnderText builds a display suffix from the
 * handicap or over/under value.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import app.config.MoneyFormatter

/**
 * Implementing Cloneable is what lets super.clone() in clone return a copy instead of throwing
 * CloneNotSupportedException.
 */
class TicketSelectionPayload: Cloneable {
    var selectedValues: List<String>? = null
        private set

    /**
     * id is a val with no setter, unlike every other property here.
     */
    val id: String = ""
    var antepost: Boolean? = null
        private set
    var away: String? = null
        private set
    var braraTro: Boolean? = null
        private set
    var braraTroGroup: Int? = null
        private set
    var braraTroPriceTrend: String? = null
        private set
    var braraTroStatus: String? = null
        private set
    var customBetStatus: String? = null
        private set
    var customBetPrice: Double? = null
        private set

    var braraTroPrices: BraraTroPrices? = null
        private set

    var customBetGroup: Int? = null
        private set
    var code: String? = null
        private set
    var marketName: String? = null
    var drawId: String? = null
        private set
    var earlyPayoutSelection: Boolean? = null

    var emptyBet: Boolean? = null
        private set
    var resultedByCashout: Boolean? = null
        private set
    var formattedResult: TicketFormattedResults? = null
        private set
    var eventId: Long? = null
        private set
    var eventType: String? = null
        private set
    var gameTemplateId: Long? = null
        private set
    var handicap: Double? = null
        private set
    var handicapTrend: String? = null
        private set
    var home: String? = null
        private set
    var leagueId: Long? = null
        private set
    var leagueName: String? = null
        private set
    var live: Boolean? = null
        private set
    var marketId: Long? = null
        private set
    var matchTime: String? = null
        private set
    var name: String? = null
    var overUnder: Double? = null
        private set
    var overUnderTrend: String? = null
        private set
    var price: Double? = null
        private set
    var priceTrend: String? = null
        private set
    var regionId: Long? = null
        private set
    var regionName: String? = null
        private set
    var eventStartTime: Long? = null
        private set
    var sportId: Long? = null
        private set
    var sportName: String? = null
        private set
    var status: String? = null
        private set
    /**
     * Unlike the other flags, manuallyResulted is non-null and starts as false.
     */
    var manuallyResulted: Boolean = false
        private set

    var eventTemplateId: Long? = null
        private set

    var screenTime: String? = null
        private set

    var periodDescription: String? = null
        private set
    var triggersNativeRegionAlarm: Boolean? = null

    var dummy: Boolean? = null

    /**
     * Object.clone copies fields one by one, so the copy shares lists and nested objects such as
     * selectedValues and braraTroPrices with the source.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    var listStatusesBraraTro: List<String>? = null
    var listStatusesCustomBet: List<String>? = null

    /**
     * Non-null and false unless set inside the class.
     */
    var multiplier: Boolean = false
        private set

    /**
     * Returns an empty string when there is nothing to show. Otherwise it returns a space followed
     * by the formatted number, so it can be appended directly after a name. For handicap null and
     * overUnder 2.5 the result is " " plus MoneyFormatter.format(2.5).
     */
    fun overUnderText(): String {
        // The elvis operator only skips a null handicap. A handicap of 0.0 is still chosen, and
        // then yields "" even when overUnder is set.
        val value = handicap ?: overUnder
        return if (value != null && !value.equals(0.0))     " ${MoneyFormatter.format(value)}" else ""
    }

    var submodule: String? = null
        private set
}
