/*
 * Function object that routes a value to the fragment according to the kind fixed at construction.
 * Each branch casts the untyped value to the type it expects, so a mismatched value throws
 * ClassCastException. Kind 0 shows results and scrolls up, 1 resets the selection, 2 and 4 forward
 * a UI state to handleEvent, 3 selects a ticket item, 5 shows match details, and other kinds post
 * and process a sort id. Kind 1 returns its input, and every other kind returns Unit.
 */
package app.solrolix

import androidx.lifecycle.viewModelScope
import app.event.list.AddRemoveSelection
import app.event.list.EventItem
import app.event.list.MatchDetailsAdapter
import app.quateria.SolroLixResultAdapter
import app.quateria.BottomPaddingViewHolder as SolroLixUiState
import registration.SortComparator
import app.viewmodel.ProcessResultJob
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SolroLixResultHandler(
    private val fragment: SolroLixFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val events = value as List<SolroLixResultUI>
                (fragment.binding!!.rvSolroLixResult.adapter as SolroLixResultAdapter?)?.submitList(events)
                // The scroll runs on the main dispatcher after ScrollToTopCoroutine's 200 ms
                // delay, not inside this call.
                GlobalScope.launch(Dispatchers.Main) {
                    ScrollToTopCoroutine(fragment)()
                }
                return Unit
            }
            1 -> {
                val event = value as Unit
                fragment.clearSelectionAndOpenRight()
                return event
            }
            2 -> {
                val state = value as SolroLixUiState
                fragment.handleEvent(state)
            }
            3 -> {
                val item = value as EventItem
                // Items that are not AddRemoveSelection are ignored.
                if (item is AddRemoveSelection) {
                    fragment.ticketViewModel.selectTicket(item.selectionId)
                }
            }
            4 -> {
                val state = value as SolroLixUiState
                fragment.handleEvent(state)
            }
            5 -> {
                val events = value as List<MatchDetailsUI>?
                if (events != null) {
                    // Matches with gTemplateId 2655 or 2666 are dropped and the rest are sorted
                    // before submitting; a null list is ignored.
                    val adapter = fragment.binding!!.listView.adapter as MatchDetailsAdapter?
                    adapter?.submitMatches(events.filter { it.gTemplateId != 2655L }
                        .filter { it.gTemplateId != 2666L }
                        .sortedWith(SortComparator(27)))
                }
            }
            else -> {
                val param = value as Long?
                if (param != null) {
                    // The sort id is posted to sortState before the IO job starts, and a null id
                    // does neither.
                    fragment.viewModel.sortState.postValue(param)
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        ProcessResultJob(viewModel, param)()
                    }
                }
            }
        }
        return Unit
    }
}
