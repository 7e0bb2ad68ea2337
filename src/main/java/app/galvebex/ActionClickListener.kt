/*
 * Handles clicks for two unrelated rows, picking the path by kind and casting the untyped
 * constructor arguments to what that path needs. For a race header it retitles the card, toggles
 * the header's subtype in the adapter's selectedSubtypes list, swaps the expand icon to match and
 * redraws the list. For a search market it sends an AddRemoveSelection event for the first
 * selection, flips a selection's inTicket flag and recolours the row and label from the binder's
 * colour lookups. The arguments must match kind, since a mismatch fails with a ClassCastException
 * at the first cast.
 */
package app.galvebex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.betting.notify.NotificationSettings
import app.search.SearchMarketBinder
import app.text.EventDispatcher as ContextResolver
import app.search.SearchMarketItemBinding
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.api.dto.response.search.Selection
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import sports.AddRemoveSelection

/**
 * Shared click listener: [kind] 0 expands or collapses a virtual racing header,
 * any other value toggles the first selection of a search market.
 */
class ActionClickListener(
    val owner: Any?,
    val payload: Any?,
    val item: Any?,
    val model: Any?,
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 expects owner to be the card binding and payload a resolver, which
                // supplies the title string set on every click.
                val binding = owner as WebCardBinding
                (binding.secondView as TextView).text = (payload as ContextResolver).invoke(R.string.dog_racing) as CharSequence
                val adapter = item as RaceListAdapter
                val header = model as GalveBexHeader
                // Membership toggles: a first click adds the subtype and a second removes it, so
                // the list holds each subtype at most once.
                if (!adapter.selectedSubtypes.contains(header.subtype)) {
                    adapter.selectedSubtypes.add(header.subtype)
                } else {
                    adapter.selectedSubtypes.remove(header.subtype)
                }
                // The icon is chosen after the toggle by reading selectedSubtypes through the
                // holder's adapter: minimize when the subtype is present, the sidebar-open arrow
                // when it is absent.
                val holder = target as RaceHeaderViewHolder
                val holderBinding = holder.binding
                (holderBinding.firstView as ImageView).setImageDrawable(
                    (holderBinding.rootView as ConstraintLayout).context.getDrawable(
                        if (holder.adapter.selectedSubtypes.contains(header.subtype)) R.drawable.ui_minimize else R.drawable.ic_arrow_sidebar_open
                    )
                )
                // Rebinds every item rather than one position, so all rows see the new
                // selectedSubtypes state.
                adapter.notifyDataSetChanged()
            }
            else -> {
                val ui = payload as SearchBetItemMarketUI
                val searchBinder = owner as SearchMarketBinder
                // A market with no first selection, or whose first selection has a null id, makes
                // the click do nothing.
                val selectionId = ui.selections?.getOrNull(0)?.selectionId
                if (selectionId != null) {
                    searchBinder.onEvent.invoke(AddRemoveSelection(selectionId))
                    // item may be null, in which case no flag changes; the flip comes before the
                    // colour lookups below.
                    val selection = item as Selection?
                    selection?.let {
                        it.inTicket = !it.inTicket
                    }
                    val itemBinding = model as SearchMarketItemBinding
                    itemBinding.itemContainer.setBackgroundResource(searchBinder.backgroundFor(0, ui.selections))
                    itemBinding.itemText.setTextColor(itemBinding.itemText.context.getColor(searchBinder.textColorFor(0, ui.selections)))
                    val labelValue = target as TextView
                    labelValue.setTextColor(labelValue.context.getColor(searchBinder.textColorFor(0, ui.selections)))
                    // A missing name becomes an empty string before the query is highlighted.
                    labelValue.text = TextUtil.highlightQuery(
                        ui.selections?.getOrNull(0)?.name ?: "",
                        ui.searchQueryHighlight,
                        NotificationSettings.isSelected(ui.selections?.get(0)?.selectionId ?: "")
                    )
                }
            }
        }
    }

}
