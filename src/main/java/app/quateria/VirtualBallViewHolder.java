/*
 * Row holder for one number button in a NumberButtonAdapter list; it keeps the adapter and the
 * binding, and its selection look can be switched on demand.
 */
package app.quateria;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import be.evvaria.meridianbet.common.R;
import app.ui.binding.ConstraintViewBinding;

public final class VirtualBallViewHolder extends ViewHolder {
    public final NumberButtonAdapter adapter;
    public final ConstraintViewBinding binding;

    public VirtualBallViewHolder(NumberButtonAdapter numberButtonAdapter, ConstraintViewBinding constraintViewBinding) {
        super(constraintViewBinding.root);
        this.adapter = numberButtonAdapter;
        this.binding = constraintViewBinding;
    }

    /**
     * The button is the binding's divider view; true gives the selected ball drawable with black
     * text, and false gives the unselected drawable with the primary text color. Each call sets
     * both properties, so a reused holder never keeps the look of the other state.
     */
    public final void updateSelection(boolean z) {
        ConstraintViewBinding constraintViewBinding = this.binding;
        ((Button) constraintViewBinding.divider).setBackgroundResource(z ? R.drawable.selected_virtual_ball : R.drawable.unselected_virtual_ball);
        ((Button) constraintViewBinding.divider).setTextColor(constraintViewBinding.root.getContext().getColor(z ? R.color.black : R.color.primary_text_color));
    }
}
