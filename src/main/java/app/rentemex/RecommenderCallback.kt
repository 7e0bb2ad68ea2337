/*
 * Routes LiveData and adapter events for RecommenderFragment through a single EventCallback type,
 * and the kind given at construction picks the branch that runs. The branches read and write the
 * fragment's viewModel and selectedIndex, and most of them dereference its binding with !!, so
 * events are expected while the fragment has a view. Every branch ends by returning
 * UnitValue.INSTANCE.
 */
package app.rentemex

import androidx.lifecycle.viewModelScope
import app.coroutine.result.UnitValue
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.errors2.PaymentError
import callbacks.EventCallback
import app.ui.dialogs.ViewUtils
import app.viewmodel.TicketSelectionTask
import be.evvaria.meridianbet.core.modelui.RecommendedTicketUI
import recommended.selection.RecommendedSelectionAdapter
import recommended.selection.SelectionClick

// 0: ticket list update, 1: selection change, 2: error, any other kind: click on a selection.
class RecommenderCallback(private val fragment: RecommenderFragment, private val kind: Int) : EventCallback {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null list leaves viewModel.selectedTickets as it was; any other list replaces
                // it with a mutable copy, while selectedIndex keeps its old value.
                val tickets = value as List<RecommendedTicketUI>?
                tickets?.toMutableList()?.let { fragment.viewModel.selectedTickets = it }

                if (!tickets.isNullOrEmpty()) {
                    val adapter = fragment.binding!!.imageView.adapter as? RecommendedSelectionAdapter
                    // getOrNull covers an index past the end of the new list: with selectedIndex 4
                    // and three tickets, the adapter is given an empty list.
                    adapter?.submitList(tickets.getOrNull(fragment.selectedIndex)?.selections ?: emptyList())
                }

                val emptyState = fragment.viewModel.selectedTickets.isEmpty()
                ViewUtils.setVisible(fragment.binding!!.layoutEmptyScreen, emptyState)
                fragment.binding!!.groupView.isEnabled = fragment.isAddAllEnabled()
                fragment.updateTicketCounter()
            }
            1 -> {
                fragment.binding!!.groupView.isEnabled = fragment.isAddAllEnabled()
                (fragment.binding!!.imageView.adapter as? RecommendedSelectionAdapter)?.notifyDataSetChanged()
            }
            2 -> fragment.handleError(value as PaymentError)
            else -> {
                val click = value as SelectionClick
                with(fragment.viewModel) {
                    // The clicked selection's id and the "TICKET" tag go to TicketSelectionTask,
                    // which is launched on the view model scope with the background dispatcher.
                    CoroutineLauncher.launch(
                        viewModelScope,
                        CoroutineDispatchers.background,
                        null,
                        TicketSelectionTask(click.id, this, "TICKET", null),
                        2
                    )
                }
                fragment.binding!!.groupView.isEnabled = fragment.isAddAllEnabled()
            }
        }
        return UnitValue.INSTANCE
    }
}
