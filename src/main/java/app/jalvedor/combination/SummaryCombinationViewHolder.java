/*
 * Binds a summary row of the combinations list. The label shows the item's text, and taps on the
 * content view go to a MultiActionClickListener built with selector value 4, the adapter and the
 * item.
 */
package app.jalvedor.combination;

import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

import app.ui.binding.LayoutPairBinding;

import app.viewmodel3.MultiActionClickListener;

public final class SummaryCombinationViewHolder
    extends CombinationViewHolder {
    public final JalveDorCombinationsAdapter adapter;
    public final LayoutPairBinding binding;

    public SummaryCombinationViewHolder(JalveDorCombinationsAdapter jalveDorCombinationsAdapter,
                                        LayoutPairBinding layoutPairBinding) {
        super(layoutPairBinding);
        this.adapter = jalveDorCombinationsAdapter;
        this.binding = layoutPairBinding;
    }

    @Override
    public void bind(JalveDorCombinationsUI jalveDorCombinationsUI, int n) {
        this.binding.label.setText(jalveDorCombinationsUI.getText());
        this.binding.content.setOnClickListener(new MultiActionClickListener(4, this.adapter, jalveDorCombinationsUI));
    }
}
