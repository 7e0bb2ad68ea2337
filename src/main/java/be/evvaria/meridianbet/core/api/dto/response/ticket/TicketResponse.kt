/*
 * Turns the payload of a TicketResponse into a TicketModel. map reads value.payload, not this
 * instance's own payload. It fills a fresh HttpResponse helper's ticketItems list by passing each
 * ordered item to a builder chosen by its itemType. It then copies the payload's fields into
 * TicketModel, replacing most nulls with 0, 0.0, false, an empty string or an empty list. The same
 * helper list becomes the model's items, so everything added to it during the loop ends up in the
 * result.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import ticket.HttpResponse

import analytics.Dimension

import be.evvaria.meridianbet.core.room.model.AlarmConstraintsModel
import be.evvaria.meridianbet.core.room.model.LimitConstraintsModel
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import be.evvaria.meridianbet.core.room.model.SelectionConstraintsModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel

import mapper.Mapper

/**
 * The class is both the response body and its own mapper. Results depend only on the argument
 * passed to map.
 */
class TicketResponse: Mapper<TicketResponse, TicketModel> {

    /**
     * map never reads errorCode or parameters, so they do not reach TicketModel.
     */
    var errorCode: Int? = null
        private set

    var parameters: String? = null
        private set

    /**
     * payload is a val that starts as an empty TicketPayload; only its contents can change.
     */
    val payload = TicketPayload()

