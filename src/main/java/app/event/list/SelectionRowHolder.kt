/*
 * Base holder for match-detail selection rows: bind records whether the row's group is shown, and
 * the shared bindSelection fills one row's name, price and odds arrows from a SelectionUI.
 * bindSelection reads holder.visible, so bind must have run for the current item first. Views
 * arrive as a positional list: name, price, up arrow, down arrow, then a text that is hidden but
 * still gets the name and a listener. Ticket membership, activity and clickability decide the
 * colors and the click listeners.
 */
package app.event.list

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

import app.betting.notify.SelectionStore
import app.ui.dialogs.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SelectionRowHolder(
    val adapter: MatchDetailsAdapter,
    val binding: ViewBinding
) : MatchDetailsAltBaseHolder(binding) {

    /**
     * True when the group's collapsedId is absent from expandedIds; when false, bindSelection
     * stops and hides both arrows.
     */
    var visible = false

    override fun bind(
        previousItem: MatchDetailsUI?,
        item: MatchDetailsUI,
        nextItem: MatchDetailsUI?
    ) {
        // Other item types return early, so visible keeps the value from the previous bind.
        val viewGroup = when {
            item is SelectionGroupUI -> {
                !adapter.expandedIds.contains(item.collapsedId)
            }
            item is SelectionPlayerMarketGroupUI -> {
                !adapter.expandedIds.contains(item.collapsedId)
            }
            else -> {
                return
            }
        }

        visible = viewGroup
    }

    companion object {
        fun bindSelection(
            holder: SelectionRowHolder,
            viewBinding: List<Any>,
            selection: SelectionUI,
        ) {
            // Custom bets take their ticket state from the shared SelectionStore by id; other
            // selections carry it themselves.
            val inTicket = if (selection.isCustomBet())
                SelectionStore.selections
                    .contains(selection.id)
            else selection.inTicket

            (viewBinding[4] as TextView).setVisible(false)
            (viewBinding[4] as TextView).text = selection.name
            (viewBinding[0] as TextView).text = selection.name
            (viewBinding[1] as TextView).text = selection.price
            // Example: oddsChange 3 on an active selection that is not in the ticket and is in a
            // visible group fades in and shows viewBinding[2], while viewBinding[3] stays hidden;
            // the same selection in the ticket still starts the fade but ends with no visible
            // arrow.
            val oddsChange = selection.oddsChange
            val animationUp = viewBinding[2] as ImageView
            val animationDown = viewBinding[3] as ImageView

            // Errors while animating the odds arrows are ignored so binding always completes
            try {
                var oddsAnimation: Animation? = null

                // Code 5 or a hidden group stops and hides both arrows; code 6 leaves any running
                // animation as it is, and other codes reach the coroutine.
                if (oddsChange == 5 || holder.visible.not()) {
                    animationUp.clearAnimation()
                    animationDown.clearAnimation()
                    animationUp.setVisible(false)
                    animationDown.setVisible(false)
                } else if (oddsChange != 6) {
                    // The fade from 0 to 1 alpha starts on Main after this bind has returned;
                    // codes other than 3 and 4 start nothing.
                    GlobalScope.launch {
                        val arrow = when (oddsChange) {
                            3 -> animationUp
                            4 -> animationDown
                            else -> return@launch
                        }
                        withContext(Dispatchers.Main) {
                            oddsAnimation = AlphaAnimation(0f, 1f)
                            oddsAnimation?.let { arrow.startAnimation(it) }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            (viewBinding[2] as ImageView).setVisible(
                oddsChange == 3 && inTicket.not() && selection.isActive && holder.visible
            )
            (viewBinding[3] as ImageView).setVisible(
                oddsChange == 4 && inTicket.not() && selection.isActive && holder.visible
            )
            (viewBinding[0] as TextView).setTextColor(
                holder.itemView.context.getColor(
                    if (inTicket)
                        MatchDetailsAdapter.textInTicketColor
                    else if (selection.isActive.not())
                        MatchDetailsAdapter.notActiveTextColor
                    else
                        MatchDetailsAdapter.textDefaultColor
                )
            )
            (viewBinding[1] as TextView).setTextColor(
                holder.itemView.context.getColor(
                    if (inTicket)
                        MatchDetailsAdapter.textInTicketColor
                    else if (selection.isActive.not())
                        MatchDetailsAdapter.notActiveTextColor
                    else
                        MatchDetailsAdapter.priceDefaultColor
                )
            )
            (viewBinding[0] as TextView).setBackgroundColor(
                holder.itemView.context.getColor(
                    if (inTicket) MatchDetailsAdapter.selectedLowerTabColor else MatchDetailsAdapter.trendLowerTabColor
                )
            )
            (viewBinding[1] as TextView).setBackgroundColor(
                holder.itemView.context.getColor(
                    if (inTicket) MatchDetailsAdapter.selectedLowerTabColor else MatchDetailsAdapter.trendLowerTabColorAlias
                )
            )
            // Listeners are set only for clickable, active selections, each view passing its own
            // index 0, 1 or 2; otherwise they are removed so a reused row doesn't keep a listener
            // for an earlier selection. In the colors above, the ticket state takes priority over
            // the inactive state.
            if (selection.clickable && selection.isActive) {
                (viewBinding[0] as TextView).setOnClickListener(
                    SelectionClickListener(selection, holder.adapter, 0)
                )
                (viewBinding[1] as TextView).setOnClickListener(
                    SelectionClickListener(selection, holder.adapter, 1)
                )
                (viewBinding[4] as TextView).setOnClickListener(
                    SelectionClickListener(selection, holder.adapter, 2)
                )
            } else {
                (viewBinding[0] as TextView).setOnClickListener(null)
                (viewBinding[1] as TextView).setOnClickListener(null)
                (viewBinding[4] as TextView).setOnClickListener(null)
            }
        }
    }
}
