package app.viewmodel

import androidx.lifecycle.liveData

class TicketLiveDataSupplier(
    private val sink: BettingViewModel,
    private val switch: Int
) : (Unit) -> Any {
    /**
     * Only 0 selects the primary source; any other value selects the secondary. Both receive the
     * incoming unit.
     */
    override fun invoke(unit: Unit): Any {
        return when (switch) {
            0 -> liveData<Any?> { BettingPrimarySourceCoroutine(sink, unit)(this) }
            else -> liveData<Any?> { BettingSecondarySourceCoroutine(sink, unit)(this) }
        }
    }
}
