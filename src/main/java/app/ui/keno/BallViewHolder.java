/*
 * RecyclerView holder for one keno ball item. Its item view is the root of the given
 * ConstraintViewBinding, and it keeps that binding and its owning KenoBallAdapter.
 */
package app.ui.keno;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ConstraintViewBinding;

public final class BallViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintViewBinding binding;
    public final KenoBallAdapter adapter;

    public BallViewHolder(KenoBallAdapter kenoBallAdapter, ConstraintViewBinding constraintViewBinding) {
        // super must run first, and it needs the binding's root view as the item view.
        super(constraintViewBinding.root);
        this.adapter = kenoBallAdapter;
        this.binding = constraintViewBinding;
    }
}
