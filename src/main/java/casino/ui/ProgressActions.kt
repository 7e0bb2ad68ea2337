/*
 * Turns two-argument callbacks into actions chosen by kind. SwipeGestureCollector builds kind 0
 * with its up and down callbacks, so a drag offset becomes a call to one of them. Other kinds
 * treat the arguments as a selection click in the event details games list. That click updates the
 * selection store or stream view model and the adapter's selectedPositions map, and in
 * multi-select mode it also starts a background update in the selection view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package casino.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.sheet.EventDetailsFragment
import app.event.list.MatchDetailsAdapter
import app.event.list.OpenPlayerMarketChooser as SelectionMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.betting.notify.SelectionStore
import ticket.SelectionActions
import viewmodel.ToggleSelectionTask as SelectionUpdateTask

/**
 * Two-argument callback whose behaviour depends on [kind]:
 * 0 - vertical drag: negative offset calls [primary], positive offset calls [secondary];
 * (kind 1, a coroutine-library step nothing builds, is in ProgressActionsLibraryCode.kt);
 * otherwise - handles a click on a selection.
 */
class ProgressActions(
	private val kind: Int,
	private val primary: Any?,
	private val secondary: Any?
) : (Any?, Any?) -> Unit {
	override fun invoke(input: Any?, value: Any?) {
		when (kind) {
			0 -> {
				val offset = value as Float
				// An offset of exactly zero calls neither callback.
				if (offset < 0.0f) {
					(primary as () -> Unit).invoke()
				} else if (offset > 0.0f) {
					(secondary as () -> Unit).invoke()
				}
			}

			else -> {
				val selectionUI = input as SelectionUI
				val position = value as Int
				val multiSelect = (primary as SelectionMode).pellaDex
				val fragment = secondary as EventDetailsFragment
				// Multi-select mode is read from primary's pellaDex on every click.
				if (multiSelect) {
					SelectionStore.toggleSelection(selectionUI.id)
					// binding!! throws if the fragment's binding is null; a null adapter only
					// skips the position update.
					val adapter = (fragment.binding!!.gamesRecycler as RecyclerView).adapter as MatchDetailsAdapter?
					if (adapter != null) {
						adapter.selectedPositions.put(selectionUI.gameId, position)
						adapter.notifyDataSetChanged()
					}
					val refreshedAdapter = (fragment.binding!!.gamesRecycler as RecyclerView).adapter as MatchDetailsAdapter?
					refreshedAdapter?.notifyDataSetChanged()
					val viewModel = fragment.selectionViewModel
					// The update task runs on Dispatchers.IO in the view model's scope, so it is
					// cancelled when that view model is cleared.
					viewModel.viewModelScope.launch(Dispatchers.IO, block = SelectionUpdateTask(selectionUI, viewModel, null))
				} else {
					SelectionActions.select(fragment.streamViewModel, selectionUI.id)
					val adapter = (fragment.binding!!.gamesRecycler as RecyclerView).adapter as MatchDetailsAdapter?
					if (adapter != null) {
						adapter.selectedPositions.put(selectionUI.gameId, position)
						adapter.notifyDataSetChanged()
					}
				}
			}
		}
	}
}
