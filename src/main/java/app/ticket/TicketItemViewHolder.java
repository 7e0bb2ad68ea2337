/*
 * RecyclerView row holder for TicketGameNameModelUI rows, built on a CardProgressBinding whose
 * root must be a ConstraintLayout; getStatusColor is static, so it picks a text color resource
 * from a status string without any holder.
 */
package app.ticket;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import app.config3.NotificationTypes;
import app.ui.binding.CardProgressBinding;

public final class TicketItemViewHolder extends TicketViewHolderBase<be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI> {
    public final CardProgressBinding binding;
    
    public TicketItemViewHolder(CardProgressBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
    
    // Picks the text color for a status; unknown statuses fall back to grey
    public static int getStatusColor(String status) {
        // The checks run grey, then red, then green, so a status in more than one list takes the
        // first match: a status in both the red and green lists gets the red color.
        return NotificationTypes.INSTANCE.getGreyTypes().contains(status) ? R.color.grey_light_7B7B7B
                : NotificationTypes.INSTANCE.getRedTypes().contains(status) ? R.color.ticket_selection_text_red
                : NotificationTypes.INSTANCE.getGreenTypes().contains(status) ? R.color.ticket_selection_text_green : R.color.grey_light_7B7B7B;
    }
}
