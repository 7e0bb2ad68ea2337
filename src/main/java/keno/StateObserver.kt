/*
 * Handles three kinds of callbacks from KenoOtherGamesFragment in one function type and picks the
 * branch by position. Position 0 receives event lists and fills the list adapter. Position 1
 * receives an event id and starts the search for other keno games. Any other position receives
 * adapter item actions and forwards ticket selections to the shared view model.
 */
package keno

import app.viewmodel.CollectResultCoroutine
import app.config3.ListConstants
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import app.event.list.AddRemoveSelection
import app.event.list.EventItem
import app.event.list.MatchDetailsAdapter2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// position 0: event list updates, 1: event id updates, otherwise: adapter item actions
class StateObserver(val fragment: KenoOtherGamesFragment, val position: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (position){
            0 -> {
                // A null list is ignored, and nothing happens while the list has no adapter.
                val events = value as List<MatchDetailsUI>?

                events?.let {
                    val list = fragment.binding!!.endPicker
                    val adapter = (list as androidx.recyclerview.widget.RecyclerView).adapter as MatchDetailsAdapter2?

                    if (adapter != null) {
                        adapter.submitList(it)
                        // Each item's index is appended under its gCollapsedId in the adapter's
                        // selectionCache, on top of what the cache already holds. For example, ids
                        // A, B, A give A → [0, 2] and B → [1].
                        it.forEachIndexed { index, matchDetailsUI ->
                            val selectionMap = adapter.selectionCache
                            if (selectionMap.containsKey(matchDetailsUI.gCollapsedId)) {
                                val selections = selectionMap[matchDetailsUI.gCollapsedId]
                                selections?.add(index)
                            } else {
                                val selections =
                                    mutableListOf(index)
                                selectionMap[matchDetailsUI.gCollapsedId] = selections
                            }
                        }
                    }
                }
            }
            1 -> {
                // A null id is ignored. Otherwise postValue sets the search input from any thread,
                // and CollectResultCoroutine runs with the id on the IO dispatcher.
                val openEvent = value as Long?
                openEvent?.toLong()?.let {
                    fragment.viewModel.searchInput.postValue(GetKenoOtherGamesValue(it, ListConstants.KenoConstants.nonOtherTemplateIds))
                    fragment.viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CollectResultCoroutine(fragment.viewModel, it, null)
                    )
                }
            }
            else -> {
                // A value that is not an EventItem throws ClassCastException here; only
                // AddRemoveSelection items reach selectTicket, and all other items are ignored.
                val selection = value as EventItem
                if (selection is AddRemoveSelection) {
                    fragment.sharedViewModel.selectTicket(selection.selectionId)
                }
            }
        }
    }
}
