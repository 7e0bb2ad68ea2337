/*
 * Turns a ticket and its stored items into a flat, ordered list of UI rows. buildTicketItems sorts
 * the items, adds a header row at the start of each group on SYSTEM and SYSTEM_IN_SYSTEM tickets,
 * and passes each item to createItemUi. createItemUi picks the virtual or the general selection
 * model and fills both from the same item fields. getBankerStatus supplies each row's banker flag
 * and buildGameNames its game name entries. The object keeps no state between calls, and the entry
 * point is synchronized on the object.
 */
package app.mapper

import be.evvaria.meridianbet.core.modelui.BankerStatus
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import app.casino.limits.AppConfigHolder
import app.config.PriceFormatter
import app.config.StringResolver
import app.config3.PellaDexSupport
import app.config3.ListConstants
import constants.StatusConstants
import androidx.compose.a_2
import java.util.Date
import kotlin.comparisons.compareBy

/**
 * Maps ticket data into ticket UI models.
 */
object TicketItemUiMapper {

    // ==========================================
    // THE PUBLIC ENTRY POINT
    // ==========================================

    /**
     * Main public function.
     * Maps a Ticket and its Items to the view specific models
     */
    @Synchronized
    fun buildTicketItems(
        ticketWithItems: TicketWithItemsModel,
        isFirst: Boolean,
        isLast: Boolean
    ): ArrayList<TicketItemUI> {
        // Rows are appended in visiting order, so a group's header always lands directly before
        // the first item row of that group.
        val mutableList: ArrayList<TicketItemUI> = arrayListOf()

        // Ticket types are matched as exact strings; any other type gets item rows only, with no
        // header rows.
        val isSystem = ticketWithItems.ticket.ticketType == "SYSTEM"

        val systemInSystem = ticketWithItems.ticket.ticketType == "SYSTEM_IN_SYSTEM"

        // Sorts items with bunkerForStatus true first, because false orders before true and the
        // key is negated, then by group, then by start time. For example, A (bunkerForStatus
        // false, group 1) and B (bunkerForStatus true, group 2) come out as B, A. Keeping each
        // group's items adjacent is what lets the header check compare only against the previous
        // item.
        val items = ticketWithItems.items.sortedWith(
            compareBy({ !it.bunkerForStatus }, { it.group }, { it.eventStartTime })
        )

        // Both neighbours are recomputed for every index from the sorted list.
        var previousItem: TicketItemModel?
        var nextItem: TicketItemModel?

        items.forEachIndexed { index, item ->
            previousItem = if (index > 0) items[index - 1] else null
            // nextItem is null for the last item, so the group comparison below then counts as a
            // group change.
            nextItem = if (index + 1 < items.size) items[index + 1] else null

            // True when the minimum and maximum wins differ, e.g. 2 and 3; equal values give
            // false.
            val hasSpread = item.minimumWins != item.maximumWins
            // Gives the same value as hasSpread.
            val hasDivider = hasSpread && item.minimumWins != item.maximumWins
            // True only for spread items whose next sorted item is in another group, or that are
            // last, since nextItem is then null. It is passed to createItemUi as hasDivider and
            // ends up in showSystemBottom.
            val isLastOfGroup = hasDivider && nextItem?.group != item.group

            // Group header for system tickets
            if (isSystem) {
                // A header is due for the first item or whenever the group differs from the
                // previous sorted item. A non-banker item that directly follows a banker item of
                // the same group therefore gets no header.
                if (previousItem == null || item.group != previousItem?.group) {
                    // Items with bunkerForStatus set never get a header row, even when they open a
                    // group.
                    if (!item.bunkerForStatus)
                        mutableList.add(
                            TicketItemHeaderUI(
                                id = "header_${item.id}",
                                title = item.groupName,
                                isTemporary = isFirst
                            )
                        )
                }
            } else if (systemInSystem) {
                // Same header rule as for SYSTEM tickets, applied to SYSTEM_IN_SYSTEM tickets.
                if (previousItem == null || item.group != previousItem?.group) {
                    if (!item.bunkerForStatus)
                        mutableList.add(
                            TicketItemHeaderUI(
                                id = "header_${item.id}",
                                title = item.groupName,
                                isTemporary = isFirst
                            )
                        )
                }
            }

            // Add  items
            mutableList.add(
                createItemUi(
                    item,
                    hasSpread,
                    isLastOfGroup,
                    isFirst,
                    isLast,
                    ticketWithItems.ticket
                )
            )
        }
        // A new list is built on every call, so callers may modify it freely.
        return mutableList
    }

