package ticket

import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketItemPayload
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketPayload
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketSelectionPayload
import be.evvaria.meridianbet.core.room.model.TicketItemModel

/**
 * Builds the stored items of one ticket from the server's item tree and its selections. Each
 * top-level item (or each system inside a system-in-system) is one group; groupName is
 * "minimum wins/selections" of the group, so "1/1" for a single and "2/3" for a 2 of 3 system.
 */
class HttpResponse(val kind: Int, val temporary: Boolean) {

    /** The ticket whose items are being mapped; set before any mapping call. */
    var payload: TicketPayload = TicketPayload()

    /** The items mapped so far, in ticket order. */
    val ticketItems: MutableList<TicketItemModel> = mutableListOf()

    private fun nextGroup(): Int = (ticketItems.maxOfOrNull { it.group } ?: -1) + 1

    private fun selection(id: String?, selections: List<TicketSelectionPayload>) =
        selections.firstOrNull { it.id == id }

    private fun toItem(
        selection: TicketSelectionPayload,
        item: TicketItemPayload,
        itemType: String,
        group: Int,
        orderInGroup: Int,
        groupName: String,
        minimumWins: Int,
        maximumWins: Int,
        bunker: Boolean,
        inGroup: Boolean = false
    ) = TicketItemModel(
        id = selection.id,
        bunker = bunker,
        // Items of the main block (and bankers) may be made bankers; those of an inner system
        // group of a system-in-system may not, and go out as their own group (SystemTicketBuilder).
        bunkerForStatus = bunker || !inGroup,
        ticketId = payload.id,
        itemType = itemType,
        maximumWins = maximumWins,
        minimumWins = minimumWins,
        payin = item.payin ?: 0.0,
        group = group,
        orderInGroup = orderInGroup,
        groupName = groupName,
        selectionId = selection.id,
        away = selection.away,
        drawId = selection.drawId,
        eventCode = selection.code ?: "",
        eventId = selection.eventId ?: 0L,
        eventStartTime = selection.eventStartTime ?: 0L,
        eventTemplateId = selection.eventTemplateId ?: 0L,
        gameTemplateId = selection.gameTemplateId ?: 0L,
        handicap = selection.handicap,
        handicapTrend = selection.handicapTrend,
        home = selection.home ?: "",
        leagueId = selection.leagueId ?: 0L,
        leagueName = selection.leagueName ?: "",
        regionId = selection.regionId ?: 0L,
        regionName = selection.regionName,
        manuallyResulted = selection.manuallyResulted,
        marketId = selection.marketId ?: 0L,
        marketName = selection.marketName ?: "",
        multiplier = selection.multiplier,
        name = selection.name ?: "",
        overUnder = selection.overUnder,
        overUnderTrend = selection.overUnderTrend,
        price = selection.price ?: 0.0,
        priceTrend = selection.priceTrend,
        selectedValues = selection.selectedValues ?: emptyList(),
        sportId = selection.sportId ?: 0L,
        sportName = selection.sportName,
        status = selection.status ?: "",
        submodule = selection.submodule ?: "",
        antepost = selection.antepost ?: false,
        eventType = selection.eventType ?: "",
        formattedResult = selection.formattedResult,
        matchTime = selection.matchTime,
        screenTime = selection.screenTime,
        periodDescription = selection.periodDescription,
        emptyBet = selection.emptyBet ?: false,
        live = selection.live ?: false,
        resultedByCashout = selection.resultedByCashout ?: false,
        customBetGroup = selection.customBetGroup,
        listStatusesCustomBet = selection.listStatusesCustomBet,
        braraTro = selection.braraTro,
        braraTroGroup = selection.braraTroGroup,
        braraTroPrices = selection.braraTroPrices,
        braraTroStatus = selection.braraTroStatus,
        listStatusesBraraTro = selection.listStatusesBraraTro,
        dummy = selection.dummy ?: false,
        triggersNativeRegionAlarm = selection.triggersNativeRegionAlarm ?: false,
        earlyPayoutSelection = selection.earlyPayoutSelection ?: false
    )

    /** One selection on its own: null when the ticket holds no selection with the item's id. */
    fun mapSingleSelection(
        item: TicketItemPayload,
        selections: List<TicketSelectionPayload>,
        index: Int,
        minimumWins: Int,
        maximumWins: Int,
        bunker: Boolean
    ): TicketItemModel? = selection(item.selectionId, selections)?.let {
        toItem(it, item, item.itemType ?: "SINGLE_SELECTION", index, 0, "1/1", minimumWins, maximumWins,
            bunker || item.banker == true)
    }

