package app.viewmodel

import androidx.lifecycle.liveData

class TicketLiveDataSupplier(
    private val sink: BettingViewModel,
    private val switch: Int
) : (Unit) -> Any {
    /**
     * 0 selects the primary source, 2 the live screen's sports row (the sports led by Favourites
     * and All, CollectorAdapter mode 22); any other value selects the secondary. All receive the
     * incoming unit.
     */
    override fun invoke(unit: Unit): Any {
        return when (switch) {
            0 -> liveData<Any?> { BettingPrimarySourceCoroutine(sink, unit)(this) }
            2 -> liveData<Any?> { RepoFlowLiveData(sink, app.coroutine.result.UnitValue.instance, 22).run(this) }
            else -> liveData<Any?> { BettingSecondarySourceCoroutine(sink, unit)(this) }
        }
    }
}
