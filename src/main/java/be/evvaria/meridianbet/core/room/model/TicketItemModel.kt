/*
 * Holds one line of a bet ticket as a row in the Room table "ticket_item", with event, market,
 * price, status and group data. Every field is mutable and has a default, so an instance can be
 * built empty and filled in field by field. Two helpers read the row: one builds a handicap or
 * over/under suffix for display, and the other tests the item type.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import app.config.MoneyFormatter
import java.util.UUID
import kotlin.collections.emptyList

/**
 * The key is id and ticketId together, so one id can appear under several tickets but only once
 * per ticket.
 */
@Entity(
    tableName = "ticket_item",
    primaryKeys = ["id", "ticketId"],
)
/**
 * Each new instance gets a fresh random UUID as its id unless the caller passes one.
 */
data class TicketItemModel(
    var id: String = UUID.randomUUID().toString(),
    var bunker: Boolean = false,
    var restBunkerFromSystem: Boolean = false,
    var bunkerForStatus: Boolean = false,
    var ticketId: String = "",
    var itemType: String = "",
    var maximumWins: Int = 0,
    var minimumWins: Int = 0,
    var payin: Double = 0.0,
    var group: Int = 0,
    var orderInGroup: Int = 0,
    var groupName: String = "",
    var selectionId: String = "",
    var away: String? = null,
    var drawId: String? = null,
    var eventCode: String = "",
    var eventId: Long = 0L,
    var eventStartTime: Long = 0L,
    var eventTemplateId: Long = 0L,
    var gameTemplateId: Long = 0L,
    var handicap: Double? = null,
    var handicapTrend: String? = null,
    var home: String = "",
    var leagueId: Long = 0L,
    var leagueName: String = "",
    var regionId: Long = 0L,
    var regionName: String? = null,
    var manuallyResulted: Boolean = false,
    var marketId: Long = 0L,
    var marketName: String = "",
    var multiplier: Boolean = false,
    var name: String = "",
    var overUnder: Double? = null,
    var overUnderTrend: String? = null,
    var price: Double = 0.0,
    var priceTrend: String? = null,
    var selectedValues: List<String> = emptyList(),
    var sportId: Long = 0L,
    var sportName: String? = null,
    var status: String = "",
    var submodule: String = "",
    var antepost: Boolean = false,
    var eventType: String = "",
    var formattedResult: TicketFormattedResultsModel? = null,
    var matchTime: String? = null,
    var screenTime: String? = null,
    var periodDescription: String? = null,
    var emptyBet: Boolean = false,
    var live: Boolean = false,
    var resultedByCashout: Boolean = false,
    var customBetGroup: Int? = null,
    var listStatusesCustomBet: List<String>? = null,
    var braraTro: Boolean? = null,
    var braraTroGroup: Int? = null,
    var braraTroPrices: BraraTroPricesModel? = null,
    var braraTroStatus: String? = null,
    var listStatusesBraraTro: List<String>? = null,
    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean = false
) {
    // Handicap, or else over/under, as " <value>"; empty when missing or zero
    fun getOUHandicap() = (handicap ?: overUnder)?.run {
        // The fallback to overUnder only happens when handicap is null, so a handicap of 0.0 gives
        // "" even if overUnder is set. With handicap null and overUnder 2.5, the result is " "
        // followed by the formatted 2.5.
        if (this == 0.0) {
            ""
        } else {
            " " + MoneyFormatter.formatNumber(this)
        }
    } ?: ""

    // The match is exact and case-sensitive against itemType.
    fun isMultiSelection() = itemType == "MULTI_SELECTION"
}
