package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract generic ViewHolder base; T names the row model type, as in TicketItemViewHolder's
 * TicketGameNameModelUI.
 */
public abstract class TicketViewHolderBase<T> extends RecyclerView.ViewHolder {
    
    public TicketViewHolderBase(View itemViewBase) {
        super(itemViewBase);
    }
}
