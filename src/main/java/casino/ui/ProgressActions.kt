@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package casino.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.sheet.EventDetailsFragment
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.K_2
import app.event.list.MatchDetailsAdapter
import markets.SelectionMode
import of.M_2
import of.Y_2
import app.betting.notify.SelectionStore
import ticket.SelectionActions
import ticket.SelectionUpdateTask

/**
 * Two-argument callback whose behaviour depends on [kind]:
 * 0 - vertical drag: negative offset calls [primary], positive offset calls [secondary];
 * 1 - collects a coroutine context element into an array;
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
				// Throws if value is not a Float. An offset of exactly zero calls neither
				// callback.
				val offset = value as Float
				if (offset < 0.0f) {
					(primary as () -> Unit).invoke()
				} else if (offset > 0.0f) {
					(secondary as () -> Unit).invoke()
				}
			}

			// Argument roles are fixed by position, and each cast throws ClassCastException on a
			// mismatched type.
			1 -> CombinedContext.b(
				primary as Array<CoroutineContext>,
				secondary as K_2,
				input as Unit,
				value as CoroutineContext.Element
			)

			else -> {
				val selectionUI = input as SelectionUI
				val position = value as Int
				val multiSelect = (primary as SelectionMode).multiSelect
				val fragment = secondary as EventDetailsFragment
				// Only multi-select records the id in SelectionStore and launches
				// SelectionUpdateTask. Single-select goes through SelectionActions instead.
				if (multiSelect) {
					SelectionStore.add(selectionUI.id)
					// binding!! throws NullPointerException when fragment.binding is null.
					val adapter = (fragment.binding!!.selectionsList as RecyclerView).adapter as MatchDetailsAdapter?
					if (adapter != null) {
						// Keyed by gameId, so each game holds one selected position and a later
						// click replaces it.
						adapter.selectedPositions.put(selectionUI.gameId, position)
						adapter.notifyDataSetChanged()
					}
					val refreshedAdapter = (fragment.binding!!.selectionsList as RecyclerView).adapter as MatchDetailsAdapter?
					refreshedAdapter?.notifyDataSetChanged()
					val viewModel = fragment.ticketViewModel()
					M_2.q(viewModel.viewModelScope, Y_2.b, null, SelectionUpdateTask(selectionUI, viewModel, null), 2)
				} else {
					SelectionActions.select(fragment.selectionHost(), selectionUI.id)
					val adapter = (fragment.binding!!.selectionsList as RecyclerView).adapter as MatchDetailsAdapter?
					if (adapter != null) {
						adapter.selectedPositions.put(selectionUI.gameId, position)
						adapter.notifyDataSetChanged()
					}
				}
			}
		}
	}
}
