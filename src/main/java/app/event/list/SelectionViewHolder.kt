/*
 * Binds one selection group into one of four hand-built layouts chosen by kind, which
 * MatchDetailsAdapter2.onCreateViewHolder sets. Kind 1 fills a TabsBinding with up to two
 * selections, 2 a CardLayoutBinding with up to three, 3 a ContentSwitcherBinding with up to four,
 * and any other kind a TextPairBinding with one. Each slot is a list of three views, given to
 * bindSelection in this order: name TextView, price TextView, then the view carrying background
 * and click. Background drawables and the collapse set come from the adapter.
 */
package app.event.list

import app.ui.binding.CardLayoutBinding
import app.ui.binding.ContentSwitcherBinding
import app.ui.binding.TabsBinding
import app.ui.binding.TextPairBinding
import app.bankaccount.ActionClickListener
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import android.view.View

class SelectionViewHolder(
    private val adapter: MatchDetailsAdapter2,
    private val binding: ViewBinding,
    private val kind: Int,
    ): MatchDetailsHolder(binding) {

    /**
     * Rows that are not SelectionGroupUI return without touching views. Slots past selections.size
     * are not written on this call; a TabsBinding row with one selection fills only its first
     * slot. The binding cast must match kind, otherwise it throws ClassCastException.
     */
    override fun bind(previous: MatchDetailsUI?, item: MatchDetailsUI?, next: MatchDetailsUI?) {
        when (kind) {
            1 -> {
                checkCollapsed(previous, item, next)
                if(item !is SelectionGroupUI) {
                    return
                }
                val b = binding as TabsBinding
                // selections[0] is read without a size check, so a group reaching here needs at
                // least one selection.
                bindSelection(listOf(b.label,b.fifthChild,b.thirdChild), item.selections[0])

                if(item.selections.size > 1) {
                    bindSelection(listOf(b.fourthChild,b.secondChild,b.firstChild), item.selections[1])
                }
            }
            2 -> {
                checkCollapsed(previous, item, next)
                if(item !is SelectionGroupUI) {
                    return
                }
                val b = binding as CardLayoutBinding
                bindSelection(listOf(b.iv,b.tvEpisode,b.mainLayout), item.selections[0])

                if(item.selections.size > 1) {
                    bindSelection(listOf(b.textView94,b.view56,b.boixo), item.selections[1])
                }
                if(item.selections.size > 2) {
                    bindSelection(listOf(b.textView95,b.imageView71,b.imageView69), item.selections[2])
                }
            }
            3 -> {

                checkCollapsed(previous, item, next)
                if(item !is SelectionGroupUI) {
                    return
                }
                val b = binding as ContentSwitcherBinding
                bindSelection(listOf(b.firstText,b.fifthItem,b.firstContainer), item.selections[0])

                if(item.selections.size > 1) {
                    bindSelection(listOf(b.secondText,b.sixthItem,b.secondContainer), item.selections[1])
                }
                if(item.selections.size > 2) {
                    bindSelection(listOf(b.thirdItem,b.statusView,b.firstControl), item.selections[2])
                }
                if(item.selections.size > 3) {
                    bindSelection(listOf(b.fourthItem,b.contentItem,b.secondControl), item.selections[3])
                }
            }
            else -> {
                checkCollapsed(previous, item, next)
                if(item !is SelectionGroupUI) {
                    return
                }
                val b = binding as TextPairBinding
                bindSelection(listOf(b.text,b.subtitle,b.divider), item.selections[0])
            }
        }

    }

    /**
     * Returns at once for non-group rows, and otherwise looks up the group's collapsedId in the
     * adapter's shared collapsedIds.
     */
    private fun checkCollapsed(
        previous: MatchDetailsUI?,
        item: MatchDetailsUI?,
        next: MatchDetailsUI?
    ) {
        if(item !is SelectionGroupUI) {
            return
        }
        val collapsedId = item.collapsedId
        if(adapter.collapsedIds.contains(collapsedId)) {
            return
        }

    }
    private fun bindSelection(
        views: List<Any>,
        model: SelectionUI,
    ) {
        val selection = model
        // With an icon resource the label text is blanked and the drawable becomes its background.
        // With none the name is shown and any earlier background is dropped, which matters when a
        // view is reused after an icon selection.
        val resId = selection.iconInsteadName
        if (resId == null) {
            (views.get(0) as TextView).text = selection.name
            (views.get(0) as TextView).background = null

        } else {
            (views.get(0) as TextView).text = ""
            (views.get(0) as TextView).background = (views.get(0) as View).context.getDrawable(resId)
        }
        (views.get(1) as TextView).text = selection.price

        (views.get(2) as View).background = (views.get(2) as View).context.getDrawable(
            if (selection.inTicket) MatchDetailsAdapter2.selectedBackgroundRes
            else if (!selection.isActive) MatchDetailsAdapter2.inactiveBackgroundRes
            else MatchDetailsAdapter2.defaultBackgroundRes
        )

        // The background above takes in-ticket first, then inactive, then default, so an in-ticket
        // inactive selection still shows as selected. Taps are wired only for clickable, active
        // selections, through ActionClickListener with this adapter; otherwise the listener is
        // cleared so a reused view drops the previous selection's handler.
        if(selection.clickable && selection.isActive) {
            (views.get(2) as View).setOnClickListener(
                ActionClickListener(
                    6, selection, adapter
                )
            )
        } else {
            (views.get(2) as View).setOnClickListener(null)
            (views.get(2) as View).setOnClickListener(null)
        }

    }


}
