/*
 * Handles a tap on one odds slot for either of two row holders, chosen by kind: 0 means an
 * EventRowHolder and any other value an EventViewHolder2. A tap reads the selection id from the
 * row's current group, sends AddRemoveSelection through the holder's event callback and flips
 * inTicket on the selection captured at bind time. It then repaints the slot's background and both
 * texts with the holder's getSelectionBackground and getSelectionTextColor. For EventRowHolder,
 * those methods follow NotificationSettings.isSelected rather than the flipped inTicket flag.
 */
package adapters

import android.view.View
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.ui.binding.GuidelineLayoutBinding
import sports.AddRemoveSelection

class SelectionClickListener(
    private val holder: EventViewHolder,
    private val selectionIndex: Int,
    private val eventRow: EventRowUI,
    private val selection: SelectionUI?,
    private val binding: GuidelineLayoutBinding,
    private val nameView: TextView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast below also smart-casts holder, so the repaint calls go to EventRowHolder; a
        // kind that does not match the holder's class throws ClassCastException.
        if (kind == 0) {
            val selections = eventRow.selectedGroup?.selections
            // The id is read at tap time. If the group, the list or the entry is gone, the tap
            // does nothing at all, and inTicket is not flipped either.
            val id = selections?.getOrNull(selectionIndex)?.id ?: return
            val event = (holder as EventRowHolder).event
            val index = selectionIndex
            event.invoke(AddRemoveSelection(id))
            // With a null captured selection the event is still sent, but no flag is flipped.
            selection?.apply { inTicket = !inTicket }
            binding.selectionLayout.setBackgroundResource(
                holder.getSelectionBackground(
                    index,
                    eventRow.selectedGroup?.selections
                )
            )
            binding.titleText.setTextColor(
                binding.titleText.context.getColor(
                    holder.getSelectionTextColor(
                        index,
                        eventRow.selectedGroup?.selections
                    )
                )
            )
            nameView.setTextColor(
                nameView.context.getColor(
                    holder.getSelectionTextColor(
                        index,
                        eventRow.selectedGroup?.selections
                    )
                )
            )
            return
        }
        // Every kind other than 0 takes the same steps against EventViewHolder2.
        val selections = eventRow.selectedGroup?.selections
        val id = selections?.getOrNull(selectionIndex)?.id ?: return
        val event = (holder as EventViewHolder2).event
        val index = selectionIndex
        event.invoke(AddRemoveSelection(id))
        selection?.apply { inTicket = !inTicket }
        binding.selectionLayout.setBackgroundResource(
            holder.getSelectionBackground(
                index,
                eventRow.selectedGroup?.selections
            )
        )
        binding.titleText.setTextColor(
            binding.titleText.context.getColor(
                holder.getSelectionTextColor(
                    index,
                    eventRow.selectedGroup?.selections
                )
            )
        )
        nameView.setTextColor(
            nameView.context.getColor(
                holder.getSelectionTextColor(
                    index,
                    eventRow.selectedGroup?.selections
                )
            )
        )
    }
}
