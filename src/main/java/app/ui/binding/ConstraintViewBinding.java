/*
 * Binds a constraint-rooted layout, one child view and a variant number. inflate builds it from
 * the keno ball layout and can add the result to parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /** A keno ball (layout item_keno_ball): divider is the ball's number text; variant 4. */
    @NonNull
    public static ConstraintViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and then added with addView only when
        // asked. So parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View view = inflater.inflate(be.evvaria.meridianbet.R.layout.item_keno_ball, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // View.findViewById also matches the view itself and returns null when nothing has the id.
        // Its result goes into the binding without a check.
        View number = view.findViewById(be.evvaria.meridianbet.R.id.keno_ball_number);
        return new ConstraintViewBinding((ConstraintLayout) view, number, 4);
    }
}
