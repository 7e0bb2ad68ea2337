/*
 * Builds nested system-bet requests from the stored items of the current ticket, sends them
 * through the repository's remote data source and stores the ticket the server returns. The
 * companion functions turn one ticket item into a leaf request. buildSystemRequest and
 * buildSystemInSystemRequest wrap those leaves in SYSTEM nodes under an outer node whose minimum
 * and maximum wins both equal its child count. The update methods read the current ticket, build
 * the request from its stored items, refresh, place the ticket, then save the result both to the
 * repository and through the TicketUseCase. applyTicketBlock and removePellaDex branch on the
 * variant value to choose which remote calls and local changes run.
 */
package app.ticketsystem

import app.base2.ComposeRoomUtils
import app.cache.flow.TicketRepository
import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue
import app.config3.PellaDexSupport
import app.coroutine.result.UnitValue
import app.donation2.TicketUseCase
import app.errors2.CacheState
import app.mapper.ModelMappers
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Keeps no state of its own beyond its three constructor values. variant is compared against 2, 3
 * and 5 to pick a code path, and any other value takes the default branches.
 */
class SystemTicketBuilder(
    val ticketRepository: TicketRepository,
    val ticketProcessor: TicketUseCase,
    val variant: Int,
) :
    ComposeRoomUtils() {

    // ── Request builders ───────────────────────────────────────────────────────

    companion object {
        /**
         * Builds a leaf that must win exactly once. Its selection ids are the item's
         * selectedValues, or a one-element list holding selectionId when that list is empty.
         */
        fun toEventRequest(model: TicketItemModel): SystemTicketRequestV3 {
            val selections = model.selectedValues.ifEmpty {
                listOf(model.selectionId)
            }
            return SystemTicketRequestV3(
                itemType = "EVENT",
                minimumWins = 1,
                maximumWins = 1,
                selectionIds = selections,
                items = emptyList()
            )
        }

        /**
         * Builds the same leaf shape as toEventRequest from the same fields. buildSystemRequest
         * uses this one and buildSystemInSystemRequest uses the other.
         */
        fun toSelectionRequest(model: TicketItemModel): SystemTicketRequestV3 {
            val selections = model.selectedValues.ifEmpty {
                listOf(model.selectionId)
            }
            return SystemTicketRequestV3(
                itemType = "EVENT",
                minimumWins = 1,
                maximumWins = 1,
                selectionIds = selections,
                items = emptyList()
            )
        }
    }

    suspend fun buildSystemInSystemRequest(
        model: TicketModel,
        systemInSystemValue: PlaySystemInSystemValue,
    ): SystemTicketRequestV3 {
        // The items are read from the local repository, not the server, so the request reflects
        // whatever was last saved for this ticket id.
        val tickets = ticketRepository.fetchTicket(model.id)

        // Bunker items become one single-win leaf each, placed ahead of the SYSTEM_IN_SYSTEM node.
        val elements: MutableList<SystemTicketRequestV3> = mutableListOf()
        // bunker
        tickets.filter { it.bunker }.forEach { model ->
            elements += toEventRequest(model)
        }
        // non-bunker
        elements += SystemTicketRequestV3(
            itemType = "SYSTEM_IN_SYSTEM",
            minimumWins = 1,
            maximumWins = systemInSystemValue.payins.size,
            selectionIds = emptyList(),
            payinType = systemInSystemValue.type,
            items = systemInSystemValue.payins.map { mapEntry ->
                val firstElement = mapEntry.key.split("/")[0].toInt()
                // Each payin key is read as "min/max". For example, "2/3" gives minimumWins 2 and
                // maximumWins 3. A key without "/" or with a non-numeric part throws here, so the
                // whole build fails.
                val secondElement = mapEntry.key.split("/")[1].toInt()

                // Every sub-system repeats the full list of non-bunker items with its own payin.
                // Three payin entries therefore produce three copies of those leaves.
                SystemTicketRequestV3(
                    itemType = "SYSTEM",
                    minimumWins = firstElement,
                    maximumWins = secondElement,
                    selectionIds = emptyList(),
                    payin = mapEntry.value,
                    items = tickets.filter { !it.bunker }.map { toEventRequest(it) }
                )
            }
        )
        // Both bounds equal the child count, so every child must win. For example, two bunkers
        // plus the SYSTEM_IN_SYSTEM node give 3 and 3.
        return SystemTicketRequestV3(
            itemType = "SYSTEM",
            minimumWins = elements.size,
            maximumWins = elements.size,
            selectionIds = emptyList(),
            items = elements
        )
    }

    /**
     * The result has up to three kinds of children: a leaf per bunker item, a SYSTEM node per
     * groupName, and one main SYSTEM node. All of them sit under an outer node that requires every
     * child to win.
     */
    suspend fun buildSystemRequest(
        model: TicketModel,
        systemValue: PlaySystemTicketValue,
    ): SystemTicketRequestV3 {
        val tickets = ticketRepository.fetchTicket(model.id)

        val result = arrayListOf<SystemTicketRequestV3>()

        // single starts with the plain picks. The loop below then adds one representative per
        // event from the multi-selection picks.
        var single = tickets.filter { !it.isMultiSelection() }.toMutableList()
        val double = tickets.filter { it.isMultiSelection() }

        // groupBy keeps first-seen order, so the first multi-selection item of each event is kept.
        // For example, three picks on event 7 and one on event 9 add two items to single.
        double.groupBy { it.eventId }
            .forEach {
                if (it.value.isNotEmpty()) {
                    single.add(it.value[0])
                }
            }

        // Bunker
        single.filter { it.bunker }.forEach { model ->
            result += toSelectionRequest(model)
        }

        // Groups
        single.filter { !it.bunkerForStatus && !it.isMultiSelection() }
            .groupBy { it.groupName }
            .forEach { mapEntry ->
                val firstElement = mapEntry.key.split("/")[0].toInt()
                // Group names follow the same "min/max" format as the payin keys, so a name like
                // "1/2" makes a node needing between 1 and 2 wins. A name that does not parse
                // throws and aborts the build.
                val secondElement = mapEntry.key.split("/")[1].toInt()
                // Groups take items that are neither bunkerForStatus nor multi-selection. The
                // bunker flag is not checked here, so a bunker item that also matches is placed
                // both as a leaf above and inside its group.
                result += SystemTicketRequestV3(
                    itemType = "SYSTEM",
                    minimumWins = firstElement,
                    maximumWins = secondElement,
                    selectionIds = emptyList(),
                    items = mapEntry.value.map { toSelectionRequest(it) }
                )
            }

        // Main
        single = single.filter { !it.bunker && (it.bunkerForStatus || it.isMultiSelection()) }
            .toMutableList()
        // The filter above reads as !bunker && (bunkerForStatus || isMultiSelection). So
        // non-bunker multi-selection picks, excluded from the groups, land in this main block,
        // and amountOfCombinations counts them once each.
        result += SystemTicketRequestV3(
            itemType = "SYSTEM",
            minimumWins = systemValue.combination,
            maximumWins = single.size,
            selectionIds = emptyList(),
            items = single.map { toSelectionRequest(it) }
        )
        // Both bounds equal result.size. For example, one bunker, two groups and the main node
        // give 4 and 4.
        return SystemTicketRequestV3(
            itemType = "SYSTEM",
            minimumWins = result.size,
            maximumWins = result.size,
            selectionIds = emptyList(),
            items = result
        )
    }

    /**
     * Counts items whose type code appears in PellaDexSupport.bunkerTypes, and returns true once
     * more than one is found.
     */
    suspend fun hasMultipleBunkerEvents(model: TicketModel): Boolean {
        var bunkerCount = 0
        val tickets = ticketRepository.fetchTicket(model.id)
        for (item in tickets) {
            val type = AppConfigHolder.toTypeCode(item.eventType)
            val containsInbunkerTypes = PellaDexSupport.bunkerTypes.contains(type)
            if (containsInbunkerTypes) {
                bunkerCount++
            }
        }
        return bunkerCount > 1
    }

    /**
     * Returns true when two or more multi-selection items share an eventId. Single-selection items
     * are never counted.
     */
    suspend fun hasDuplicateEvents(model: TicketModel): Boolean {
        return ticketRepository.fetchTicket(model.id)
            .filter { it.isMultiSelection() }
            .groupBy { it.eventId }
            .any { it.value.size > 1 }
    }

    /**
     * Variant 5 sends a request object and every other variant sends the bare id. Both calls go to
     * the remote data source.
     */
    suspend fun removePellaDex(pellaDexId: Int): ResultState<TicketModel> {
        val result = if (variant == 5) {
            ticketRepository.ticketRemoteDataSource.removePellaDex(
                RemovePellaDexToTicketRequest(
                    pellaDexId
                )
            )
        } else
            ticketRepository.ticketRemoteDataSource.removePellaDexById(
                pellaDexId
            )
        // On success, the returned ticket is saved only through ticketProcessor, not the
        // repository. The caller always gets a SuccessState with no data, and a null payload is
        // skipped without error.
        return when (result) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                (result as SuccessState<TicketModel>).data?.let {
                    ticketProcessor.saveTicket(it)
                }
                return SuccessState()
            }
        }
    }

    /**
     * The steps run in a fixed order: build from stored items, refresh, place, then update the
     * stake. A failure in placing or in the stake update returns at once, and any earlier remote
     * changes stay in place.
     */
    suspend fun updateSystemInSystemTicket(systemInSystemValue: PlaySystemInSystemValue): ResultState<Any> {
        val ticket = ticketRepository.getCurrentTicket()
            ?: return ErrorState(CacheState.notFound)
        val request = buildSystemInSystemRequest(ticket, systemInSystemValue)

        // refresh current ticket
        ticketRepository.ticketRemoteDataSource.refreshCurrentTicket()

        // Place System in System ticket
        // - place new one
        when (val placeSystemInSystem =
            ticketRepository.ticketRemoteDataSource.placeSystemTicket(request = request)) {
            is ErrorState -> return ErrorState(placeSystemInSystem.error)
            else -> {}
        }
        // update stake
        val updateStakeResult =
            ticketRepository.ticketRemoteDataSource.updateTicketPayinMethod(
                UpdateTicketPayinMethodRequest(
                    payinValue = systemInSystemValue.amount
                )
            )
        // When the stake update succeeds with no ticket, the method reports success without saving
        // or setting forcedMode.
        val ticketModel = when (updateStakeResult) {
            is ErrorState -> return ErrorState(updateStakeResult.error)
            else -> (updateStakeResult as SuccessState<TicketModel>).data ?: return SuccessState(
                UnitValue.instance
            )
        }
        // forcedMode is derived from the returned ticket before it is saved, so both stores
        // receive the same value.
        ticketModel.forcedMode = ModelMappers.getTicketTypeCode(ticketModel)
        ticketRepository.saveTicket(ticketModel)
        ticketProcessor.saveTicket(ticketModel)
        return SuccessState(UnitValue.instance)
    }

    /**
     * Uses the same order as updateSystemInSystemTicket but has no stake step. The placed ticket's
     * data is the only thing saved.
     */
    suspend fun updateSystemTicket(systemValue: PlaySystemTicketValue): ResultState<Any> {
        val ticket = ticketRepository.getCurrentTicket()
            ?: return ErrorState(CacheState.notFound)
        val request = buildSystemRequest(ticket, systemValue)

        // refresh current ticket
        ticketRepository.ticketRemoteDataSource.refreshCurrentTicket()

        // Place System ticket
        // - place new one
        val placeSystem =
            ticketRepository.ticketRemoteDataSource.placeSystemTicket(request)

        // A successful placement with null data still returns success, and in that case nothing is
        // saved locally.
        return when (placeSystem) {
            is ErrorState -> return ErrorState(placeSystem.error)
            else -> {
                (placeSystem as SuccessState<TicketModel>).data?.let {
                    it.forcedMode = ModelMappers.getTicketTypeCode(it)
                    ticketRepository.saveTicket(it)
                    ticketProcessor.saveTicket(it)
                }
                return SuccessState(UnitValue.instance)
            }
        }
    }

    /**
     * Variant 2 asks the server to remove the system. Every other variant adjusts the local
     * ticket, using the number of stored items to set forcedMode and the "BLOCK" type.
     */
    suspend fun applyTicketBlock(): ResultState<Any> {
        return when (variant) {
            2 -> {
                val ticket = ticketRepository.getCurrentTicket()
                // Variant 2 resets forcedMode locally before the server takes the system off the
                // ticket. An error is returned after that local change is already saved.
                ticket?.let {
                    it.forcedMode = 0
                    ticketRepository.saveTicket(it)
                }
                // A successful payload is saved only through ticketProcessor. The method returns
                // SuccessState() without data whether or not a payload came back.
                val refresh = ticketRepository.ticketRemoteDataSource.removeSystemTicket()
                if (refresh is ErrorState) {
                    return ErrorState(refresh.error)
                } else if (refresh is SuccessState) {
                    refresh.data?.let {
                        ticketProcessor.saveTicket(it as TicketModel)
                    }
                }
                return SuccessState()
            }

            3 -> {
                val ticket = ticketRepository.getCurrentTicket()
                    ?: return ErrorState(CacheState.notFound)
                // When there is more than one bunker-type event or a duplicated multi-selection
                // event, the unchanged ticket is saved again and no remote call is made.
                return if (hasMultipleBunkerEvents(ticket) || hasDuplicateEvents(ticket)) {
                    ticketRepository.saveTicket(ticket)
                    SuccessState(UnitValue.instance)
                } else {
                    // The refresh result is used only when it succeeds with data. In that case the
                    // current tickets are cleared before the fresh one is saved, and a failed
                    // refresh falls through to the local data.
                    val refresh = ticketRepository.ticketRemoteDataSource.refreshCurrentTicket()
                    if (refresh is SuccessState) {
                        refresh.data?.let {
                            ticketRepository.clearCurrentTickets()
                            ticketProcessor.saveTicket(it as TicketModel)
                        }
                    }
                    // The current ticket is read again because the refresh may have replaced it.
                    // This local value shadows the one read before.
                    val ticket = ticketRepository.getCurrentTicket()
                        ?: return ErrorState(CacheState.notFound)
                    val ticketsNumber = ticketRepository.fetchTicket(ticket.id).size
                    // Two or more items set forcedMode 2 and one or zero items set it to 0. In
                    // both cases the type becomes "BLOCK". deleteTicketById runs before
                    // saveTicket, so the save is the last write for that id.
                    if (ticketsNumber >= 2) {
                        ticketRepository.deleteTicketById(ticket.id)
                        ticket.forcedMode = 2
                        ticket.ticketType = "BLOCK"
                        ticketRepository.saveTicket(ticket)
                    } else {
                        ticket.forcedMode = 0
                        ticket.ticketType = "BLOCK"
                        ticketRepository.saveTicket(ticket)
                    }
                    SuccessState(UnitValue.instance)
                }
            }

            else -> {
                val ticket = ticketRepository.getCurrentTicket()
                    ?: return ErrorState(CacheState.notFound)
                // A ticket with forcedMode 1 or type "SYSTEM" is left untouched and the call
                // succeeds without any remote call.
                return if (ticket.forcedMode == 1 ||
                    ticket.ticketType == "SYSTEM"
                )
                    SuccessState()
                else {
                    // Follows the same refresh-then-reread steps as variant 3, with the same
                    // handling of a failed or empty refresh.
                    val refresh = ticketRepository.ticketRemoteDataSource.refreshCurrentTicket()
                    if (refresh is SuccessState) {
                        refresh.data?.let {
                            ticketRepository.clearCurrentTickets()
                            ticketProcessor.saveTicket(it as TicketModel)
                        }
                    }
                    val ticket = ticketRepository.getCurrentTicket()
                        ?: return ErrorState(CacheState.notFound)
                    val ticketsNumber = ticketRepository.fetchTicket(ticket.id).size
                    // This branch sets forcedMode 1 where variant 3 sets 2. Its SuccessState
                    // carries no data, while the fewer-than-two branch returns UnitValue.instance.
                    if (ticketsNumber >= 2) {
                        ticketRepository.deleteTicketById(ticket.id)
                        ticket.forcedMode = 1
                        ticket.ticketType = "BLOCK"
                        ticketRepository.saveTicket(ticket)
                        return SuccessState()
                    } else {
                        ticket.forcedMode = 0
                        ticket.ticketType = "BLOCK"
                        ticketRepository.saveTicket(ticket)
                        return SuccessState(UnitValue.instance)
                    }
                }
            }
        }
    }


}
