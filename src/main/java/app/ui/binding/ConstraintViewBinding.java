package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a constraint root and one divider view. The caller supplies the variant, which is
 * stored unchanged.
 */
public final class ConstraintViewBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final View divider;

    public ConstraintViewBinding(ConstraintLayout root, View divider, int variant) {
        this.variant = variant;
        this.root = root;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
