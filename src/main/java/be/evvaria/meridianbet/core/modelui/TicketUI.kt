/*
 * Defines TicketUI and an extension that reduces a ticket to what its button needs: the maximum
 * price formatted as text and the number of selection items. TicketUI only carries values and
 * holds no logic of its own. The count goes through ticketItems, so the number of items that end
 * up on the button depends on their runtime types.
 */
package be.evvaria.meridianbet.core.modelui

import formatting.formatPrice

/**
 * A ticket as the ticket screens show it, built from a stored ticket and its items.
 */
data class TicketUI(
    val ticketId: String,
    val forcedMode: Int,
    val isSystem: Boolean,
    val isSystemInSystem: Boolean,
    val betwin: Double?,
    val bonusAmount: Double?,
    val bonusTotal: Double?,
    val noBonusValue: Double,
    val bonusDefinitionsUI: BonusDefinitionsUI?,
    val gwtMinWin: Boolean,
    val maximumBetwin: Double,
    val maximumBetwinTax: Double,
    val maximumPrice: Double,
    val minimumBetWinWithBonuses: Double,
    val maximumPotentialPayout: Double,
    val minimumPotentialPayout: Double,
    val minimumBetwin: Double,
    val minimumBetwinTax: Double,
    val minimumPrice: Double,
    val itemsCount: Boolean,
    val combinationCount: Int,
    val payin: Double,
    val payinTax: Double,
    val payout: Double,
    val stake: Double,
    val isCurrent: Boolean,
    val isTemporary: Boolean,
    val highlight: Boolean,
    val timestamp: Long,
    val minimumWins: Int,
    val maximumWins: Int,
    val ticketItems: List<TicketItemUI>,
    val status: String,
    val subStatus: String,
    val constrainsUI: TicketConstrainsUI?,
    val cashOutAmount: Double?,
    val temporaryTicketCode: String?,
    val isScanned: Boolean,
    val combinations: List<JalveDorCombinationsUI>,
    val numberOfCombinations: Int,
    val bonusAccountChoose: Boolean,
    val sportBonusAccountChoose: Boolean,
    val maximumAllowedPayin: Double?,
    val showMaxPayoutTax: Boolean,
    val showMinPayoutTax: Boolean,
    val showPayinTax: Boolean,
    val automaticCashOutAmount: Double?,
    val maxAutomaticCashOutAmount: Double?,
    val minAutomaticCashOutAmount: Double?,
    val splitTicket: Boolean,
    val recommendedSplitTicketNumber: Int,
    val chosenSplitTicketNumber: Int?,
    val forceUpdatePayin: Boolean,
    val dummyDescription: String?,
    val bonusConstrainsForBonusAccount: BonusConstrainsForBonusAccount?,
    val ticketReportExpanded: Boolean,
    val ticketDetailsCollected: Boolean,
    val scrollToItem: Boolean,
)

/**
 * Items of any TicketItemUI subtype other than the two selection classes are left out of the
 * count. For example, three selections and one other item give a count of 3.
 */
fun TicketUI.mapToButton(): TicketButtonUI {
    val maxPriceText = maximumPrice.formatPrice(false)
    // filter followed by size builds a temporary list only to count it. An empty ticketItems list
    // gives 0.
    val count = ticketItems.filter {
        it is TicketVirtualItemSelectionUI || it is TicketItemSelectionUI
    }.size
    return TicketButtonUI(maxPriceText, count)
}
