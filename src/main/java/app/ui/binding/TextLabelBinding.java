/*
 * Pairs a ConstraintLayout root with one TextView and has no inflate method, so callers supply
 * both views, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextLabelBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView labelView;

    public TextLabelBinding(ConstraintLayout rootView, TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