    /**
     * Returns NO_BANKER unless forcedMode is 1 or 2. SYSTEM_IN_SYSTEM tickets always get
     * NO_BANKER, and on SYSTEM tickets only items with bunkerForStatus get a banker state.
     * Otherwise the item's bunker flag chooses between selected and unselected. Example:
     * forcedMode 2, type SYSTEM, bunkerForStatus true, bunker false gives BANKER_UNSELECTED.
     */
    private fun getBankerStatus(item: TicketItemModel, ticket: TicketModel): BankerStatus {
        val isSystem = ticket.forcedMode == 1 ||
                ticket.forcedMode == 2

        // Checked first, so the SYSTEM_IN_SYSTEM type overrides any forcedMode value.
        if (!isSystem || ticket.ticketType == "SYSTEM_IN_SYSTEM") return BankerStatus.NO_BANKER
        // Ticket types other than SYSTEM skip this check and fall through to the bunker flag.
        if (!item.bunkerForStatus && ticket.ticketType == "SYSTEM") return BankerStatus.NO_BANKER
        return if (item.bunker) BankerStatus.BANKER_SELECTED else BankerStatus.BANKER_UNSELECTED
    }

    /**
     * Both models get the same display, price, status and game name fields. They differ in that
     * the virtual one carries gameTemplateId and a fixed false isCustomBet, while the general one
     * sets isVirtual false and takes isCustomBet from marketTypes.
     */
    private fun createItemUi(
        item: TicketItemModel,
        hasSpread: Boolean,
        hasDivider: Boolean,
        isFirst: Boolean,
        isLast: Boolean,
        ticket: TicketModel
    ): TicketItemUI {
        // Read here but only used in the general branch, for isCustomBet.
        val marketTypes = PellaDexSupport.marketTypes

        val eventType = AppConfigHolder.mapEventType(item.eventType)
        // The Long template id is converted to Int before the membership check against
        // ListConstants.gameTemplateIds.
        val gameMatch = item.gameTemplateId.toInt() in ListConstants.gameTemplateIds

        // Listed game templates, template 2655 and event types 4 and 5 use the virtual item model
        return if (gameMatch || (item.gameTemplateId == 2655L) || eventType == 4 || eventType == 5) {
            // selections falls back to a one-element list holding selectionId when selectedValues
            // is empty. isActive is true only when the status is absent from
            // StatusConstants.statuses.
            TicketVirtualItemSelectionUI(
                id = item.id,
                itemId = item.id,
                eventName = item.name,
                sportId = item.sportId,
                eventId = item.eventId,
                eventCode = item.eventCode,
                eventType = AppConfigHolder.mapEventType(item.eventType),
                gameName = item.name,
                isEmptyBet = item.emptyBet,
                leagueName = item.leagueName,
                regionName = item.regionName ?: "",
                screenTime = item.screenTime ?: "",
                matchTime = item.matchTime ?: "",
                showSystemAround = hasSpread,
                showSystemBottom = hasDivider,
                isTemporary = isFirst,
                isReport = isLast,
                time = Date(item.eventStartTime),
                homeTeam = item.home,
                awayTeam = item.away,
                marketName = item.marketName,
                name = item.name,
                gameTemplateId = item.gameTemplateId.toInt(),
                price = PriceFormatter.format(item.price, false),
                bankerStatus = getBankerStatus(item, ticket),
                selections = item.selectedValues.ifEmpty { (listOf(item.selectionId)) },
                isActive = !StatusConstants.statuses.contains(item.status),
                status = item.status,
                submodule = item.submodule,
                priceChangeStatus = when (item.priceTrend) {
                    "UP" -> PriceChangeStatus.PRICE_UP
                    "DOWN" -> PriceChangeStatus.PRICE_DOWN
                    else -> {
                        // Any priceTrend other than exactly "UP" or "DOWN" maps to NO_CHANGES.
                        PriceChangeStatus.NO_CHANGES
                    }
                },
                isCustomBet = false,
                braraTro = item.braraTro ?: false,
                braraTroGroup = item.braraTroGroup,
                braraTroPrices = item.braraTroPrices,
                braraTroStatus = item.braraTroStatus,
                periodDescription = StringResolver.resolve(item.periodDescription ?: ""),
                handicapOUValue = item.handicap ?: item.overUnder,
                live = item.live,
                drawId = item.drawId,

                //CUSTOM BET
                ticketGameNames = buildGameNames(
                    names = a_2.z(
                        item.marketName,
                        if (item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST") {
                            ""
                        } else {
                            // CUSTOM_BET and BET_BOOST items pass an empty second argument. The
                            // same types turn on splitByNewLine, so names and item.name are split
                            // line by line into separate entries.
                            item.getOUHandicap()
                        }
                    ),
                    images = "${item.name}",
                    statuses = if (item.itemType == "BET_BOOST") item.listStatusesBraraTro
                    else item.listStatusesCustomBet,
                    splitByNewLine = item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST"
                ),

                //CASHOUT
                resultedByCashout = item.resultedByCashout,
                formattedResult = item.formattedResult,
                dummy = item.dummy,

                //REGION ALARM
                triggersNativeRegionAlarm = item.triggersNativeRegionAlarm,
                earlyPayoutSelection = item.earlyPayoutSelection
            )
        } else {
            // General items
            TicketItemSelectionUI(
                id = item.id,
                itemId = item.id,
                eventName = item.name,
                sportId = item.sportId,
                eventId = item.eventId,
                eventCode = item.eventCode,
                eventType = AppConfigHolder.mapEventType(item.eventType),
                gameName = item.name,
                isEmptyBet = item.emptyBet,
                leagueName = item.leagueName,
                regionName = item.regionName ?: "",
                screenTime = item.screenTime ?: "",
                matchTime = item.matchTime ?: "",
                showSystemAround = hasSpread,
                showSystemBottom = hasDivider,
                isTemporary = isFirst,
                isReport = isLast,
                time = Date(item.eventStartTime),
                homeTeam = item.home,
                awayTeam = item.away,
                marketName = item.marketName,
                name = item.name,
                price = PriceFormatter.format(item.price, false),
                bankerStatus = getBankerStatus(item, ticket),
                selections = item.selectedValues.ifEmpty { (listOf(item.selectionId)) },
                isActive = !StatusConstants.statuses.contains(item.status),
                status = item.status,
                submodule = item.submodule,
                priceChangeStatus = when (item.priceTrend) {
                    "UP" -> PriceChangeStatus.PRICE_UP
                    "DOWN" -> PriceChangeStatus.PRICE_DOWN
                    else -> {
                        // As in the virtual branch, any other priceTrend value shows no price
                        // change.
                        PriceChangeStatus.NO_CHANGES
                    }
                },
                isVirtual = false,
                braraTro = item.braraTro ?: false,
                braraTroGroup = item.braraTroGroup,
                braraTroPrices = item.braraTroPrices,
                braraTroStatus = item.braraTroStatus,
                periodDescription = StringResolver.resolve(item.periodDescription ?: ""),
                handicapOUValue = item.handicap ?: item.overUnder,
                live = item.live,
                drawId = item.drawId,
                isCustomBet = marketTypes.contains(AppConfigHolder.mapEventType(item.eventType)),
                ticketGameNames = buildGameNames(
                    names = a_2.z(
                        item.marketName,
                        if (item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST") {
                            ""
                        } else {
                            // Same name building as the virtual branch, with item.name passed
                            // directly rather than through a string template.
                            item.getOUHandicap()
                        }
                    ),
                    images = item.name,
                    statuses = if (item.itemType == "BET_BOOST") item.listStatusesBraraTro
                    else item.listStatusesCustomBet,
                    splitByNewLine = item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST"
                ),

                //CASHOUT
                resultedByCashout = item.resultedByCashout,
                formattedResult = item.formattedResult,
                dummy = item.dummy,

                //REGION ALARM

                triggersNativeRegionAlarm = item.triggersNativeRegionAlarm,

                earlyPayoutSelection = item.earlyPayoutSelection
            )
        }
    }

