/*
 * Handles a tap on a selection cell. It asks the binder for the tapped selection's ids, sends them
 * as AddRemoveSelection through the binder's event callback, flips the selection's inTicket flag
 * and repaints the cell's background and text color. The type field decides the casts: 0 treats
 * binder and target as EventRowBinder and CardImageBinding, and any other value treats them as
 * EventRowHolder and TextView. bindSelection always builds it with type 0.
 */
package app.eventlist

import android.view.View
import android.widget.TextView
import app.ui.binding.CardImageBinding
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import sports.AddRemoveSelection

internal class SelectionClickListener : View.OnClickListener {
    val type: Int
    val position: Int
    val eventRow: EventRowUI
    val selection: SelectionUI?
    val target: Any
    val binder: BaseViewHolder

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val selectionIds = (binder as EventRowBinder).getSelectionId(
                    position,
                    eventRow.selectedGroup?.selections
                )
                // A null id leaves the tap without effect: nothing is sent, flipped or repainted.
                if (selectionIds != null) {
                    binder.event.invoke(AddRemoveSelection(selectionIds))
                    if (selection != null) {
                        // The repaint below reads the same selections list after this flip and
                        // always passes highlight as false, whatever value the binder holds.
                        selection.inTicket = !selection.inTicket
                    }
                    val binding = target as CardImageBinding
                    binding.root.setBackgroundResource(
                        BaseViewHolder.getSelectionBackground(
                            eventRow.selectedGroup?.selections,
                            position,
                            false
                        )
                    )
                    val text = binding.text
                    text.setTextColor(
                        text.context.getColor(
                            binder.getSelectionTextColor(
                                position,
                                eventRow.selectedGroup?.selections
                            )
                        )
                    )
                }
            }

            else -> {
                val selectionIds = (binder as EventRowHolder).getSelectionId(
                    position,
                    eventRow.selectedGroup?.selections
                )
                if (selectionIds != null) {
                    binder.event.invoke(AddRemoveSelection(selectionIds))
                    if (selection != null) {
                        selection.inTicket = !selection.inTicket
                    }
                    (target as TextView).setBackgroundResource(
                        BaseViewHolder.getSelectionBackground(
                            eventRow.selectedGroup?.selections,
                            position,
                            false
                        )
                    )
                    target.setTextColor(
                        target.getContext().getColor(
                            binder.getSelectionTextColor(
                                position,
                                eventRow.selectedGroup?.selections
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The type argument comes last but decides both casts in onClick; a type that does not match
     * the binder or target class throws ClassCastException on tap.
     */
    constructor(
        binder: BaseViewHolder,
        position: Int,
        eventRow: EventRowUI,
        selection: SelectionUI?,
        target: Any,
        type: Int
    ) {
        this.type = type
        this.binder = binder
        this.position = position
        this.eventRow = eventRow
        this.selection = selection
        this.target = target
    }
}