    override fun map(value: TicketResponse): TicketModel {
        return value.payload.let {
            // A new helper is made on each call, and it gets the payload before any of its mapping
            // methods run.
            val itemsMapper = HttpResponse(3, false)
            // A null items or selections list becomes empty, so a payload without items yields a
            // model with no ticket items rather than a null-pointer failure.
            val items = it.items ?: emptyList()
            val selections = it.selections ?: emptyList()
            itemsMapper.payload = it
            // This is the same list instance later passed as items, so adds made through
            // ticketItems during the loop are what the model receives.
            val ticketItems = itemsMapper.ticketItems
            // Cleared before building so the model holds only items produced by this call.
            ticketItems.clear()
            // Build the ticket items according to each item's type
            HttpResponse.orderItems(items).forEachIndexed { index, item ->
                when (item.itemType) {
                    "SYSTEM_IN_SYSTEM" -> itemsMapper.addSystemItems(item, selections)
                    "SYSTEM" -> itemsMapper.addSystemItems(item, selections)
                    "MULTI_SELECTION" -> ticketItems.addAll(itemsMapper.mapMultiSelection(item, selections))
                    "CUSTOM_BET" -> itemsMapper.mapCustomBet(
                        item, selections, index, item.minimumWins ?: 0, item.maximumWins ?: 0, false
                    )?.let { model -> ticketItems.add(model) }
                    "SINGLE_SELECTION" -> itemsMapper.mapSingleSelection(
                        item, selections, index, item.minimumWins ?: 0, item.maximumWins ?: 0, false
                    )?.let { model -> ticketItems.add(model) }
                    "BET_BOOST" -> itemsMapper.mapBraraTro(
                        item, selections, index, item.minimumWins ?: 0, item.maximumWins ?: 0, false
                    )?.let { model -> ticketItems.add(model) }
                    else -> {}
                }
            }
            // A missing or unknown ticketType gives forcedMode 0, the same as BLOCK. stake is
            // taken from stake, not from a win field. timestamp falls back through confirmTime,
            // payinTime and payoutTime, then to 0. errorMessage is null when the list is null or
            // empty; otherwise it holds one entry per line, so ["A", "B"] gives "A\nB".
            TicketModel(
                id = it.id,
                numberOfCombinationsForSystem = getNumberOfCombinationsForSystem(it),
                betwin = it.betwin,
                forcedMode = when (it.ticketType) {
                    "BLOCK" -> 0
                    "SYSTEM" -> 1
                    "SYSTEM_IN_SYSTEM" -> 2
                    else -> 0
                },
                bonusAmount = it.bonusAmount,
                bonusTotal = it.bonusTotal,
                bonuses = it.bonuses?.map { bonuses ->
                    TicketBonusModel(
                        priceMap = bonuses.boundaries?.map { boundaries ->
                            PriceMapItem(
                                key = boundaries.boundary?.toInt() ?: 0,
                                value = boundaries.bonus ?: 0.0
                            )
                        } ?: emptyList(),
                        id = bonuses.id ?: 0,
                        type = bonuses.type ?: "",
                        value = bonuses.value,
                    )
                } ?: emptyList(),
                maximumBetwin = it.maximumBetwin ?: 0.0,
                maximumBetwinTax = it.maximumBetwinTax ?: 0.0,
                maximumPrice = it.maximumPrice ?: 0.0,
                minimumBetWinWithBonuses = it.minimumBetWinWithBonuses ?: 0.0,
                maximumPotentialPayout = it.maximumPotentialPayout ?: 0.0,
                minimumPotentialPayout = it.minimumPotentialPayout ?: 0.0,
                minimumBetwin = it.minimumBetwin ?: 0.0,
                minimumBetwinTax = it.minimumBetwinTax ?: 0.0,
                minimumPrice = it.minimumPrice ?: 0.0,
                numberOfCombinations = it.numberOfCombinations ?: 0,
                payin = it.payin ?: 0.0,
                payinTax = it.payinTax,
                payout = it.payout ?: 0.0,
                stake = it.stake ?: 0.0,
                isCurrent = true,
                isTemporary = false,
                minimumWins = Dimension.itemCounts(it.items ?: emptyList()).first,
                maximumWins = Dimension.itemCounts(it.items ?: emptyList()).second,
                status = it.status ?: "",
                subStatus = it.subStatus ?: "",
                ticketType = it.ticketType ?: "",
                temporaryTicketCode = it.temporaryTicketCode,
                cashOutAmount = it.cashOutAmount,
                maximumBetwinSetByAlarm = it.maximumBetwinSetByAlarm,
                timestamp = it.timestamp ?: it.confirmTime ?: it.payinTime
                ?: it.payoutTime ?: 0L,
                violatedConstraints = it.violatedConstraints?.let { constraints ->
                    ViolatedConstraintsModel(
                        alarmConstraints = constraints.alarmConstraints?.map { alarm ->
                            AlarmConstraintsModel(
                                type = alarm.type,
                                actionType = alarm.actionType,
                                thresholdType = alarm.thresholdType,
                                value = alarm.value
                            )
                        } ?: emptyList(),
                        limitConstraints = constraints.limitConstraints?.map { limit ->
                            LimitConstraintsModel(
                                type = limit.type,
                                value = limit.value
                            )
                        } ?: emptyList(),
                        selectionConstraints = constraints.selectionConstraints?.map { selection ->
                            SelectionConstraintsModel(
                                type = selection.type,
                                selectionId = selection.selectionId,
                                substituteSelectionId = selection.substituteSelectionId,
                                price = selection.price
                            )
                        } ?: emptyList(),
                        maximumAllowedPayin = constraints.maximumAllowedPayin,
                        errorMessage = constraints.errorMessages?.takeIf { it.isNotEmpty() }?.joinToString("\n")
                    )
                },
                maxAutomaticCashOutAmount = it.maxAutomaticCashOutAmount,
                minAutomaticCashOutAmount = it.minAutomaticCashOutAmount,
                automaticCashOutAmount = it.automaticCashOutAmount,
                splitTicket = it.splitTicket ?: false,
                recommendedSplitTicketNumber = it.recommendedSplitTicketNumber ?: 1,
                chosenSplitTicketNumber = it.chosenSplitTicketNumber,
                items = ticketItems,
            )
        }
    }

    /**
     * Counts only the sub-items of the first top-level item whose itemType is non-null and has no
     * "SYSTEM" in it. For example, sub-items typed SINGLE_SELECTION, SYSTEM and null give 1. A
     * null or empty items list, or a first item with no sub-items, gives 0.
     */
    private fun getNumberOfCombinationsForSystem(it: TicketPayload): Int =
        (it.items?.takeIf { it.isNotEmpty() }?.first()?.items?.filter {
            // contains rather than equality also drops SYSTEM_IN_SYSTEM, and a null type is
            // excluded instead of counted.
            it.itemType.let { type -> type != null && !type.contains("SYSTEM") }
        }?.size ?: 0)
}
