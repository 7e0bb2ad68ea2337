/*
 * Row holder that shows one group of drawn numbers. Each number goes into a child button of the
 * binding's secondary layout, and the button's background comes from BallDrawables for that
 * number. The dividers at the big and small bonus positions get a circle background, while all
 * other dividers are cleared.
 */
package app.quateria;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI;
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;
import app.solrolix.BallDrawables;
import app.ui.binding.TwoViewVariantBinding;

public final class SolroLixGroupResultViewHolder extends SolroLixResultViewHolder {
    public final TwoViewVariantBinding binding;

    public SolroLixGroupResultViewHolder(TwoViewVariantBinding twoViewVariantBinding) {
        super(twoViewVariantBinding.getRoot());
        this.binding = twoViewVariantBinding;
    }

    /**
     * Any item that is not a SolroLixResultGroupUI is ignored and the views are left as they are.
     */
    @Override
    public final void bind(SolroLixResultUI solroLixResultUI) {
        if (solroLixResultUI instanceof SolroLixResultGroupUI) {
            SolroLixResultGroupUI solroLixResultGroupUI = (SolroLixResultGroupUI) solroLixResultUI;
            TwoViewVariantBinding twoViewVariantBinding = this.binding;
            ViewGroup viewGroup = twoViewVariantBinding.secondaryLayout;
            // The layout's last child is skipped, so a layout with 7 children fills the buttons at
            // indexes 0 to 5 from the first six numbers; the numbers list must hold at least that
            // many entries.
            int childCount = viewGroup.getChildCount() - 1;
            for (int i = 0; i < childCount; i++) {
                Button button = (Button) viewGroup.getChildAt(i).findViewById(R.id.numberButton);
                View findViewById = viewGroup.getChildAt(i).findViewById(R.id.divider);
                button.setText((CharSequence) solroLixResultGroupUI.getNumbers().get(i));
                View view2 = twoViewVariantBinding.rootView;
                // Each number string must parse as an integer, or parseInt throws a
                // NumberFormatException; for example, "12" selects the ball background for 12.
                button.setBackground(view2.getContext().getDrawable(BallDrawables.INSTANCE.getBallBackground(Integer.parseInt(solroLixResultGroupUI.getNumbers().get(i)), true)));
                // Bonus positions are 1-based.
                int i2 = i + 1;
                if (i2 == solroLixResultGroupUI.getBigBonus() || i2 == solroLixResultGroupUI.getSmallBonus()) {
                    findViewById.setBackground(view2.getContext().getDrawable(R.drawable.lucky6_circle_default));
                } else {
                    // Clearing the background matters because RecyclerView reuses holders; without
                    // it, an earlier group's bonus mark could stay visible.
                    findViewById.setBackground(null);
                }
            }
        }
    }
}
