package app.event.list

/**
 * Event requesting the early payout info for the given integer list.
 */
data class ShowEarlyPayoutInfo(
    val list: List<Int>,
) : EventItem()
