package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.coroutine.result.UnitValue

/**
 * Loads a flow from the view model and emits it, wrapped as LiveData, as the
 * source of the given scope.
 */
internal class FlowLiveDataLoader(
    private val viewModel: PromoViewModel,
    private val unitValue: Unit
) {
    /**
     * emitSource drops any source previously emitted into this scope, so only the latest
     * promo-header flow feeds it.
     */
    suspend fun load(context: LiveDataScope<Any?>) {
        val flow = viewModel.resourceProvider.loadMainPromoHeaders()
        val data = IndexedCollectFlow(flow, 4).asLiveData()
        context.emitSource(data)
    }
}