    /**
     * A bet builder or boost: one item of its selections, their market and selection names one a line
     * and their statuses in order, as the slip splits them (TicketItemUiMapper.buildGameNames).
     */
    private fun mapJoined(
        item: TicketItemPayload, selections: List<TicketSelectionPayload>, index: Int, minimumWins: Int,
        maximumWins: Int, bunker: Boolean, boost: Boolean, order: Int = 0, groupName: String = "1/1",
        inGroup: Boolean = false
    ): TicketItemModel? {
        val parts = (item.selectionIds ?: listOfNotNull(item.selectionId)).mapNotNull { selection(it, selections) }
        val joined = (parts.firstOrNull()?.clone() as TicketSelectionPayload?)?.apply {
            marketName = parts.joinToString("\n") { it.marketName ?: "" }
            name = parts.joinToString("\n") { it.name ?: "" }
            if (boost) listStatusesBraraTro = parts.map { it.braraTroStatus ?: it.status ?: "" }
            else listStatusesCustomBet = parts.map { it.customBetStatus ?: it.status ?: "" }
        } ?: return null
        return toItem(joined, item, item.itemType ?: "SINGLE_SELECTION", index, order, groupName, minimumWins, maximumWins,
            bunker || item.banker == true, inGroup)
    }

    /** A bet builder: its selections as one item. */
    fun mapCustomBet(
        item: TicketItemPayload,
        selections: List<TicketSelectionPayload>,
        index: Int,
        minimumWins: Int,
        maximumWins: Int,
        bunker: Boolean
    ): TicketItemModel? = mapJoined(item, selections, index, minimumWins, maximumWins, bunker, false)

    /** A boost: its selections as one item. */
    fun mapBraraTro(
        item: TicketItemPayload,
        selections: List<TicketSelectionPayload>,
        index: Int,
        minimumWins: Int,
        maximumWins: Int,
        bunker: Boolean
    ): TicketItemModel? = mapJoined(item, selections, index, minimumWins, maximumWins, bunker, true)

    /** Several selections that count as one item: one group, in the item's order. */
    fun mapMultiSelection(item: TicketItemPayload, selections: List<TicketSelectionPayload>): List<TicketItemModel> {
        val group = nextGroup()
        val found = (item.selectionIds ?: listOfNotNull(item.selectionId)).mapNotNull { selection(it, selections) }
        val minimumWins = item.minimumWins ?: found.size
        val maximumWins = item.maximumWins ?: found.size
        return found.mapIndexed { order, selection ->
            toItem(selection, item, "MULTI_SELECTION", group, order, "$minimumWins/${found.size}",
                minimumWins, maximumWins, item.banker == true)
        }
    }

    /**
     * Adds a system's children as one group, or, for a system of systems, each inner system as its
     * own group. Banker children keep their own "1/1" group, since they must all win. The picks of a
     * system (a plain ticket of several picks is one n/n) are read by their own kind: several picks
     * of one event keep their group, a bet builder or boost is one item.
     */
    fun addSystemItems(item: TicketItemPayload, selections: List<TicketSelectionPayload>, inGroup: Boolean = false) {
        val children = item.items ?: emptyList()
        val isSystem = { child: TicketItemPayload -> child.itemType?.contains("SYSTEM") == true }
        if (children.any(isSystem)) {
            // A selection beside the systems is a banker: it must win with each of them.
            children.filterNot(isSystem).forEach { banker ->
                mapSingleSelection(banker, selections, nextGroup(), 1, 1, true)?.let { ticketItems.add(it) }
            }
            children.filter(isSystem).forEach { addSystemItems(it, selections, inGroup || item.itemType == "SYSTEM_IN_SYSTEM") }
            return
        }
        val bankers = children.filter { it.banker == true }
        val combined = children.filter { it.banker != true }
        bankers.forEach { banker ->
            mapSingleSelection(banker, selections, nextGroup(), 1, 1, true)?.let { ticketItems.add(it) }
        }
        combined.filter { it.itemType == "MULTI_SELECTION" }.forEach { ticketItems.addAll(mapMultiSelection(it, selections)) }
        if (combined.isEmpty()) return
        val group = nextGroup()
        val minimumWins = item.minimumWins ?: combined.size
        val maximumWins = item.maximumWins ?: combined.size
        combined.forEachIndexed { order, child ->
            if (child.itemType == "CUSTOM_BET" || child.itemType == "BET_BOOST") {
                mapJoined(child, selections, group, minimumWins, maximumWins, false, child.itemType == "BET_BOOST", order,
                    "$minimumWins/${combined.size}", inGroup)?.let { ticketItems.add(it) }
                return@forEachIndexed
            }
            if (child.itemType == "MULTI_SELECTION") return@forEachIndexed
            selection(child.selectionId, selections)?.let {
                ticketItems.add(
                    toItem(it, child, item.itemType ?: "SYSTEM", group, order, "$minimumWins/${combined.size}",
                        minimumWins, maximumWins, false, inGroup)
                )
            }
        }
    }

    companion object {
        /** Systems go after every other item; the order within each part is kept. */
        @JvmStatic
        fun orderItems(items: List<TicketItemPayload>): List<TicketItemPayload> =
            items.sortedBy { it.itemType?.contains("SYSTEM") == true }
    }
}