    //============ BUILD GAME NAME ==================
    private fun buildGameNames(
        names: String,
        images: String,
        statuses: List<String?>?,
        splitByNewLine: Boolean
    ): ArrayList<TicketGameNameModelUI> {
        // Produces one entry per name line when splitting, or a single entry otherwise.
        val mutableList = arrayListOf<TicketGameNameModelUI>()
        if (splitByNewLine) {
            // Names and images are split separately, and each name line is paired with the image
            // line at the same index.
            val splitNames = names.split("\n")
            val splitImages = images.split("\n")
            // Missing image lines become empty strings, and missing or null statuses give a null
            // status. Example: names "A\nB", images "x", statuses ["WON"] give (A, x, WON) and (B,
            // "", null).
            splitNames.forEachIndexed { index, name ->
                mutableList.add(
                    TicketGameNameModelUI(
                        gameName = name,
                        selectionName = if (splitImages.size > index) splitImages[index] else "",
                        status = if (statuses != null) statuses.getOrNull(index) else null
                    )
                )
            }
        } else {
            // Without splitting, the whole strings form one entry and statuses are ignored, so
            // status is always null.
            mutableList.add(
                TicketGameNameModelUI(
                    gameName = names,
                    selectionName = images,
                    status = null
                )
            )
        }
        // The list always holds at least one entry, since splitting a string yields at least one
        // part.
        return mutableList
    }


}
