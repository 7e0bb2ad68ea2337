/*
 * Adapts a diffed list of MatchDetailsUI rows to RecyclerView holders for a match's markets.
 * getItemViewType maps each row to a number. onCreateViewHolder turns that number into a holder,
 * inflating one of four selection layouts and giving each a SelectionViewHolder with a layout
 * kind. onBindViewHolder hands every holder its row together with the rows before and after it.
 * The collapsedIds set and the companion's background drawables are shared with
 * SelectionViewHolder, which reads them while binding, so the type numbers, the onCreateViewHolder
 * branches and the kinds SelectionViewHolder switches on must stay in step.
 */
package app.event.list

import be.evvaria.meridianbet.common.R
import androidx.recyclerview.widget.DiffUtil

import app.ui.binding.CardLayoutBinding
import app.ui.binding.ContentSwitcherBinding
import app.ui.binding.GuidelineBinding
import app.ui.binding.ItemTextBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TabsBinding
import app.ui.binding.TextPairBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI
import be.evvaria.meridianbet.core.modelui.FakeFirstItem
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import keno.StateObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Rows come from lists passed to ListAdapter.submitList and compared with the shared diffCallback;
 * getItem always reads the list currently applied.
 */
class MatchDetailsAdapter2(val callback: StateObserver): ListAdapter<MatchDetailsUI, RecyclerView.ViewHolder>(
    diffCallback
) {
    /**
     * Collapse keys kept for the adapter's lifetime; SelectionViewHolder.checkCollapsed looks up
     * each group's collapsedId here. As a LinkedHashSet it ignores duplicate adds and keeps
     * insertion order.
     */
    val collapsedIds = LinkedHashSet<Any>()
    val selectionCache = HashMap<String, MutableList<Int>>()
    companion object {
        // One callback instance serves every adapter of this class; the cast is unchecked, so a
        // non-matching item type would only fail when items are compared.
        val diffCallback = EventDiffCallback(4) as DiffUtil.ItemCallback<MatchDetailsUI>


        // Row backgrounds read by SelectionViewHolder.bindSelection, which takes selected for a
        // selection in the ticket, then inactive for one that is not active, then default.
        val selectedBackgroundRes = AppResources.drawable.bg_row_game_multibet_selected
        val defaultBackgroundRes = AppResources.drawable.bg_row_game_multibet
        val inactiveBackgroundRes = AppResources.drawable.bg_row_game_multibet
    }

    /**
     * The returned number must match a branch in onCreateViewHolder. 16 marks the leading fake
     * row, 6 the empty bottom row and 7 a placeholder group; types 1 and 6 both reach the else
     * branch there.
     */
    override fun getItemViewType(position: Int): Int {
        val m = getItem(position)
        when (m) {
            is FakeFirstItem -> return 16
            is EmptyBottomViewUI -> return 6
            is SelectionGroupPlaceholderUI -> return 7
            is SelectionGroupUI -> {
                // A group whose numberOfGroups is above 1 always takes the four-slot layout (type
                // 5), whatever its selection count.
                return if (m.numberOfGroups > 1) {
                    5
                } else {
                    // Single-set groups pick a layout by selection count: 2 gives 3, 3 gives 4 and
                    // 4 gives 5, so a four-selection group shares type 5 with multi-group rows.
                    // Counts of 0, 1, or 5 and over fall to type 2, whose layout has one slot.
                    when (m.selections.size) {
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        else -> 2
                    }
                }
            }
        }
        // Reached only by row types not matched above.
        return 1
    }

    /**
     * Each holder gets its neighbours: previous is null at position 0 and next is null at the last
     * position, so with 3 items position 2 gets (item 1, item 2, null). The cast requires every
     * holder made by onCreateViewHolder to extend MatchDetailsHolder, otherwise binding throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MatchDetailsHolder
        h.bind(
            if(position > 0) getItem(position - 1) else null,
            getItem(position),
            if(position < itemCount - 1) getItem(position + 1) else null
        )
    }


    /**
     * Types 2 to 5 inflate a selection layout and build its binding by hand; the last
     * SelectionViewHolder argument is the kind that decides which binding class it casts to (type
     * 2 gives kind 0, 3 gives 1, 4 gives 2, 5 gives 3).
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (type) {
            2 -> {
                return SelectionViewHolder(
                    this,
                    ViewInflater.inflate(parent, R.layout.binding_layout_with_subtitle, parent, false).let { root: View ->
                        val __resId = R.id.background_1
                        // A missing child id stops inflation with a NullPointerException naming
                        // the resource, so each layout must contain every id looked up for its
                        // type.
                        var divider: View = ViewBindings.findChildViewById(root, __resId) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId)))
                        val __resId_3 = R.id.name_1
                        var textView: TextView = ViewBindings.findChildViewById(root, __resId_3) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_3)))
                        val __resId_2 = R.id.price_1
                        var tvSubtitle: TextView = ViewBindings.findChildViewById(root, __resId_2) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_2)))
                        // Binding arguments are positional: which slot gets which view follows the
                        // order passed here and the id looked up, not the local variable names.
                        TextPairBinding(root as ConstraintLayout, divider, textView, tvSubtitle)
                    },
                    0
                )
            }

            3 -> {
                return SelectionViewHolder(
                    this,
                    ViewInflater.inflate(parent, R.layout.binding_layout_with_view_with_header_and_subtitle, parent, false).let { root: View ->
                        val __resId = R.id.background_1
                        var contentView: View = ViewBindings.findChildViewById(root, __resId) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId)))
                        val __resId_2 = R.id.background_2
                        var footerView: View = ViewBindings.findChildViewById(root, __resId_2) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_2)))
                        val __resId_3 = R.id.name_1
                        var headerView: TextView = ViewBindings.findChildViewById(root, __resId_3) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_3)))
                        val __resId_4 = R.id.name_2
                        var titleText: TextView = ViewBindings.findChildViewById(root, __resId_4) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_4)))
                        val __resId_5 = R.id.price_1
                        var subtitleView: TextView = ViewBindings.findChildViewById(root, __resId_5) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_5)))
                        val __resId_6 = R.id.price_2
                        var actionView: TextView = ViewBindings.findChildViewById(root, __resId_6) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_6)))
                        // Kind 1 makes SelectionViewHolder cast this to TabsBinding and fill up to
                        // two selections.
                        TabsBinding(root as ConstraintLayout, contentView, footerView, headerView, titleText, subtitleView, actionView, 8)
                    },
                    1
                )
            }

            4 -> {
                return SelectionViewHolder(
                    this,
                    ViewInflater.inflate(parent, R.layout.binding_layout_with_view_with_footer_bottom, parent, false).let { root: View ->
                        val __resId = R.id.background_1
                        var groupView: View = ViewBindings.findChildViewById(root, __resId) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId)))
                        val __resId_2 = R.id.background_2
                        var dividerView: View = ViewBindings.findChildViewById(root, __resId_2) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_2)))
                        val __resId_3 = R.id.background_3
                        var imageView: View = ViewBindings.findChildViewById(root, __resId_3) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_3)))
                        val __resId_4 = R.id.name_1
                        var dateText: TextView = ViewBindings.findChildViewById(root, __resId_4) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_4)))
                        val __resId_5 = R.id.name_2
                        var timeText: TextView = ViewBindings.findChildViewById(root, __resId_5) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_5)))
                        val __resId_6 = R.id.name_3
                        var iconView: TextView = ViewBindings.findChildViewById(root, __resId_6) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_6)))
                        val __resId_7 = R.id.price_1
                        var titleText: TextView = ViewBindings.findChildViewById(root, __resId_7) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_7)))
                        val __resId_8 = R.id.price_2
                        var tvSubtitle: TextView = ViewBindings.findChildViewById(root, __resId_8) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_8)))
                        val __resId_9 = R.id.price_3
                        var tvBottom: TextView = ViewBindings.findChildViewById(root, __resId_9) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_9)))
                        // Kind 2 pairs with CardLayoutBinding and up to three selections.
                        CardLayoutBinding(root as ConstraintLayout, groupView, dividerView, imageView, dateText, timeText, iconView, titleText, tvSubtitle, tvBottom, 5)
                    },
                    2
                )
            }

            5 -> {
                return SelectionViewHolder(
                    this,
                    ViewInflater.inflate(parent, R.layout.binding_layout_with_view_with_view_with_header_with_subtitle_2, parent, false).let { root: View ->
                        val __resId = R.id.background_1
                        var header: View = ViewBindings.findChildViewById(root, __resId) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId)))
                        val __resId_10 = R.id.background_2
                        var progressBar: View = ViewBindings.findChildViewById(root, __resId_10) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_10)))
                        val __resId_11 = R.id.background_3
                        var listView: View = ViewBindings.findChildViewById(root, __resId_11) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_11)))
                        val __resId_12 = R.id.background_4
                        var titleView: View = ViewBindings.findChildViewById(root, __resId_12) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_12)))
                        val __resId_13 = R.id.name_1
                        var subtitleView: TextView = ViewBindings.findChildViewById(root, __resId_13) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_13)))
                        val __resId_14 = R.id.name_2
                        var filterWidget: TextView = ViewBindings.findChildViewById(root, __resId_14) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_14)))
                        val __resId_7 = R.id.name_3
                        var exclusionWidget: TextView = ViewBindings.findChildViewById(root, __resId_7) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_7)))
                        val __resId_15 = R.id.name_4
                        var tabFilter: TextView = ViewBindings.findChildViewById(root, __resId_15) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_15)))
                        val __resId_16 = R.id.price_1
                        var footerView: TextView = ViewBindings.findChildViewById(root, __resId_16) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_16)))
                        val __resId_17 = R.id.price_2
                        var firstButton: TextView = ViewBindings.findChildViewById(root, __resId_17) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_17)))
                        val __resId_18 = R.id.price_3
                        var secondButton: TextView = ViewBindings.findChildViewById(root, __resId_18) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_18)))
                        val __resId_8 = R.id.price_4
                        var dividerView: TextView = ViewBindings.findChildViewById(root, __resId_8) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(__resId_8)))
                        // Kind 3 pairs with ContentSwitcherBinding and up to four selections,
                        // serving both multi-group rows and four-selection rows.
                        ContentSwitcherBinding(root as ConstraintLayout, header, progressBar, listView, titleView, subtitleView, filterWidget, exclusionWidget, tabFilter, footerView, firstButton, secondButton, dividerView)
                    },
                    3
                )
            }

            16 -> {
                return FakeFirstItemHolder(
                    StatefulItemBinding.inflateEmpty(
                        LayoutInflater.from(parent.context), parent)
                )
            }
            // The fake first row, the placeholder group and, through the else branch, every other
            // type inflate through the LayoutInflater of the parent's context.
            7 -> {
                return PlaceholderAnimHolder(
                    GuidelineBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            else -> return GameHeaderHolder(
                ItemTextBinding.inflateAlternate(LayoutInflater.from(parent.context), parent)
            )
        }
    }
}
