/*
 * Holder for the header row of a results list. bind takes the context from the binding's root so
 * that StringResolver can look up the label strings, then writes two labels and two values into
 * the binding's four text children.
 */
package app.quateria;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader;
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;
import app.config.MoneyFormatter;
import app.config.StringResolver;
import app.ui.binding.WebCardBinding;

public final class SolroLixHeaderViewHolder extends SolroLixResultViewHolder {
    public final WebCardBinding binding;

    /**
     * The binding's root is passed to super, so RecyclerView treats that view as this row's item
     * view.
     */
    public SolroLixHeaderViewHolder(WebCardBinding webCardBinding) {
        super(webCardBinding.getRoot());
        this.binding = webCardBinding;
    }

    /**
     * Does nothing for items other than SolroLixResultHeader; fills two resolved labels, the draw
     * id and the start time formatted by MoneyFormatter.
     */
    @Override
    public final void bind(SolroLixResultUI solroLixResultUI) {
        if (solroLixResultUI instanceof SolroLixResultHeader) {
            SolroLixResultHeader solroLixResultHeader = (SolroLixResultHeader) solroLixResultUI;
            StringResolver stringResolver = StringResolver.INSTANCE;
            WebCardBinding webCardBinding = this.binding;
            // String lookups use the context of the view showing them, so the labels follow that
            // view's configuration.
            Context context = ((ConstraintLayout) webCardBinding.root).getContext();
            ((TextView) webCardBinding.thirdChild).setText(StringResolver.resolve(R.string.drawing_id, context));
            ((TextView) webCardBinding.fourthChild).setText(StringResolver.resolve(R.string.drawing_time, context));
            ((TextView) webCardBinding.secondChild).setText(solroLixResultHeader.getDrawId());
            ((TextView) webCardBinding.firstChild).setText(MoneyFormatter.format(solroLixResultHeader.getStartTime()));
        }
    }
}
