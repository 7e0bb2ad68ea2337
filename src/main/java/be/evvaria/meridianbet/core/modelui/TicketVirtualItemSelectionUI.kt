/*
 * Holds one selection on a virtual-game bet ticket as UI state: identifiers, event and market
 * text, price, banker and brara-tro data, settlement flags and a formatted result. Most display
 * fields are mutable, with empty or false defaults, and a few helpers build handicap, live and
 * time text from them.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import extensions.format
import extensions.formatString
import java.text.SimpleDateFormat
import java.util.Date

class TicketVirtualItemSelectionUI(
    override val id: String,
    val itemId: String,
    val eventName: String,
    val sportId: Long?,
    val eventId: Long,
    val eventType: Int,
    val eventCode: String,
    val gameName: String,
    val isEmptyBet: Boolean,
    var leagueName: String = "",
    var regionName: String = "",
    var screenTime: String = "",
    var matchTime: String = "",
    var isTemporary: Boolean = false,
    var isReport: Boolean = false,
    var marketName: String = "",
    var drawId: String? = "",
    var gameTemplateId: Int = 0,
    var periodDescription: String = "",
    var handicapOUValue: Double? = null,
    var live: Boolean = false,
    var showSystemAround: Boolean = false,
    var showSystemBottom: Boolean = false,
    var time: Date?,
    var homeTeam: String = "",
    var awayTeam: String? = "",
    val name: String,
    val price: String,
    var bankerStatus: BankerStatus = BankerStatus.NO_BANKER,
    val selections: List<String> = emptyList(),
    val isActive: Boolean = true,
    val priceChangeStatus: PriceChangeStatus = PriceChangeStatus.NO_CHANGES,
    val status: String,
    val submodule: String,
    val isCustomBet: Boolean,
    val braraTro: Boolean,
    val braraTroGroup: Int? = null,
    val braraTroPrices: BraraTroPricesModel? = null,
    val braraTroStatus: String? = null,
    val ticketGameNames: List<TicketGameNameModelUI>,
    val resultedByCashout: Boolean,
    val formattedResult: TicketFormattedResultsModel? = null,
    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean? = null
) : TicketItemUI(id) {

    override fun eq(other: Any?): Boolean {
        // Any other TicketItemUI subtype is unequal. Items of this type defer to equals, which
        // this class does not override.
        if (other !is TicketVirtualItemSelectionUI) return false
        return this == other
    }

    // Over/under handicap as a display suffix, empty when missing or zero
    fun getOverUnder(): String {
        // Null and 0.0 both give an empty string; any other value, such as -1.5, is formatted and
        // prefixed with a space.
        return if (handicapOUValue != null && handicapOUValue != 0.0) {
            " ${handicapOUValue?.format()}"
        } else {
            ""
        }
    }

    override fun isBraraTro(): Boolean = braraTro

    // Reads submodule alone; the live property is not consulted.
    fun isLive() = submodule == "LIVE_BET"
    fun displayTime(): String {
        // Only standard bets with a time get a full date. The fallback Date() is there because
        // time is a var and cannot be smart-cast, yet it never runs.
        return if (submodule == "STANDARD_BET" && time != null) {
            SimpleDateFormat("dd/MM/yyyy HH:mm").format(time ?: Date())
        } else {
            // Otherwise the first non-empty of matchTime and periodDescription wins, then time
            // through formatString, then an empty string.
            matchTime.ifEmpty { periodDescription.ifEmpty { time?.formatString() ?: "" } }
        }
    }
}
