/*
 * Handles the three buttons of the recommender screen, with one instance per button and kind
 * choosing the action. Previous and next move the fragment's shared selectedIndex around a ring
 * over viewModel.selectedTickets. After each move they refresh the counter, then the add-all
 * button's enabled state, then the adapter's list. The add action hands its work to the view
 * model's coroutine scope.
 */
package app.rentemex

import android.view.View
import androidx.lifecycle.viewModelScope
import app.betting.notify.NotificationSettings
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.viewmodel.AddSelectionsContinuation
import be.evvaria.meridianbet.core.usecase.model.SelectionValue
import recommended.selection.RecommendedSelectionAdapter

// 0: add the current ticket's selections, 1: previous ticket, any other kind: next ticket.
class RecommenderClickListener(private val fragment: RecommenderFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(fragment.viewModel) {
                    // Only selections for which NotificationSettings.isSelected is false are sent,
                    // each wrapped as a SelectionValue with the "TICKET" tag, so selections
                    // already reported as selected are skipped.
                    val listToAdd = fragment.viewModel.selectedTickets[fragment.selectedIndex].selections
                        .filter { !NotificationSettings.isSelected(it.id) }
                        .map { SelectionValue(it.id, "TICKET") }
                    CoroutineLauncher.launch(
                        viewModelScope,
                        CoroutineDispatchers.background,
                        null,
                        AddSelectionsContinuation(this, listToAdd, null),
                        2
                    )
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The guard skips an empty list, where lastIndex would be -1.
                if (viewModel.selectedTickets.isNotEmpty()) {
                    fragment.selectedIndex =
                        if (fragment.selectedIndex == 0) viewModel.selectedTickets.lastIndex else fragment.selectedIndex - 1
                    fragment.updateTicketCounter()
                    fragment.binding!!.groupView.isEnabled = fragment.isAddAllEnabled()
                    val adapter = fragment.binding!!.imageView.adapter as? RecommendedSelectionAdapter
                    adapter?.submitList(viewModel.selectedTickets[fragment.selectedIndex]?.selections ?: emptyList())
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                if (viewModel.selectedTickets.isNotEmpty()) {
                    fragment.selectedIndex =
                        if (fragment.selectedIndex < viewModel.selectedTickets.size - 1) fragment.selectedIndex + 1 else 0
                    fragment.updateTicketCounter()
                    fragment.binding!!.groupView.isEnabled = fragment.isAddAllEnabled()
                    val adapter = fragment.binding!!.imageView.adapter as? RecommendedSelectionAdapter
                    adapter?.submitList(viewModel.selectedTickets[fragment.selectedIndex]?.selections ?: emptyList())
                }
            }
        }
    }
}
