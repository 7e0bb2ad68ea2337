/*
 * Holds a root ConstraintLayout, an inner ConstraintLayout and a label that callers pass in
 * directly, because no inflate or bind method is offered. The variant number is stored, but
 * getRoot returns the root for every value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPairBinding implements ViewBinding {
    // Identifies the layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootView;

    public final ConstraintLayout content;

    public final TextView label;

    public LayoutPairBinding(ConstraintLayout rootView, ConstraintLayout content,
            TextView label, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
