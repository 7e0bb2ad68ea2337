/*
 * Toggles one stake combination on tap and first forces the adapter's distribution mode to
 * "PER_SYSTEM". If the position is not yet selected, it is added. If it is, it is removed and its
 * stake is wiped from both the EditText and the stored value model before the total is recomputed.
 * In both cases the row's background is then repainted.
 */
package app.jalvedor.combination;

import app.ui.binding.DatePickerBinding;

import android.view.View;
import android.widget.EditText;

public final class CombinationToggleListener
    implements View.OnClickListener {
    public final JalveDorCombinationsAdapter adapter;
    public final int position;
    public final DatePickerBinding binding;
    public final StakeCombinationViewHolder holder;

    public CombinationToggleListener(JalveDorCombinationsAdapter jalveDorCombinationsAdapter, int n,
                                     DatePickerBinding datePickerBinding,
                                     StakeCombinationViewHolder stakeCombinationViewHolder) {
        this.adapter = jalveDorCombinationsAdapter;
        this.position = n;
        this.binding = datePickerBinding;
        this.holder = stakeCombinationViewHolder;
    }

    public final void onClick(View view) {
        this.adapter.setDistributionMode("PER_SYSTEM");
        // Deselecting detaches the holder's textWatcher first, so clearing the field never reaches
        // it; the watcher is attached again once the model is cleared.
        if (this.adapter.getSelectedPositions().contains(this.position)) {
            ((EditText) this.binding.startPicker).removeTextChangedListener(this.holder.textWatcher);
            // Boxing with Integer.valueOf makes this a removal by value rather than by index if
            // the collection is a List.
            this.adapter.getSelectedPositions().remove(Integer.valueOf(this.position));
            ((EditText) this.binding.startPicker).setText("");
            // The model is looked up by the holder's current bound position, not by the position
            // this listener captured.
            InputValueModel inputValueModel = this.adapter.getValueModels().get(this.holder.position);
            if (inputValueModel != null) {
                inputValueModel.setValue("");
            }
            ((EditText) this.binding.startPicker).addTextChangedListener(this.holder.textWatcher);
            this.holder.updateTotalStake(this.position);
        } else {
            this.adapter.getSelectedPositions().add(this.position);
        }
        this.holder.updateBackground(this.position);
    }
}
