/*
 * Holds the bet builder's state in three parts: a state flow of its UI result, the current list of
 * selections, and the last event id, which starts at -1. eventId and result expose the same values
 * under other names. publish attaches a copy of the stored selections to a UI model before
 * emitting it. updateTotals launches a PellaDexUiSender with this store and the current totals.
 */
package app.repository

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest as PellaDexSelection
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PellaDexStore {
    val state = MutableStateFlow<ResultState<PellaDexUI>>(SuccessState(PellaDexUI()))
    val selections = arrayListOf<PellaDexSelection>()
    var lastEventId = -1L

    /** The event of the bet builder and its calculation, under the names the ticket use cases read. */
    val eventId: Long get() = lastEventId
    val result: MutableStateFlow<ResultState<PellaDexUI>> get() = state

    suspend fun publish(ui: PellaDexUI) {
        // A new list is assigned and filled, so the emitted model keeps its own list; later
        // changes to the store's selections do not change it.
        ui.selections = ArrayList()
        (ui.selections as ArrayList<PellaDexSelection>).addAll(selections)
        state.emit(SuccessState(ui))
    }

    /** Publishes the bet builder's totals with the stored selections. */
    suspend fun setTotals(data: PellaDexUI) = publish(data)

    fun updateTotals() {
        // Only a success state is used; any other state launches nothing. If data is null, the
        // sender gets a null total price and 0 calculated items.
        if (state.value is SuccessState<PellaDexUI>) {
            val pellaDexUiSender = PellaDexUiSender(
                this,
                (state.value as SuccessState<PellaDexUI>).data?.totalPrice,
                (state.value as SuccessState<PellaDexUI>).data?.calculatedItems ?: 0
            )
            // The sender runs in GlobalScope, so updateTotals returns before the sender finishes.
            GlobalScope.launch(block = pellaDexUiSender)
        }
    }
}
