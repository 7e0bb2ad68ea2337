/*
 * Holds two ConstraintLayouts, a root and a secondary one, tagged by a variant number that the
 * caller chooses and getRoot does not use.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoViewVariantBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout rootView;

    public final ConstraintLayout secondaryLayout;

    public TwoViewVariantBinding(ConstraintLayout rootView, ConstraintLayout secondaryLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public final View getRoot() {
        // Cases 0 and 1 and the default all return rootView, so any variant value gives the same
        // root.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }
}
