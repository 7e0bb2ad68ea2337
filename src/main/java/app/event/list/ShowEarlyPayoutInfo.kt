package app.event.list

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * Event requesting the early payout info for the given rows of one game.
 */
data class ShowEarlyPayoutInfo(
    val list: List<MatchDetailsUI>,
) : EventItem()
