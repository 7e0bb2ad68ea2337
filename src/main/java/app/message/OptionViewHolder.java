package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an option list whose choice is sent like a quick reply.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final ReplyViewHolder.Binding binding;

    public OptionViewHolder(View view, ReplyViewHolder.Binding binding) {
        super(view);
        this.binding = binding;
    }
}
